/*
 * Gives the width of the activity's display in pixels, as reported by its resources' display
 * metrics.
 */
package com.mobile.testDemo;

import android.app.Activity;

/**
 * Screen size for laying out the demo's player.
 */
public class ScreenInfoUtil {

	/** The screen width in pixels. */
	public static int getScreenWidth(Activity activity) {
		// The value follows the current configuration, so it changes when the device is rotated.
		return activity.getResources().getDisplayMetrics().widthPixels;
	}
}
