/*
 * A single CountDownTimer field holds the running countdown. Each path that ends or restarts the
 * wait cancels that timer and nulls the field first, so at most one timer updates the text.
 * Detaching from the window cancels the timer but leaves the current text and the disabled state
 * as they are.
 */
package com.torribex.vchat.mine.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torribex.vchat.mine.R;

/**
 * The "get code" button of the phone-binding screens: startCountdown disables it for 60 seconds
 * showing the seconds left ("45s"), then it offers the code again; stopCountdown/resetCountdown
 * end the wait at once (a failed request).
 */
public class CountdownButton extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CountDownTimer timer;

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown() {
        // Cancels any countdown still running, so a second startCountdown restarts from 60 instead
        // of running two timers at once.
        cancelTimer();
        setEnabled(false);
        // Sets the starting text at once rather than waiting for the first tick.
        setText(getContext().getString(R.string.str_format_second, String.valueOf(SECONDS)));
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up: 45001 ms left shows 46, 59999 ms shows 60, and a
                // tick with 200 ms left shows 1.
                setText(getContext().getString(R.string.str_format_second, String.valueOf((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                // Cleared before showRetry so that a later cancelTimer finds nothing to cancel.
                timer = null;
                showRetry();
            }
        };
        timer.start();
    }

    public void stopCountdown() {
        cancelTimer();
        showRetry();
    }

    public void resetCountdown() {
        // Has exactly the same effect as stopCountdown.
        stopCountdown();
    }

    private void showRetry() {
        setEnabled(true);
        setText(R.string.str_retry_get_captcha);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from updating the view after it leaves the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
