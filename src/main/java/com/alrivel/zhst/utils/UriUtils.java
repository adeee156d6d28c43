/*
 * Turns a Uri into a File: from Android 10 on, a file Uri maps straight to its path and a content
 * Uri is copied into the app's external cache directory under its display name. Older versions use
 * the blankj UriUtils conversion. The result is null for other schemes, for a provider with no
 * display name, or when the copy throws.
 */
package com.alrivel.zhst.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UriUtils {
    public static File uri2File(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return uriToFileApiQ(uri);
        } else {
            return com.blankj.utilcode.util.UriUtils.uri2File(uri);
        }
    }

    /**
     * Android 10以上适配
     */
    private static File uriToFileApiQ(Uri uri) {
        File file = null;
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = Utils.getApp().getContentResolver();
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // Without a display name there is no name for the copy, so the method gives up
                    // with null.
                    if (columnIndex < 0) {
                        return file;
                    }
                    InputStream is = contentResolver.openInputStream(uri);
                    // 只取文件名，避免显示名中的路径跳出缓存目录
                    File target = new File(Utils.getApp().getExternalCacheDir().getAbsolutePath(),
                            new File(cursor.getString(columnIndex)).getName());
                    // An existing cached file with the same name is overwritten.
                    FileOutputStream fos = new FileOutputStream(target);
                    FileUtils.copy(is, fos);
                    // 复制失败时返回 null
                    file = target;
                    fos.close();
                    is.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }

}
