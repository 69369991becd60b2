// Stands for com.hi.dhl.jprogressview.JProgressView (JProgressView): a rounded horizontal progress bar filled to
// progress / maxProgress.
package com.hi.dhl.jprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class JProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100, mProgressColor = 0xFFFF5E98, mBackgroundColor = 0x33FFFFFF;
    private float mProgress;
    private long mDuration = 2000;
    private ValueAnimator mAnimator;

    public JProgressView(Context context) {
        this(context, null);
    }

    public JProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxProgress(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public JProgressView setAnimateDuration(long duration) {
        mDuration = duration;
        return this;
    }

    /** Fills the bar from 0 up to the progress set, over the animate duration. */
    public void startAnimal() {
        if (mAnimator != null && mAnimator.isRunning()) mAnimator.cancel();
        final float target = mProgress;
        mAnimator = ValueAnimator.ofFloat(0f, target);
        mAnimator.setDuration(mDuration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /** Ends the fill animation (the bar jumps to its end value). */
    public void stopAnimal() {
        if (mAnimator != null) mAnimator.end();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(mBackgroundColor);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        float fraction = mMax <= 0 ? 0 : Math.max(0, Math.min(1, mProgress / mMax));
        if (fraction <= 0) return;
        mRect.right = getWidth() * fraction;
        mPaint.setColor(mProgressColor);
        canvas.drawRoundRect(mRect, r, r, mPaint);
    }
}
