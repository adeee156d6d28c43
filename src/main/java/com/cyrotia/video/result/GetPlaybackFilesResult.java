/*
 * Playback file listing for one device channel and brand, as VideoFile entries.
 */
package com.cyrotia.video.result;

import com.cyrotia.video.bean.VideoFile;

import java.util.List;

public class GetPlaybackFilesResult {
    public String videoID;
    public int channelID;
    public String carBrand;
    public List<VideoFile> fileList;
}
