/*
 * Chooses where RxHttp writes a downloaded file named mFileName by returning a Uri from insert. On
 * Android 10 (Q) and above it inserts a row into MediaStore.Downloads under the public Download
 * folder; below that it points at a file in the app's external files Download directory. The
 * response itself is never inspected; only the SDK level decides.
 */
package com.alrivel.zhst.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.alrivel.zhst.BuildConfig;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;
import rxhttp.wrapper.callback.UriFactory;

/**
 * 下载文件的保存位置：Android 10 及以上为系统下载目录（MediaStore），以下为应用外部存储的 Download 目录。
 * The Uri can be handed to an install intent: a content Uri (FileProvider from Android 7) or, below
 * Android 7, a file Uri.
 */
public class Android10DownloadFactory extends UriFactory {

    private final String mFileName;

    public Android10DownloadFactory(Context context, String fileName) {
        super(context);
        mFileName = fileName;
    }

    @Override
    public Uri insert(Response response) throws IOException {
        Context context = getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, mFileName);
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // A null insert result becomes an IOException, so the download fails instead of
            // writing to no destination.
            Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("无法创建下载文件 " + mFileName);
            }
            return uri;
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mFileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must equal that of the FileProvider declared for the app, or
            // getUriForFile throws.
            return FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
