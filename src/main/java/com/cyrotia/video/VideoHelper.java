/*
 * Static client for a video server. Each method serializes a parameter object to JSON with Gson
 * and posts it to a fixed path under the host. HttpUtils then parses the reply into the given
 * result class for the listener. init must be called before any request, since getHost throws when
 * no host is stored.
 */
package com.cyrotia.video;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.cyrotia.http.HttpUtils;
import com.cyrotia.http.callback.HttpCallbackModelListener;
import com.cyrotia.video.param.BaseParam;
import com.cyrotia.video.param.GetLiveUrlParam;
import com.cyrotia.video.param.GetPlaybackFilesParam;
import com.cyrotia.video.param.GetPlaybackUrlParam;
import com.cyrotia.video.param.PlaybackControlParam;
import com.cyrotia.video.result.BaseResult;
import com.cyrotia.video.result.GetPlayUrlResult;
import com.cyrotia.video.result.GetPlaybackFilesResult;

public class VideoHelper {
    /**
     * Public and mutable, so it can also be set directly. It is read on every request, so a change
     * applies to later calls.
     */
    public static String sHost;

    public static void init(String host) {
        sHost = host;
    }

    /**
     * Throws NullPointerException for a null or empty host rather than building a bare path. The
     * throw happens on the caller's thread before any request is sent.
     */
    private static String getHost() {
        if (TextUtils.isEmpty(sHost)) {
            throw new NullPointerException("未设置视频服务器域名");
        }
        return sHost;
    }

    /**
     * 获取直播流地址
     * @param param param
     * @param listener listener
     */
    public static void getLiveUrl(GetLiveUrlParam param, HttpCallbackModelListener<GetPlayUrlResult> listener) {
        HttpUtils.doPost(getHost() + "/playViewUrl", listener, GsonUtils.toJson(param), GetPlayUrlResult.class);
    }

    /**
     * 获取设备录像文件
     * @param param param
     * @param listener listener
     */
    public static void getVideoFiles(GetPlaybackFilesParam param, HttpCallbackModelListener<GetPlaybackFilesResult> listener) {
        HttpUtils.doPost(getHost() + "/recordInfo", listener, GsonUtils.toJson(param), GetPlaybackFilesResult.class);
    }

    /**
     * 获取录像回放流地址
     * @param param param
     * @param listener listener
     */
    public static void getPlaybackUrl(GetPlaybackUrlParam param, HttpCallbackModelListener<GetPlayUrlResult> listener) {
        HttpUtils.doPost(getHost() + "/playBackUrl", listener, GsonUtils.toJson(param), GetPlayUrlResult.class);
    }

    /**
     * 控制视频流中的录像
     * @param param param
     * @param listener listener
     */
    public static void playbackControl(PlaybackControlParam param, HttpCallbackModelListener<BaseResult> listener) {
        HttpUtils.doPost(getHost() + "/playBackControl", listener, GsonUtils.toJson(param), BaseResult.class);
    }

    /**
     * 获取对讲流地址
     * @param param param
     * @param listener listener
     */
    public static void getAudioTalkUrl(BaseParam param, HttpCallbackModelListener<GetPlayUrlResult> listener) {
        // Accepts the base parameter type and returns a play-URL result, like the live and
        // playback calls.
        HttpUtils.doPost(getHost() + "/audioTalkUrl", listener, GsonUtils.toJson(param), GetPlayUrlResult.class);
    }
}
