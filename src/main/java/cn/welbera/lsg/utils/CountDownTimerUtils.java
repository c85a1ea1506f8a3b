package cn.welbera.lsg.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码
 */

public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Drives a resend-code button: the TextView shows the remaining seconds and stays unclickable
     * until the countdown ends.
     */
    private TextView mTextView;
    private Context mContex;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Context contex) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mContex = contex;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Shows whole seconds, truncated: 59999 ms remaining shows "59 s".
        mTextView.setText(millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }
}
