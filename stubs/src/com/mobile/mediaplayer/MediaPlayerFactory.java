package com.mobile.mediaplayer;

import android.net.Uri;

import com.mobile.exception.MediaPlayerException;

/** Stand-in for the DVR SDK's MediaPlayerFactory (com.mobile vendor SDK, not served). */
public class MediaPlayerFactory {
    public static MediaPlayer createMediaPlayer(Uri uri) throws MediaPlayerException {
        if (uri == null) {
            throw new MediaPlayerException("createMediaPlayer failed: uri is null!");
        }
        return new MediaPlayer(uri);
    }
}
