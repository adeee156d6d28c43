/*
 * Shows a grid of live video players, one per PlayInfo, each tagged with its session key. convert
 * sets up and starts a player only if it is not already playing, so rebinding a row does not
 * restart its stream. fullKey holds the key of the player currently in fullscreen, set on entering
 * and reset on quitting, and getFullKey exposes it. removeVideo stops a session's players and
 * drops its manager before removing the row.
 */
package com.alrivel.zhst.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrotia.video.MultiSampleVideo;
import com.cyrotia.video.bean.PlayInfo;
import com.cyrotia.video.enums.UrlTypeEnum;
import com.cyrotia.video.manager.CustomManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.alrivel.zhst.R;

import java.util.Locale;

public class MultiVideoAdapter extends BaseQuickAdapter<PlayInfo, BaseViewHolder> {

    /**
     * The literal string "null" (not a null reference) means no player is fullscreen.
     */
    private String fullKey = "null";
    /**
     * Context from the most recent bind; resolveFullBtn uses it to open fullscreen.
     */
    private Context mContext;

    public MultiVideoAdapter() {
        super(R.layout.item_video_live);
    }

    public void removeVideo(PlayInfo playInfo) {
        // Lookup relies on PlayInfo equality; an unknown item does nothing.
        int index = getData().indexOf(playInfo);
        if (index == -1) {
            return;
        }
        // 停止播放
        CustomManager.releaseAllVideos(playInfo.getSessionKey());
        // 删除管理
        CustomManager.removeManager(playInfo.getSessionKey());
        // 刷新
        getData().remove(index);
        notifyItemRemoved(index);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PlayInfo item) {
        mContext = helper.itemView.getContext();
        MultiSampleVideo standardGsyVideoPlayer = helper.getView(R.id.video_item_player);
        standardGsyVideoPlayer.setPlayTag(item.getSessionKey());
        // Checked once before setup and reused below, so one decision both skips setUp and skips
        // startPlayLogic.
        boolean isPlaying = standardGsyVideoPlayer.getCurrentPlayer().isInPlayingState();
        // For video ID "A" on channel 2 the title reads "A-2" followed by the URL type text and
        // the stream type text.
        String title = String.format(Locale.CHINA, "%s-%d %s %s", item.getVideoID(), item.getChannelID(), UrlTypeEnum.type(item.getUrlType()).getStr(), item.getStreamTypeStr());
        // 视频流地址，防止重复setUp
        if (!isPlaying) {
            standardGsyVideoPlayer.setUp(item.getUrl(), false, title);
        }
        standardGsyVideoPlayer.getTitleTextView().setText(title);
        standardGsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Replaces the default fullscreen action with resolveFullBtn.
        standardGsyVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
            resolveFullBtn(standardGsyVideoPlayer);
        });
        standardGsyVideoPlayer.setRotateViewAuto(true);
        // 声音焦点控制是否释放
        standardGsyVideoPlayer.setReleaseWhenLossAudio(false);
        // 动画过渡
        standardGsyVideoPlayer.setShowFullAnimation(true);
        // 设置全屏和非全屏下不能拖动播进度
        standardGsyVideoPlayer.setIsTouchWiget(false);
        standardGsyVideoPlayer.setIsTouchWigetFull(false);
        standardGsyVideoPlayer.setNeedLockFull(true);
        // 设置播放回调
        standardGsyVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
                super.onTouchScreenSeekPosition(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                LogUtils.d(objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                fullKey = "null";
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // 全屏时设置标题
                standardGsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                fullKey = standardGsyVideoPlayer.getKey();
                LogUtils.d(standardGsyVideoPlayer.getKey());
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }
        });

        if (!isPlaying) {
            standardGsyVideoPlayer.startPlayLogic();
        }
    }

    private void resolveFullBtn(StandardGSYVideoPlayer standardGsyVideoPlayer) {
        // Opens fullscreen using the last bound context, with both library flags set to true.
        standardGsyVideoPlayer.startWindowFullscreen(mContext, true, true);
    }

    public String getFullKey() {
        return fullKey;
    }

}
