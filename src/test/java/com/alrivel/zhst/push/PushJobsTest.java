/*
 * Drives two flows under Robolectric: a notification click handed to the push agent's click
 * handler, and picking phone-book contacts to create drivers. Each test starts from a logged-in
 * session whose Backend is stopped afterwards. The push tests must call UMInitHelper.init and idle
 * the main looper before clicking, because that initialisation installs the click handler and
 * finishes registration. The contact tests register a ContactsContract provider on Robolectric's
 * content resolver, open ContactListActivity through the add-driver screen's menu action, then
 * read and click its RecyclerView rows after forcing a layout.
 */
package com.alrivel.zhst.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.ui.ContactListActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.AddDriverActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.DriversManagerActivity;
import com.alrivel.zhst.utils.UMInitHelper;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Push messages and the phone book on the push stand-in and Robolectric's content resolver. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so no saved driver leaks between tests; the
     * contacts test reads the saved drivers back from it.
     */
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = TestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop(backend);
    }

    @Test
    public void j96_pushClickOpensMappedScreen() {
        // after the agreement, as App.onCreate does: Umeng with its click handler, then registration
        UMInitHelper.init(app);
        TestSupport.idle();
        // A 32-character lowercase hex registration id shows that registration completed during
        // the idle above.
        assertTrue(PushAgent.getInstance(app).getRegistrationId().matches("[0-9a-f]{32}"));

        // RightCode selects the screen to open; this code is expected to map to
        // DriversManagerActivity, with RefrenceID left empty.
        click("{\"MessageID\":\"M-1\",\"MessageType\":0,\"RightCode\":\"APP_ZNPS_SJGL\",\"RefrenceID\":\"\"}");
        Intent next = TestSupport.nextStarted();
        assertEquals(DriversManagerActivity.class.getName(), next.getComponent().getClassName());
        // The click arrives with the Application as context, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void j96_pushWithoutScreenOpensNothing() {
        UMInitHelper.init(app);
        TestSupport.idle();
        click("{\"MessageID\":\"M-2\",\"MessageType\":0,\"RightCode\":\"APP_NO_SUCH_MENU\"}");
        // An unmapped RightCode must start no activity at all rather than fall back to some
        // default screen.
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void j97_contactsBecomeDrivers() {
        contacts();
        // Granted before the list opens; without it the list stays empty and a rationale dialog
        // appears, as the next test checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddDriverActivity add = TestSupport.launch(AddDriverActivity.class, null);
        ContactListActivity screen = contactList(add);
        // Numbers lose the +86 prefix, dashes and spaces, so "+86 138-0000-1111" shows as
        // 13800001111; the third contact has no phone rows and shows its name alone.
        assertEquals("[张伟 13800001111, 李娜 13900002222, 王芳]", texts(screen).toString());

        clickRow(screen, 0);
        clickRow(screen, 1);
        Menu menu = shadowOf(screen).getOptionsMenu();
        // The first menu item confirms the rows picked at positions 0 and 1; returnResult then
        // delivers the screen's result to the add-driver screen.
        screen.onOptionsItemSelected(menu.getItem(0));
        TestSupport.returnResult(add, screen);
        // Each picked contact becomes one driver block, numbered in pick order, with name and
        // phone filled and the ID number empty.
        assertEquals("司机1 司机姓名 张伟 手机号码 13800001111 身份证号 司机2 司机姓名 李娜 手机号码 13900002222 身份证号",
                TestSupport.shownInLine(add.findViewById(R.id.ll_drivers)));
        TestSupport.click(add.findViewById(R.id.btn_save));
        assertEquals("保存成功！", TestSupport.dialogMessage());
        // The save must reach the backend's drivers table with the normalised number in Phone1.
        assertEquals("13800001111", backend.find("drivers", "Name", "张伟").get("Phone1").getAsString());
        assertEquals("13900002222", backend.find("drivers", "Name", "李娜").get("Phone1").getAsString());
    }

    @Test
    public void j97_contactsNeedThePermission() {
        contacts();
        ContactListActivity screen = contactList(TestSupport.launch(AddDriverActivity.class, null));
        // No permission is granted here, so the list stays empty; split(" ")[0] takes the first
        // word of the dialog's flattened text, its title.
        assertEquals("[]", texts(screen).toString());
        assertEquals("联系人权限申请说明", TestSupport.shownInLine(ShadowDialog.getLatestDialog().getWindow().getDecorView()).split(" ")[0]);
    }

    // --- helpers -------------------------------------------------------------------------------

    /** Opens the phone book from the add-driver screen's 通讯录 action. */
    private static ContactListActivity contactList(AddDriverActivity add) {
        TestSupport.menu(add, "通讯录");
        // The menu action starts ContactListActivity for a result; relaunching it with that same
        // intent gives it the extras the add-driver screen sent.
        return TestSupport.launch(ContactListActivity.class, shadowOf(add).getNextStartedActivityForResult().intent);
    }

    /** A notification click, as Umeng hands it to the app's click handler. */
    private void click(String custom) {
        UMessage message = new UMessage();
        message.custom = custom;
        // Calling dealWithCustomAction directly skips real notification delivery; idle afterwards
        // runs posted work so any started activity is recorded.
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, message);
        TestSupport.idle();
    }

    /** The phone book: three contacts, two with a number (as the phone stores them). */
    private static void contacts() {
        // Registering under the ContactsContract authority routes every contacts query the screen
        // makes to this provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                // Only the exact Contacts URI returns people; any other URI is answered as a
                // phone-number query.
                if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                    MatrixCursor people = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                    people.addRow(new Object[]{1, "张伟"});
                    people.addRow(new Object[]{2, "李娜"});
                    people.addRow(new Object[]{3, "王芳"});
                    return people;
                }
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // The contact id is taken from the end of the selection: "=1" and "=2" each get
                // one number in a different raw format, and contact 3 gets an empty cursor.
                if (selection.endsWith("=1")) phones.addRow(new Object[]{"+86 138-0000-1111"});
                if (selection.endsWith("=2")) phones.addRow(new Object[]{"139 0000 2222"});
                return phones;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 10000 makes the RecyclerView bind a child for every
        // row; without a layout getChildCount is 0 and no view holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static List<String> texts(Activity screen) {
        RecyclerView list = list(screen);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // Data-bound rows may still hold pending bindings; executing them first makes the read
            // text current.
            if (binding != null) binding.executePendingBindings();
            rows.add(TestSupport.shownInLine(list.getChildAt(i)));
        }
        return rows;
    }

    private static void clickRow(Activity screen, int position) {
        // Goes through list() so a fresh layout guarantees a view holder exists for the position.
        TestSupport.click(list(screen).findViewHolderForAdapterPosition(position).itemView);
    }
}
