/*
 * Produces a PictureSelector edit interceptor that opens UCrop's edit screen for the chosen media
 * item, using the options captured by setOptions. The edited output always goes to a new JPEG file
 * in the sandbox folder.
 */
package com.alrivel.zhst.utils.picturnselector;

import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class MeOnMediaEditIntercept {

    private MeOnMediaEditIntercept() {

    }

    public static Build build() {
        return new Build();
    }

    public static class Build {
        private UCrop.Options mOptions;

        private Build() {

        }

        public OnMediaEditInterceptListener setOptions(UCrop.Options options) {
            mOptions = options;
            return builder();
        }

        private OnMediaEditInterceptListener builder() {
            return (fragment, media, requestCode) -> {
                String availablePath = media.getAvailablePath();
                Uri srcUri = PictureMimeType.isContent(availablePath)
                        ? Uri.parse(availablePath)
                        : Uri.fromFile(new File(availablePath));
                // The output file name is built by DateUtils.getCreateFileName with the CROP_
                // prefix, followed by a .jpeg suffix.
                UCrop uCrop = UCrop.of(srcUri, Uri.fromFile(new File(PictureSelectorUtils.getSandboxPath(), DateUtils.getCreateFileName("CROP_") + ".jpeg")));
                uCrop.withOptions(mOptions);

                // startEdit opens UCrop in edit mode. The result comes back to the fragment under
                // requestCode.
                uCrop.startEdit(fragment.getActivity(), fragment, requestCode);
            };
        }
    }
}
