/*
 * Resolves the folders that hold snapshots and recordings, with both public methods going through
 * one helper. That helper prefers the app's external files folder of the given type, falls back to
 * a same-named folder under internal storage and makes sure the folder exists.
 */
package com.mobile.testDemo;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the demo saves its snapshots and recordings: the app's own external Pictures and Movies
 * folders, created on first use.
 */
public class FilePathUtil {

	public static File getPictureDirPath() {
		return dir(Environment.DIRECTORY_PICTURES);
	}

	public static File getVideoDirPath() {
		return dir(Environment.DIRECTORY_MOVIES);
	}

	private static File dir(String type) {
		// getExternalFilesDir returns null when external storage is not available.
		File dir = Utils.getApp().getExternalFilesDir(type);
		if (dir == null) {
			// No external storage: the app's internal files folder instead.
			dir = new File(Utils.getApp().getFilesDir(), type);
		}
		// The result of mkdirs is ignored; it is false when the folder already exists.
		dir.mkdirs();
		return dir;
	}
}
