package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a
 * black frame holding the subclass's layout (getLayoutId, none here) under a bar with the back
 * button and title, and a full-screen button in the corner. There is no decoder: startPlayLogic
 * fails at once and tells the callback, the player never plays and never goes full screen.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    /** Set by subclasses; without a decoder no audio focus is requested. */
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;

    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    private TextView mTitleTextView;
    private GSYSampleCallBack mCallBack;
    private String mUrl;
    private String mTitle;
    private String mPlayTag = "";

    /**
     * fullFlag is ignored here; in GSYVideoPlayer it marks the player as the full-screen copy,
     * which this one never is.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Inflates getLayoutId, then adds the bar and buttons over it. */
    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setContentDescription("返回");
        bar.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        bar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setContentDescription("全屏");
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /** The subclass's control layout, or 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Keeps the source and shows the title; nothing is opened until startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here, while GSYVideoPlayer caches the stream to disk as it
        // plays when it is true.
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    /** No decoder: the play fails at once and the callback gets onPlayError(url, title, player). */
    public void startPlayLogic() {
        if (mCallBack != null) {
            mCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    public boolean isInPlayingState() {
        return false;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    /** The key of the manager this player plays under: its play tag. */
    public String getKey() {
        return mPlayTag;
    }

    /**
     * Always this here; GSYVideoPlayer returns the full-screen player instead while one is open.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** Nothing plays, so there is no full-screen player to open. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    /** A double tap would toggle pause; nothing plays. */
    protected void touchDoubleUp(MotionEvent e) {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    // Gesture, rotation, lock, animation and audio-focus options: nothing plays, so they change nothing.

    public void setIsTouchWiget(boolean enabled) {
    }

    public void setIsTouchWigetFull(boolean enabled) {
    }

    public void setRotateViewAuto(boolean enabled) {
    }

    public void setNeedLockFull(boolean enabled) {
    }

    public void setShowFullAnimation(boolean enabled) {
    }

    public void setReleaseWhenLossAudio(boolean enabled) {
    }
}
