package com.mobile.mediaplayer;

import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mobile.exception.DNetSDKException;
import com.mobile.exception.MediaPlayerException;
import com.mobile.exception.PNetSDKException;
import com.mobile.exception.PlayerException;

/**
 * Stand-in for the DVR SDK's MediaPlayer (com.mobile vendor SDK with native play libraries, not
 * served). It keeps the URI, surface and callback it is given, but has no play library and no
 * device: start() fails with a PlayerException, so the state stays 0 (stopped), and the calls that
 * need a playing stream fail the same way. States: 0 stopped, 1 playing, 2 paused.
 */
public class MediaPlayer {

    private static final int STATE_STOP = 0;

    private final Uri uri;
    private SurfaceHolder surfaceHolder;
    private MediaPlayerMessageCallback messageCallback;
    private int state = STATE_STOP;

    MediaPlayer(Uri uri) {
        this.uri = uri;
    }

    public int getState() {
        return state;
    }

    public void setMessageCallback(MediaPlayerMessageCallback callback) throws MediaPlayerException {
        if (callback == null) {
            throw new MediaPlayerException("setMessageCallback failed: callback is null!");
        }
        messageCallback = callback;
    }

    public void createViewSurface(SurfaceHolder holder) throws PlayerException, MediaPlayerException {
        if (holder == null) {
            throw new MediaPlayerException("createViewSurface failed: holder is null!");
        }
        surfaceHolder = holder;
    }

    public void destroyViewSurface() {
        surfaceHolder = null;
    }

    public void start(SurfaceView surfaceView)
            throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        if (surfaceView == null) {
            throw new MediaPlayerException("start failed: surfaceView is null!");
        }
        surfaceHolder = surfaceView.getHolder();
        throw new PlayerException("start failed: no play library for " + uri);
    }

    public void stop() {
        state = STATE_STOP;
    }

    public void pause() throws PlayerException, PNetSDKException, DNetSDKException, MediaPlayerException {
        checkPlaying("pause");
    }

    public void resume() throws PlayerException, PNetSDKException, DNetSDKException, MediaPlayerException {
        checkPlaying("resume");
    }

    public void fast() throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        checkPlaying("fast");
    }

    public void slow() throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        checkPlaying("slow");
    }

    public void capture(String dir, String fileName) throws PlayerException, MediaPlayerException {
        checkPlaying("capture");
    }

    public void startRecord(String dir, String fileName) throws MediaPlayerException {
        if (state == STATE_STOP) {
            throw new MediaPlayerException("startRecord failed: not playing!");
        }
    }

    public void stopRecord() {
    }

    public void startAudio() throws PlayerException, MediaPlayerException {
        checkPlaying("startAudio");
    }

    public void stopAudio() {
    }

    /** Nothing is ever played, so the played time stays 0. */
    public long getPlayedTime() throws MediaPlayerException, PlayerException {
        return 0;
    }

    public void setPlayedTime(long time, Uri uri)
            throws MediaPlayerException, PlayerException, PNetSDKException, DNetSDKException {
        checkPlaying("setPlayedTime");
    }

    /** No file is ever opened, so its length is 0. */
    public long getFileLengthOfTime() throws PlayerException, MediaPlayerException {
        return 0;
    }

    private void checkPlaying(String call) throws PlayerException {
        if (state == STATE_STOP) {
            throw new PlayerException(call + " failed: not playing!");
        }
    }
}
