/*
 * Holds the shared audio settings, 8 kHz mono 16-bit PCM, as constants of an annotation type,
 * whose fields are implicitly public static final.
 */
package com.cyrotia.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaRecorder;

public @interface PCMConstant {
    int AUDIO_INPUT = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    int AUDIO_CHANNEL_INPUT = AudioFormat.CHANNEL_IN_MONO;
    int AUDIO_CHANNEL_OUTPUT = AudioFormat.CHANNEL_OUT_MONO;
    int SAMPLE_RATE = 8000;
    int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;  // 所有支持的设备均支持此参数,避免使用ENCODING_PCM_8BIT
    int AUDIO_OUTPUT = AudioManager.STREAM_MUSIC;
}
