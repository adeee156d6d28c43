/*
 * Runs one task once on the main thread after a delay. It remembers the task and the delay so that
 * updataTime can push the run back by a full delay, and stopTime cancels the pending run and
 * forgets the task.
 */
package com.mobile.testDemo;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer on the main thread that the task re-arms: startTime runs the task after the
 * delay, updataTime schedules it once more, stopTime cancels what is pending.
 */
public class Timer {

	/**
	 * Bound to the main looper, so the task runs on the main thread whatever thread arms the
	 * timer.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Null when no run is pending or after stopTime, which turns updataTime into a no-op.
	 */
	private Runnable mTask;
	private long mDelayMillis;

	public void startTime(Runnable task, long delayMillis) {
		// Cancelling first keeps a second start from leaving the previous task queued alongside
		// the new one.
		stopTime();
		mTask = task;
		mDelayMillis = delayMillis;
		mHandler.postDelayed(mTask, mDelayMillis);
	}

	public void updataTime() {
		if (mTask != null) {
			// The delay restarts from now: with a 5000 ms delay and an update 3 s after the start,
			// the task runs 5 s after the update, 8 s after the start.
			mHandler.removeCallbacks(mTask);
			mHandler.postDelayed(mTask, mDelayMillis);
		}
	}

	public void stopTime() {
		if (mTask != null) {
			// The task is forgotten, so a later updataTime does not revive it.
			mHandler.removeCallbacks(mTask);
			mTask = null;
		}
	}
}
