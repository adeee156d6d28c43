package com.alrivel.zhst.utils;

import android.os.CountDownTimer;
import android.widget.Button;

import java.util.Locale;

/**
 * Drives a verification-code button through a countdown: it is disabled with a seconds label on
 * each tick and re-enabled when time runs out. Nothing happens until the caller calls start(), and
 * a null button makes both callbacks no-ops.
 */
public class TimeCount extends CountDownTimer {

    private Button mButton;

    public TimeCount(Button button) {
        // Defaults to a 60-second countdown with a tick every second.
        this(60 * 1000, 1000, button);
    }

    public TimeCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程
        if (mButton == null) return;
        mButton.setEnabled(false);
        // Integer division floors the remaining time, so 59,500 ms shows 59 seconds.
        mButton.setText(String.format(Locale.CHINA, "%d秒后重新获取", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        if (mButton == null) return;
        mButton.setEnabled(true);
        mButton.setText("获取验证码");
    }

}
