package com.hikvision.vmsnetsdk;

/** Stand-in for VMSNetSDK's RecordSegment (vendor jar, not served): one recorded piece. */
public class RecordSegment {
    private ABS_TIME startTime;
    private ABS_TIME endTime;
    private String playUrl;
    private String ncg_startTime;
    private String ncg_endTime;

    public ABS_TIME getStartTime() { return startTime; }
    public ABS_TIME getEndTime() { return endTime; }
    public String getPlayUrl() { return playUrl; }
    public String getNcg_startTime() { return ncg_startTime; }
    public String getNcg_endTime() { return ncg_endTime; }
}
