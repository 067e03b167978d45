package com.lannovia.yuanli_android.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 获取验证码倒计时
 * <p>
 * While counting the view shows the seconds left and cannot be clicked; at the end it offers
 * "重新获取" and is clickable again.
 */
public class CountDownTextTimer extends CountDownTimer {

    private final TextView textView;

    public CountDownTextTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText(String.format(Locale.CHINA, "%ds后重新获取", (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText("重新获取");
    }
}
