/*
 * Captures microphone PCM on a background thread and hands each buffer to a listener.
 * Builder.record creates at most one recorder and starts its thread. Builder.release interrupts
 * the thread and frees the AudioRecord, after which record can start a fresh one.
 */
package com.cyrotia.audio;

import static com.cyrotia.audio.PCMConstant.AUDIO_CHANNEL_INPUT;
import static com.cyrotia.audio.PCMConstant.AUDIO_FORMAT;
import static com.cyrotia.audio.PCMConstant.AUDIO_INPUT;
import static com.cyrotia.audio.PCMConstant.SAMPLE_RATE;

import android.media.AudioRecord;

public class AudioRecorder {

    private AudioRecord mAudioRecord;
    /**
     * The buffer is two bytes over the platform minimum. The same size is used for the AudioRecord
     * and for each read.
     */
    private int mBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AUDIO_CHANNEL_INPUT, AUDIO_FORMAT) + 2;
    private Thread mThread;

    public interface RecorderListener {
        void recordOfByte(byte[] pcmOfBytes);
    }

    private AudioRecorder(Builder builder) {
        // 录音
        mAudioRecord = new AudioRecord(AUDIO_INPUT, SAMPLE_RATE, AUDIO_CHANNEL_INPUT, AUDIO_FORMAT, mBufferSize);

        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAudioRecord.startRecording();
                    int bufferSize = mBufferSize;
                    byte[] bytes_pkg = new byte[bufferSize];
                    // An interrupt from release ends the loop. The listener is looked up on the
                    // builder on each pass, so one set after record still takes effect.
                    while (!Thread.interrupted()) {
                        int read = mAudioRecord.read(bytes_pkg, 0, bufferSize);
                        if (AudioRecord.ERROR_INVALID_OPERATION != read && builder.mRecorderListener != null) {
                                // The same array is refilled on the next read, so a listener that
                                // keeps the data must copy it.
                                builder.mRecorderListener.recordOfByte(bytes_pkg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void release() {
        // The fields are set to null, so a second call does nothing.
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        if (mAudioRecord != null) {
            mAudioRecord.stop();
            mAudioRecord.release();  //释放资源
            mAudioRecord = null;
        }
    }

    public static class Builder {
        private AudioRecorder mAudioRecorder;
        private RecorderListener mRecorderListener;

        public Builder setRecorderListener(RecorderListener recorderListener) {
            mRecorderListener = recorderListener;
            return this;
        }

        public Builder record() {
            if (mAudioRecorder == null) {
                mAudioRecorder = new AudioRecorder(this);
                mAudioRecorder.mThread.start();
            }
            return this;
        }

        public void release() {
            if (mAudioRecorder == null) {
                return;
            }
            mAudioRecorder.release();
            mAudioRecorder = null;
        }
    }

}
