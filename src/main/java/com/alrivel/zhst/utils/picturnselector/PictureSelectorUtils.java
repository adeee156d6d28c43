/*
 * Helpers shared by the picture-selection flow: finding the sandbox folder for crop output,
 * choosing which path of a LocalMedia to use, and checking whether a context's activity can still
 * accept image loads.
 */
package com.alrivel.zhst.utils.picturnselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class PictureSelectorUtils {
    /**
     * Returns the Sandbox folder inside the app's external files directory, creating it on first
     * use. The path ends with a separator so callers can append a file name directly.
     */
    public static String getSandboxPath() {
        File externalFilesDir = Utils.getApp().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    public static String getPath(LocalMedia media) {
        if (media == null) {
            ToastUtils.showShort("图片对象为空！");
            return null;
        } else {
            // Picks a path from the two flags. Cut but not compressed gives the crop path, and
            // neither flag gives the original path. Any compressed item gives the compressed path,
            // including one that was also cut.
            return media.isCut() && !media.isCompressed()
                    ? media.getCutPath()
                    : !media.isCut() && !media.isCompressed()
                    ? media.getPath()
                    : media.getCompressPath();
        }
    }

    /**
     * Returns false only when the context is, or directly wraps, an activity that is finishing or
     * destroyed. Application contexts and other contexts always pass, and only one layer of
     * ContextWrapper is unwrapped.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) wrapper.getBaseContext());
            }
        }
        return true;
    }

    /**
     * Return whether the activity is destroyed.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isDestroy(final Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
