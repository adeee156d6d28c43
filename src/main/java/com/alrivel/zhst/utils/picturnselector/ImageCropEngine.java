/*
 * Builds the CropFileEngine that PictureSelector calls when an image needs cropping. The engine
 * turns the source and destination URIs into a UCrop request and applies the options stored by
 * setOptions. It also gives UCrop a Glide-backed loader for both thumbnails and full bitmaps.
 * Callers use build() and then setOptions(), which returns the engine lambda. The lambda reads
 * mOptions each time it runs, so calling setOptions again on the same Build changes the options
 * seen by engines it has already returned.
 */
package com.alrivel.zhst.utils.picturnselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

public class ImageCropEngine {

    private ImageCropEngine() {
    }

    public static Build build() {
        return new Build();
    }

    public static class Build {
        private UCrop.Options mOptions;

        private Build() {
        }

        public CropFileEngine setOptions(UCrop.Options options) {
            mOptions = options;
            return builder();
        }

        private CropFileEngine builder() {
            // PictureSelector supplies the hosting fragment, the source and target URIs, the data
            // source, and the request code that routes the crop result back. dataSource is passed
            // straight to UCrop.of.
            return (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                UCrop.Options options = mOptions;
                uCrop.withOptions(options);
                uCrop.setImageEngine(new UCropImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        // Skips the load when the context is, or wraps, an activity that is
                        // finishing or destroyed, so no Glide request is started against a dead
                        // activity.
                        if (!PictureSelectorUtils.assertValidRequest(context)) {
                            return;
                        }
                        // Preview images are always decoded at a fixed 180 by 180 pixels, whatever
                        // the size of the target view.
                        Glide.with(context)
                                .load(url)
                                .override(180, 180)
                                .into(imageView);
                    }

                    // Unlike the thumbnail loader, this path does no activity check. It decodes a
                    // Bitmap bounded by maxWidth and maxHeight and reports it through call.
                    @Override
                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .override(maxWidth, maxHeight)
                                .into(new CustomTarget<Bitmap>() {

                                    // Clearing the target reports null, so the listener must
                                    // accept a null bitmap. Only success and clearing are
                                    // forwarded here.
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                        if (call != null) {
                                            call.onCall(null);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (call != null) {
                                            call.onCall(resource);
                                        }
                                    }
                                });
                    }
                });

                // Opens the crop screen from the fragment's activity and uses the fragment as the
                // result receiver. requireActivity throws if the fragment is detached.
                uCrop.start(fragment.requireActivity(), fragment, requestCode);
            };
        }
    }
}
