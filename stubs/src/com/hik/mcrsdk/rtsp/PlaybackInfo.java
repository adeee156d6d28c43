/*
 * The stub generatePlaybackUrl gives an empty string and never reads these values.
 */
package com.hik.mcrsdk.rtsp;

/** Stand-in for MCRSDK's PlaybackInfo (vendor jar, not served): the parameters of a playback URL. */
public class PlaybackInfo {
    private String magIp;
    private int magPort;
    private int magVersion;
    private String playbackUrl;
    private String token;
    private String begin;
    private String end;

    public void setMagIp(String magIp) { this.magIp = magIp; }
    public void setMagPort(int magPort) { this.magPort = magPort; }
    public void setMagVersion(int magVersion) { this.magVersion = magVersion; }
    public void setPlaybackUrl(String playbackUrl) { this.playbackUrl = playbackUrl; }
    public void setToken(String token) { this.token = token; }
    public void setBegin(String begin) { this.begin = begin; }
    public void setEnd(String end) { this.end = end; }
}
