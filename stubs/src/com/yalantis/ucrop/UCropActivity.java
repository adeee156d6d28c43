package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's UCropActivity (lucksiege fork, not served): shows the source image centre-cropped
 * to the aspect ratio and scaled down to the maximum size; 确定 writes it as JPEG to the output Uri and
 * returns RESULT_OK with that Uri, 取消 returns RESULT_CANCELED.
 */
public class UCropActivity extends Activity {

    /** Load size when the options give no maximum. */
    private static final int DEFAULT_MAX_SIZE = 2048;

    private ImageView imageView;
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> save());
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        bar.addView(cancel);
        bar.addView(confirm);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);

        Bundle extras = getIntent().getExtras();
        int maxWidth = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        int loadWidth = maxWidth > 0 ? maxWidth : DEFAULT_MAX_SIZE;
        int loadHeight = maxHeight > 0 ? maxHeight : DEFAULT_MAX_SIZE;
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, input, loadWidth, loadHeight, this::onLoaded);
        } else {
            onLoaded(decode(input, loadWidth, loadHeight));
        }
    }

    private void onLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            fail(new IOException("图片加载失败"));
            return;
        }
        Bundle extras = getIntent().getExtras();
        float ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // The largest centred rectangle with the ratio.
            width = Math.min(width, Math.round(height * ratioX / ratioY));
            height = Math.min(height, Math.round(width * ratioY / ratioX));
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        int maxWidth = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        float scale = Math.min(maxWidth > 0 ? (float) maxWidth / width : 1, maxHeight > 0 ? (float) maxHeight / height : 1);
        if (scale < 1) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        cropped = result;
        imageView.setImageBitmap(cropped);
    }

    private void save() {
        if (cropped == null) return;
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        // Only the output Uri and the image size are returned here, while uCrop's activity also
        // returns the crop aspect ratio and the X and Y offsets.
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        finish();
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    /** Decodes the image, sampled down by powers of two to about the given size. */
    private Bitmap decode(Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                    || options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
