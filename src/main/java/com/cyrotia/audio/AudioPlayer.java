/*
 * Plays raw PCM through an AudioTrack in streaming mode, sized to the platform minimum buffer for
 * the PCMConstant format. Callers call play before writing chunks, then stop, and call release
 * last, after which the instance cannot be reused.
 */
package com.cyrotia.audio;

import static com.cyrotia.audio.PCMConstant.AUDIO_CHANNEL_OUTPUT;
import static com.cyrotia.audio.PCMConstant.AUDIO_FORMAT;
import static com.cyrotia.audio.PCMConstant.AUDIO_OUTPUT;
import static com.cyrotia.audio.PCMConstant.SAMPLE_RATE;

import android.media.AudioTrack;

public class AudioPlayer {
    private AudioTrack mAudioTrack;

    public AudioPlayer() {
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AUDIO_CHANNEL_OUTPUT, AUDIO_FORMAT);
        mAudioTrack = new AudioTrack(AUDIO_OUTPUT, SAMPLE_RATE, AUDIO_CHANNEL_OUTPUT, AUDIO_FORMAT, bufferSize, AudioTrack.MODE_STREAM);
    }

    public void play() {
        mAudioTrack.play();
    }

    public void write(byte[] pcmOfBytes) {
        mAudioTrack.write(pcmOfBytes, 0, pcmOfBytes.length);
    }

    public void stop() {
        mAudioTrack.stop();
    }

    public void release() {
        mAudioTrack.release();
    }

}
