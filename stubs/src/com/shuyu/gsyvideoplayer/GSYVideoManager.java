package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served). Without a
 * decoder no player holds a stream or a full-screen window, so there is nothing to release or leave.
 */
public final class GSYVideoManager {

    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }

    /** False: no player is ever in full screen, so back is not consumed. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
