package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map, not served): an image from a resource or a view. */
public final class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    BitmapDescriptor(Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    /** The image; a resource is drawn the first time it is needed. */
    synchronized Bitmap bitmap(Context context) {
        if (bitmap == null) {
            Drawable d = context.getDrawable(resId);
            bitmap = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            d.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
