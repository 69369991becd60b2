package com.torribex.vchat.home.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The ring around the record button of the voice-greeting dialog. The ring is filled to the given
 * progress (0 to 100) in the indicator colour; while the indicator runs, a dot travels once round
 * the ring in the maximum recording time (setMaxVolume, in milliseconds), so the user sees how much
 * of it is left.
 */
public class RecordProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private long maxVolume = 60000L;
    private float indicatorFraction;
    private ValueAnimator indicator;

    public RecordProgressView(Context context) {
        this(context, null);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
        dotPaint.setColor(Color.WHITE);
    }

    public void setPlayIndicatorColor(int color) {
        ringPaint.setColor(color);
        dotPaint.setColor(color);
        invalidate();
    }

    /**
     * Percentage of the ring that is drawn, clamped to 0..100.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Time in milliseconds the indicator takes for one turn; takes effect at the next start.
     */
    public void setMaxVolume(long maxVolume) {
        this.maxVolume = maxVolume;
    }

    public void startIndicator() {
        stopIndicator();
        indicator = ValueAnimator.ofFloat(0f, 1f);
        indicator.setDuration(maxVolume);
        indicator.setInterpolator(new LinearInterpolator());
        indicator.addUpdateListener(animation -> {
            indicatorFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        indicator.start();
    }

    public void stopIndicator() {
        if (indicator != null) {
            indicator.cancel();
            indicator = null;
        }
        indicatorFraction = 0f;
        invalidate();
    }

    public boolean isIndicatorRunning() {
        return indicator != null && indicator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopIndicator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        if (size <= stroke * 2) {
            return;
        }
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        bounds.set(left, top, left + size - stroke * 2, top + size - stroke * 2);
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, ringPaint);
        if (indicator != null) {
            double angle = Math.toRadians(360f * indicatorFraction - 90f);
            float radius = bounds.width() / 2f;
            canvas.drawCircle((float) (bounds.centerX() + radius * Math.cos(angle)),
                    (float) (bounds.centerY() + radius * Math.sin(angle)), stroke * 1.5f, dotPaint);
        }
    }
}
