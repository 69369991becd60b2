package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "xN" count of a gift or combo: shows a number, counts up to one step by step, and gives a
 * short shake when the count grows.
 */
public class ContinuityClickNumView extends AppCompatTextView {
    private static final long STEP_MILLIS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long num;

    public interface OnCountFinishListener {
        void onFinish();
    }

    public ContinuityClickNumView(Context context) {
        super(context);
    }

    public ContinuityClickNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContinuityClickNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
        setText("x" + num);
    }

    /** Shows num, with a shake when animate is set. */
    public void showNum(long num, boolean animate) {
        setNum(num);
        if (animate) {
            playShakeAnimation();
        }
    }

    /** Counts from start up to end, one step every 100 ms, then tells listener. */
    public void startCountdown(final long start, final long end, final OnCountFinishListener listener) {
        handler.removeCallbacksAndMessages(null);
        setNum(start);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (num < end) {
                    showNum(num + 1, true);
                    handler.postDelayed(this, STEP_MILLIS);
                } else if (listener != null) {
                    listener.onFinish();
                }
            }
        }, STEP_MILLIS);
    }

    public void playShakeAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        startAnimation(animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
