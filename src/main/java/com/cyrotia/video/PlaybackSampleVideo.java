/*
 * A GSYVideoPlayer view for playing back a recorded segment. It adds a time-range seek bar and a
 * speed picker that report choices to listeners rather than changing playback itself. setVideoFile
 * sets the segment bounds, and the seek bar counts whole seconds from the segment start. On
 * release, a copy of the segment with a new start time goes to the play-time listener. The speed
 * popup maps its row to a multiplier for the speed listener. setVideoFile needs the views bound by
 * init, and setUp resets the speed label for each new source.
 */
package com.cyrotia.video;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cyrotia.video.bean.VideoFile;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlaybackSampleVideo extends StandardGSYVideoPlayer {

    private TextView tv_start_time, tv_end_time, tv_speed;
    private SeekBar progress;
    private OnChangePlayTimeListener mOnChangePlayTimeListener;
    private OnChangePlaySpeedListener mOnChangePlaySpeedListener;
    private VideoFile mVideoFile;
    /**
     * Format shared by the drag preview and by the segment's start and end labels.
     */
    private final String mPattern = "HH:mm:ss";
    /**
     * The row index maps to the multiplier sent to the speed listener: 0 for the first row, then
     * 2, 4, 8 and 16.
     */
    private final String[] mSpeeds = new String[]{"正常", "2X", "4X", "8x", "16x"};
    /**
     * Row last sent to the speed listener, so picking the same row again sends nothing.
     */
    private int mCurrentSpeedPosition = 0;

    public interface OnChangePlaySpeedListener {
        void onChangePlaySpeed(int speed);
    }

    public interface OnChangePlayTimeListener {
        void onChangePlayTime(VideoFile videoFile);
    }

    public PlaybackSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PlaybackSampleVideo(Context context) {
        super(context);
    }

    public PlaybackSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangePlaySpeedListener(OnChangePlaySpeedListener onChangePlaySpeedListener) {
        mOnChangePlaySpeedListener = onChangePlaySpeedListener;
    }

    public void setOnChangePlayTimeListener(OnChangePlayTimeListener onChangePlayTimeListener) {
        mOnChangePlayTimeListener = onChangePlayTimeListener;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        tv_start_time = findViewById(R.id.tv_start_time);
        progress = findViewById(R.id.progress);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_speed = findViewById(R.id.tv_speed);
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Records whether the latest change came from the user, so a release after a
            // setProgress call is ignored.
            private boolean mFromUser;
            private long mStartTime;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mFromUser = fromUser;
                if (mVideoFile == null || !mFromUser) {
                    return;
                }
                // Progress is in seconds from the segment start: for example, startTime 10:00:00
                // and progress 90 give 10:01:30. While dragging, only the label changes.
                mStartTime = mVideoFile.startTime + progress * 1000L;
                tv_start_time.setText(TimeUtils.millis2String(mStartTime, mPattern));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoFile == null || !mFromUser) {
                    return;
                }
                if (mOnChangePlayTimeListener != null) {
                    // Cleared before notifying, so a later release without a user move is ignored.
                    // It stays set when no listener is registered.
                    mFromUser = false;
                    // Deep copy, so the held mVideoFile keeps its original start and only the copy
                    // carries the new position.
                    VideoFile videoFile = CloneUtils.deepClone(mVideoFile, VideoFile.class);
                    videoFile.startTime = mStartTime;
                    mOnChangePlayTimeListener.onChangePlayTime(videoFile);
                }
            }
        });
        tv_speed.setOnClickListener(new OnClickListener() {

            private ListPopupWindow mPopupWindow;

            @Override
            public void onClick(View v) {
                // The popup is built on the first tap and reused, anchored to that first view.
                if (mPopupWindow == null) {
                    mPopupWindow = new ListPopupWindow(context);
                    mPopupWindow.setAnchorView(v);
                    mPopupWindow.setModal(true);
                    mPopupWindow.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, mSpeeds));
                    mPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                        mPopupWindow.dismiss();
                        // Row 0 shows a generic label instead of its own text.
                        tv_speed.setText(position == 0 ? "倍速" : mSpeeds[position]);
                        // Repeat picks are dropped. With no listener, the stored row is left
                        // unchanged.
                        if (mOnChangePlaySpeedListener != null && mCurrentSpeedPosition != position) {
                            mCurrentSpeedPosition = position;
                            switch (position) {
                                case 0:
                                    mOnChangePlaySpeedListener.onChangePlaySpeed(0);
                                    break;
                                case 1:
                                    mOnChangePlaySpeedListener.onChangePlaySpeed(2);
                                    break;
                                case 2:
                                    mOnChangePlaySpeedListener.onChangePlaySpeed(4);
                                    break;
                                case 3:
                                    mOnChangePlaySpeedListener.onChangePlaySpeed(8);
                                    break;
                                case 4:
                                    mOnChangePlaySpeedListener.onChangePlaySpeed(16);
                                    break;

                            }
                        }
                    });
                }
                mPopupWindow.show();
            }
        });
        // Audio focus changes are ignored
        onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
    }

    /**
     * init looks up tv_start_time, progress, tv_end_time and tv_speed by id, so this layout must
     * contain them.
     */
    public int getLayoutId() {
        return R.layout.layout_video_playback;
    }

    /**
     * The empty body means a double tap does nothing in this view.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {
    }

    /**
     * A null file resets both labels and returns, leaving the seek bar's progress and max
     * unchanged.
     */
    public void setVideoFile(VideoFile videoFile) {
        mVideoFile = videoFile;
        if (mVideoFile == null) {
            tv_start_time.setText("00:00:00");
            tv_end_time.setText("00:00:00");
            return;
        }

        tv_start_time.setText(videoFile.getStartTimeStr(mPattern));
        tv_end_time.setText(mVideoFile.getEndTimeStr(mPattern));
        progress.setProgress(0);
        // Max is the segment length in whole seconds: for example, a 30-minute span gives 1800. A
        // reversed range is clamped to 0.
        int max = (int) ((videoFile.endtime - videoFile.startTime) / 1000);
        progress.setMax(Math.max(max, 0));
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String cachePath) {
        // Skips the reset while tv_speed is still unbound. Otherwise each new source starts at the
        // first speed row without notifying the listener.
        if (tv_speed != null) {
            mCurrentSpeedPosition = 0;
            tv_speed.setText(mSpeeds[0]);
        }
        return super.setUp(url, cacheWithPlay, cachePath);
    }
}
