/*
 * Shows a titled message above a system permission prompt: the constructor fixes its text and the
 * rule that outside touches don't close it, and showDialog moves the shown window to the top of
 * the screen without dimming what lies behind it.
 */
package com.alrivel.zhst.view;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * 权限申请说明：系统权限弹框出现时，在屏幕顶部说明用途，授权结果返回后关闭。
 */
public class NotificationDialog extends AlertDialog {

    public NotificationDialog(Context context, String title, String content) {
        super(context);
        setTitle(title);
        setMessage(content);
        // Outside touches never close it, but cancelable is left at its default, so Back still
        // can.
        setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        // The window's gravity and flags are changed after show() and only when a window exists;
        // with no window the dialog stays where the theme places it.
        show();
        Window window = getWindow();
        if (window != null) {
            // At the top and without dimming, so the system prompt below stays readable.
            window.setGravity(Gravity.TOP);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
