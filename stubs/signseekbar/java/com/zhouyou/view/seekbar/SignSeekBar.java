// Stands for com.zhouyou.view.seekbar.SignSeekBar (SignSeekBar): a seek bar over [min, max] split into sections,
// showing the value in a sign above the thumb; dragging snaps to the sections and reports the value.
package com.zhouyou.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignSeekBar extends View {
    private float mMin = 0, mMax = 100, mProgress;
    private int mSectionCount = 10;
    private OnProgressChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are never read, so values set in layout XML are ignored, unlike the library,
     * which takes its range, colours and sizes from its styled attributes; here only the config
     * builder changes them.
     */
    public SignSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public SignConfigBuilder getConfigBuilder() {
        return new SignConfigBuilder(this);
    }

    void config(SignConfigBuilder b) {
        mMin = b.min;
        mMax = Math.max(b.max, b.min);
        mSectionCount = Math.max(1, b.sectionCount);
        mProgress = Math.max(mMin, Math.min(mMax, b.progress));
        invalidate();
    }

    public float getMin() { return mMin; }

    public float getMax() { return mMax; }

    public int getSectionCount() { return mSectionCount; }

    public int getProgress() { return Math.round(mProgress); }

    public float getProgressFloat() { return mProgress; }

    public void setProgress(float progress) {
        mProgress = Math.max(mMin, Math.min(mMax, progress));
        if (mListener != null) mListener.onProgressChanged(this, getProgress(), mProgress, false);
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    private float trackLeft() { return getPaddingLeft() + 12 * mDensity; }

    private float trackRight() { return getWidth() - getPaddingRight() - 12 * mDensity; }

    private float xOf(float value) {
        return trackLeft() + (trackRight() - trackLeft()) * (mMax == mMin ? 0 : (value - mMin) / (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() * 0.7f, x = xOf(mProgress);
        mPaint.setStrokeWidth(3 * mDensity);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, mPaint);
        mPaint.setColor(0xFFFF5E98);
        canvas.drawLine(trackLeft(), cy, x, cy, mPaint);
        canvas.drawCircle(x, cy, 8 * mDensity, mPaint);
        mPaint.setTextSize(12 * mDensity);
        String sign = String.valueOf(getProgress());
        // The sign is only the value as plain text above the thumb, with no sign shape or section
        // marks behind it, unlike the library, which draws them.
        canvas.drawText(sign, x - mPaint.measureText(sign) / 2, cy - 14 * mDensity, mPaint);
    }

    private float snap(float x) {
        float f = Math.max(0, Math.min(1, (x - trackLeft()) / Math.max(1, trackRight() - trackLeft())));
        float step = (mMax - mMin) / mSectionCount;
        return mMin + Math.round(f * mSectionCount) * step;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                float v = snap(e.getX());
                if (v != mProgress) {
                    mProgress = v;
                    if (mListener != null) mListener.onProgressChanged(this, getProgress(), mProgress, true);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.getProgressOnActionUp(this, getProgress(), mProgress);
                    mListener.getProgressOnFinally(this, getProgress(), mProgress, true);
                }
                return true;
        }
        return super.onTouchEvent(e);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
