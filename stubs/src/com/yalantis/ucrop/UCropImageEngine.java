package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Stand-in for uCrop's UCropImageEngine (lucksiege fork, not served): how UCropActivity loads the image. */
public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the image at most maxWidth x maxHeight and hands it (or null) to call. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
