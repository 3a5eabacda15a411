/*
 * Drives a verification-code button through a countdown. The chained setters store the duration,
 * the two colours and the click listener. start then disables the TextView, shows the remaining
 * seconds on each tick and re-enables it on finish. Nothing here starts the countdown except an
 * explicit call to start.
 */
package com.belrero.fs_android.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 获取验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复可点
 */
public class CountDownUtil {
    private final TextView tvCode;
    private long countDownMillis;
    private int enableColorId;
    private int disableColorId;

    public CountDownUtil(TextView tvCode) {
        this.tvCode = tvCode;
    }

    public CountDownUtil setCountDownMillis(long millis) {
        this.countDownMillis = millis;
        return this;
    }

    public CountDownUtil setCountDownColor(@ColorRes int enableColorId, @ColorRes int disableColorId) {
        this.enableColorId = enableColorId;
        this.disableColorId = disableColorId;
        return this;
    }

    /**
     * 设置按钮的点击事件（只设到按钮上，不会开始计时）
     */
    public CountDownUtil setOnClickListener(View.OnClickListener listener) {
        tvCode.setOnClickListener(listener);
        return this;
    }

    public void start() {
        // The button stays disabled until onFinish, so repeated taps cannot launch overlapping
        // timers. Both colour ids are resolved here and in onFinish, so setCountDownColor must
        // supply real colour resources before start.
        tvCode.setEnabled(false);
        tvCode.setTextColor(ContextCompat.getColor(tvCode.getContext(), disableColorId));
        // Ticks every 1000 ms. If countDownMillis was never set it stays 0, and the timer finishes
        // at once.
        new CountDownTimer(countDownMillis, 1000) {
            // The tick value is rounded up, so 59001 ms left shows 60 and 1 ms left shows 1; a
            // tick never shows 0.
            @Override
            public void onTick(long millisUntilFinished) {
                // 向上取整，60000ms 起显示 60s
                tvCode.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Re-enabling the button and resetting its text here is what lets the user request
                // a code again.
                tvCode.setEnabled(true);
                tvCode.setTextColor(ContextCompat.getColor(tvCode.getContext(), enableColorId));
                tvCode.setText("重新获取");
            }
        }.start();
    }
}
