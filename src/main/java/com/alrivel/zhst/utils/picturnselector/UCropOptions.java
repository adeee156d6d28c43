/*
 * Builds the app's UCrop.Options preset. The Build constructor sets freestyle cropping with frame
 * and grid, output into the sandbox folder, and skipping of GIF and WEBP. The chained setters then
 * adjust the dimmed-layer shape, aspect ratio and maximum size. builder() hands back that same
 * Options instance.
 */
package com.alrivel.zhst.utils.picturnselector;

import com.luck.picture.lib.config.PictureMimeType;
import com.yalantis.ucrop.UCrop;

public class UCropOptions {

    private UCropOptions() {
    }

    public static Build build() {
        return new Build();
    }

    public static class Build {
        private final UCrop.Options mOptions = new UCrop.Options();

        private Build() {
            mOptions.setHideBottomControls(false);
            //Set UI style parameters.
            mOptions.setFreeStyleCropEnabled(true);
            mOptions.setShowCropFrame(true);
            mOptions.setShowCropGrid(true);
            mOptions.setCropOutputPathDir(PictureSelectorUtils.getSandboxPath());
            mOptions.isCropDragSmoothToCenter(true);
            // GIF and WEBP are listed as skipped mime types, and the next call forbids cropping
            // them.
            mOptions.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            mOptions.isForbidCropGifWebp(true);
            mOptions.isForbidSkipMultipleCrop(false);
        }

        public Build setCircleDimmedLayer(boolean isCircle) {
            mOptions.setCircleDimmedLayer(isCircle);
            return this;
        }

        public Build withAspectRatio(float x, float y) {
            mOptions.withAspectRatio(x, y);
            return this;
        }

        public Build withMaxResultSize(int width, int height) {
            mOptions.withMaxResultSize(width, height);
            return this;
        }

        /**
         * Returns the live mOptions field rather than a copy, so later calls on this Build still
         * change what the caller holds.
         */
        public UCrop.Options builder() {
            return mOptions;
        }
    }
}
