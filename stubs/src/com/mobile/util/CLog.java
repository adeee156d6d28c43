package com.mobile.util;

import android.util.Log;

/** Stand-in for the DVR SDK's CLog (com.mobile vendor SDK, not served): logs to logcat. */
public class CLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
