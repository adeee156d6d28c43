/*
 * Creates a MediaPlayer for one raw sound, starts it and lets it release itself on completion; the
 * caller keeps no reference.
 */
package com.mobile.testDemo;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short sound resource once (the shutter sound of a snapshot).
 */
public class AudioPlayUtil {

	/** A resource that is not a playable sound is skipped. */
	public static void playAudioFile(Context context, int resId) {
		MediaPlayer player;
		try {
			// MediaPlayer.create returns null, or may throw, when the resource cannot be prepared;
			// both cases end the call quietly.
			player = MediaPlayer.create(context, resId);
		} catch (RuntimeException e) {
			return;
		}
		if (player == null) {
			return;
		}
		// Releasing on completion frees the native player once the sound ends, since nothing else
		// holds it.
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}
}
