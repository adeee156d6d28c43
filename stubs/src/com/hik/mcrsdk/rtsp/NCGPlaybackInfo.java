/*
 * The stub RtspClient.generateNCGPlaybackUrl returns an empty string and reads none of these
 * fields.
 */
package com.hik.mcrsdk.rtsp;

/**
 * Stand-in for MCRSDK's NCGPlaybackInfo (vendor jar, not served): the parameters of a cascaded
 * (NCG) playback URL.
 */
public class NCGPlaybackInfo {
    private String begin;
    private String end;
    private String cameraIndexCode;
    private String fileName;
    private String magIp;
    private int magPort;
    private int recordPos;
    private int recordType;
    private String token;

    public void setBegin(String begin) { this.begin = begin; }
    public void setEnd(String end) { this.end = end; }
    public void setCameraIndexCode(String cameraIndexCode) { this.cameraIndexCode = cameraIndexCode; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setMagIp(String magIp) { this.magIp = magIp; }
    public void setMagPort(int magPort) { this.magPort = magPort; }
    public void setRecordPos(int recordPos) { this.recordPos = recordPos; }
    public void setRecordType(int recordType) { this.recordType = recordType; }
    public void setToken(String token) { this.token = token; }
}
