/*
 * Reads every contact from the device contacts provider and returns its id, display name and one
 * phone number, making a separate phone query for each contact. When the provider returns no
 * cursor the result is an empty list, and every cursor that is opened is closed after it is read.
 */
package com.alrivel.zhst.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.alrivel.zhst.bean.SystemContactInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {

    public static List<SystemContactInfo> getContactList(ContentResolver contentResolver) {
        Cursor cursor = contentResolver.
                query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        List<SystemContactInfo> datas = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SystemContactInfo data = new SystemContactInfo();

                data.id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                data.name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                // The selection string compares the phone rows' contact id with this contact's id;
                // only the first matching row is read, so a contact with several numbers keeps one
                // and a contact with none keeps phone unset.
                Cursor cursor2 = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + data.id, null, null);
                if (cursor2 != null) {
                    if (cursor2.moveToNext()) {
                        data.phone = cursor2.
                                getString(cursor2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (!TextUtils.isEmpty(data.phone)) {
                            // Removes spaces and dashes, then "+86" and "+1" wherever they appear;
                            // for example "+86 138-0000-0000" becomes "13800000000".
                            data.phone = data.phone.replaceAll(" ", "")
                                    .replaceAll("-", "")
                                    .replace("+86", "")
                                    .replace("+1", "");
                        }
                    }
                    cursor2.close();
                }
                // Contacts are added whether or not a phone number was found.
                datas.add(data);
            }
            cursor.close();
        }
        return datas;

    }
}
