/*
 * One recorded file in a playback listing, as held in GetPlaybackFilesResult.fileList. It provides
 * formatted size, time and label text for display. startTime and endtime are in milliseconds;
 * GetPlaybackUrlParam converts them to seconds.
 */
package com.cyrotia.video.bean;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;

public class VideoFile {
    public String fileName;
    private long fileSize;
    public int fileIndex;
    public long startTime;
    public long endtime;
    public int streamType;
    public int memType;
    public int videoType;
    public int mainType;
    public int subType;
    public int timeDiffH;
    public int timeDiffM;
    public int alarmFlag1;
    public int alarmFlag2;

    /**
     * A negative size displays as "--". Otherwise the size is scaled to a unit with two decimals,
     * for example 1536 gives "1.50KB".
     */
    public String getFileSize() {
        return fileSize >= 0 ? ConvertUtils.byte2FitMemorySize(fileSize, 2) : "--";
    }

    public String getStartTimeStr(String pattern) {
        return TimeUtils.millis2String(startTime, pattern);
    }

    public String getEndTimeStr(String pattern) {
        return TimeUtils.millis2String(endtime, pattern);
    }

    /**
     * An unmapped code falls back to the prefix plus the number, for example 7 gives "视频类型7"; the
     * other label methods work the same way.
     */
    public String getVideoTypeStr(){
        switch (videoType){
            case 0:
                return "音视频";
            case 1:
                return "音频";
            case 2:
                return "视频";
            default:
                return "视频类型" + videoType;
        }
    }

    public String getMemTypeStr(){
        switch (memType){
            case 1:
                return "主存储器";
            case 2:
                return "备份存储器";
            default:
                return "存储器类型" + memType;
        }
    }

    public String getStreamTypeStr(){
        switch (streamType){
            case 1:
                return "高清";
            case 2:
                return "标清";
            default:
                return "码流类型" + streamType;
        }
    }
}
