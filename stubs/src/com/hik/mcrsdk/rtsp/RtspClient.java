package com.hik.mcrsdk.rtsp;

/**
 * Stand-in for Hikvision's RtspClient (MCRSDK, a vendor jar with native libraries, not served).
 * The play URLs are built by the native library, which is absent: every generate call gives "",
 * the library's empty answer, so no stream can be opened from it.
 */
public class RtspClient {

    private static final RtspClient INSTANCE = new RtspClient();

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    public String generateLiveUrl(LiveInfo liveInfo) {
        return "";
    }

    public String generatePlaybackUrl(PlaybackInfo playbackInfo) {
        return "";
    }

    public String generateNCGPlaybackUrl(NCGPlaybackInfo ncgPlaybackInfo) {
        return "";
    }
}
