/*
 * A GSY standard player that registers itself with CustomManager whenever its play tag is set,
 * which makes each instance reachable by its getKey() value so that one stream can be paused or
 * dropped without touching the others.
 */
package com.cyrotia.video;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrotia.video.manager.CustomManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 多路同时播放的播放器：每路以播放标签（会话 key）登记到 CustomManager，可按 key 单独释放。
 */
public class MultiSampleVideo extends StandardGSYVideoPlayer {

    public MultiSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPlayTag(String playTag) {
        super.setPlayTag(playTag);
        // Registration happens on every setPlayTag call; a second player with the same key
        // replaces this one in the map.
        CustomManager.put(getKey(), this);
    }
}
