/*
 * Holds at most one pending callback: startActivityForResult only stores it, and onActivityResult
 * delivers to it once.
 */
package com.alrivel.zhst.callback;

import android.app.Activity;
import android.content.Intent;

/**
 * 记住最近一次以回调方式启动页面时的回调，结果返回时分发
 */
public class ActivityResultHandler {

    /** The request code BaseActivity launches with. */
    private static final int REQUEST_CODE = 0x4152;

    private ActivityResultCallback mCallback;

    public void startActivityForResult(ActivityResultCallback callback) {
        // A second call before any result replaces the first callback, which then never runs.
        mCallback = callback;
    }

    /**
     * Only a result of this request code is taken; the callback runs for RESULT_OK and is then
     * forgotten whatever the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Clearing first means a callback that registers another one does not lose it.
        ActivityResultCallback callback = mCallback;
        mCallback = null;
        if (resultCode == Activity.RESULT_OK && callback != null) {
            callback.onResultOk(data);
        }
    }
}
