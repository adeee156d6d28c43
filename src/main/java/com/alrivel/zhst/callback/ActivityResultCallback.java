/*
 * One-method callback that receives the Intent returned by a finished page.
 */
package com.alrivel.zhst.callback;

import android.content.Intent;

/**
 * 页面返回 RESULT_OK 时的回调
 */
public interface ActivityResultCallback {
    void onResultOk(Intent data);
}
