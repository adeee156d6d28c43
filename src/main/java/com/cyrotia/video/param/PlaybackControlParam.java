/*
 * Playback control request for an existing session, identified by sessionKey.
 */
package com.cyrotia.video.param;

public class PlaybackControlParam {
    public String sessionKey;
    /**
     * These are boxed Integers, so any of them can be left null.
     */
    public Integer playControl;
    public Integer playTime;
    public Integer playSpeed;
}
