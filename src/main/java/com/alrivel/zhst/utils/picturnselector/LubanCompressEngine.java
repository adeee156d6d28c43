/*
 * Compresses the images PictureSelector hands over on one background thread that goes through the
 * Uris in order and posts each result to the main thread. compress opens the source three times
 * through the ContentResolver: once for bounds only, once for a subsampled bitmap and once for
 * EXIF rotation. It then writes a JPEG under the sandbox compress folder and returns its absolute
 * path. An IOException or RuntimeException on one image becomes a null path for that image, and
 * the loop goes on with the next.
 */
package com.alrivel.zhst.utils.picturnselector;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的图片压缩引擎：按采样率缩小到长边不超过 1280 像素，转正方向，以 JPEG 质量 80 写入沙盒目录。
 * Each result goes to the listener on the main thread, keyed by the source as PictureSelector names
 * it (a content Uri's text, a file's path: a crop's output is a file); a source
 * that cannot be read or is a GIF gets a null path, so the original is used.
 */
public class LubanCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The application context keeps the background thread from holding the caller's context
        // while it runs.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (Uri uri : source) {
                String path;
                try {
                    path = compress(app, uri);
                } catch (IOException | RuntimeException e) {
                    path = null;
                }
                // An effectively final copy that the posted lambda can capture, since path is
                // reassigned in the catch.
                String compressPath = path;
                main.post(() -> {
                    if (call != null) {
                        // The key must match how PictureSelector names the source: a file Uri is
                        // keyed by its path, any other Uri by its full text; nothing is sent when
                        // no listener was given.
                        call.onCallback(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString(), compressPath);
                    }
                });
            }
        }).start();
    }

    private static String compress(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Failed bounds decoding leaves the sizes at -1, so unreadable or non-image sources stop
        // here with null.
        if (options.outWidth <= 0 || options.outHeight <= 0 || "image/gif".equals(options.outMimeType)) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample size until the long side fits: 4000x3000 goes 1, 2, 4 and decodes at
        // about 1000x750, while a long side of 2561 stops at 2 because 2561 / 2 is 1280 in integer
        // division.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees;
        // A fresh stream is needed because the previous decodes consumed theirs; the rotation is
        // applied to the pixels, and the written JPEG carries no EXIF of its own.
        try (InputStream in = resolver.openInputStream(uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Rotating by the EXIF degrees makes the output upright; the filter flag smooths the
            // resampled pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // In the app's sandbox, as the crops: PictureSelector takes a compressed path on Android Q+
        // only from the app's own storage (Android/data/…).
        File dir = new File(PictureSelectorUtils.getSandboxPath(), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // nanoTime keeps names unique for images compressed in quick succession in the same
        // folder.
        File file = new File(dir, "IMG_CMP_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        // The bitmap is released only after the JPEG is written.
        bitmap.recycle();
        return file.getAbsolutePath();
    }
}
