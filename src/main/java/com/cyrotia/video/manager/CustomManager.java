/*
 * Keeps a process-wide map from key to player, filled by MultiSampleVideo.setPlayTag, and offers
 * pausing by key, removing by key, and pausing and emptying everything at once. All methods are
 * static and share that one map.
 */
package com.cyrotia.video.manager;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 多路播放管理：按 key 保存各路播放器，可单独或全部停止、移除。
 */
public class CustomManager {

    /**
     * A plain map with no locking, shared by every caller; LinkedHashMap keeps the order in which
     * keys were first added, which is the order clearAllVideo pauses them.
     */
    private static final Map<String, StandardGSYVideoPlayer> sPlayers = new LinkedHashMap<>();

    private CustomManager() {
    }

    /** A player taking a key replaces the one that had it. */
    public static void put(String key, StandardGSYVideoPlayer player) {
        sPlayers.put(key, player);
    }

    /** 停止该 key 的播放，播放器仍保留 */
    public static void releaseAllVideos(String key) {
        // An unknown key returns null and nothing happens.
        StandardGSYVideoPlayer player = sPlayers.get(key);
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void removeManager(String key) {
        // Removal does not pause the player; call releaseAllVideos with the key first if it is
        // still playing.
        sPlayers.remove(key);
    }

    /** 停止并移除所有播放 */
    public static void clearAllVideo() {
        for (StandardGSYVideoPlayer player : sPlayers.values()) {
            // Every player is paused before the map is emptied, so none is dropped while still
            // playing.
            player.onVideoPause();
        }
        sPlayers.clear();
    }
}
