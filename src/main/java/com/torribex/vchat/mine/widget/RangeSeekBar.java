/*
 * A View that draws two white thumbs over a dimmed track and lets touch move one thumb at a time.
 * Values map linearly between absoluteMin and absoluteMax and an x span equal to the view's width
 * minus one thumb width at each end; toX and toValue convert between the two. A touch down picks
 * the nearer thumb and reports it. Moves update that thumb and are reported only when
 * notifyWhileDragging is set. Up reports the final values and releases the thumb. The
 * selected-value setters clamp only to the absolute range and do not apply minCutTime.
 */
package com.torribex.vchat.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Trim bar of the video editor: two thumbs over [absoluteMin, absoluteMax] (milliseconds) that
 * keep at least minCutTime between them. Reports the selection with the touch action and the
 * thumb being dragged.
 */
public class RangeSeekBar extends View {
    public enum Thumb {MIN, MAX}

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMin;
    private final long absoluteMax;
    private long selectedMin;
    private long selectedMax;
    private long minCutTime;
    private boolean notifyWhileDragging;
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbWidth;

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        // Forces a span of at least 1 so toX never divides by zero; for example, min 5000 and max
        // 3000 becomes max 5001.
        this.absoluteMax = Math.max(absoluteMax, absoluteMin + 1);
        this.selectedMin = absoluteMin;
        this.selectedMax = this.absoluteMax;
        // 12 dp in pixels, used both as each thumb's width and as the margin at each end of the
        // track.
        this.thumbWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(long value) {
        // Clamped only to the absolute range; neither setter checks the value against the other
        // thumb or against minCutTime.
        selectedMin = clamp(value);
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = clamp(value);
        invalidate();
    }

    /**
     * Smallest gap kept between the thumbs while dragging; it is 0 until set.
     */
    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notify) {
        this.notifyWhileDragging = notify;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private long clamp(long value) {
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    private float toX(long value) {
        // Example: a width of 300 px with 12 px thumbs leaves 276 usable px; over 0 to 10000 ms,
        // the value 5000 maps to x = 12 + 138 = 150.
        float usable = getWidth() - 2 * thumbWidth;
        return thumbWidth + usable * (value - absoluteMin) / (float) (absoluteMax - absoluteMin);
    }

    private long toValue(float x) {
        // Usable width is floored at 1 so an unmeasured view does not divide by zero. The ratio is
        // clamped to [0, 1], so a drag past either end pins the value to absoluteMin or
        // absoluteMax, and the cast truncates toward the min.
        float usable = Math.max(1f, getWidth() - 2 * thumbWidth);
        float ratio = Math.max(0f, Math.min(1f, (x - thumbWidth) / usable));
        return absoluteMin + (long) (ratio * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = toX(selectedMin);
        float right = toX(selectedMax);
        paint.setColor(0x99000000);
        // Dims everything outside the selection: the area left of the min thumb and right of the
        // max thumb.
        canvas.drawRect(0, 0, left - thumbWidth, getHeight(), paint);
        canvas.drawRect(right + thumbWidth, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        // The min thumb is drawn just left of its value's x and the max thumb just right of its
        // own, so neither thumb covers the selected span.
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            // A press anywhere grabs whichever thumb is nearer; an equal distance, as when both
            // sit at the same x, goes to MIN.
            pressedThumb = Math.abs(x - toX(selectedMin)) <= Math.abs(x - toX(selectedMax)) ? Thumb.MIN : Thumb.MAX;
            // Down is reported at once with the chosen thumb, whether or not notifyWhileDragging
            // is set.
            notifyChange(action);
            return true;
        }
        // When no thumb is held, as after an up or a cancel, the event goes to View's default
        // handling.
        if (pressedThumb == null) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            long value = toValue(x);
            if (pressedThumb == Thumb.MIN) {
                // Keeps min at least minCutTime below max: with max 8000 and minCutTime 3000, a
                // drag to 6000 stops at 5000. If max minus minCutTime is below absoluteMin, the
                // outer max wins and min sits at absoluteMin.
                selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minCutTime));
            } else {
                // Mirror of the min rule: with min 2000 and minCutTime 3000, a drag to 4000 stays
                // at 5000; the result is capped at absoluteMax.
                selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minCutTime));
            }
            invalidate();
            // Up is always reported; moves are reported only when notifyWhileDragging is true.
            if (action == MotionEvent.ACTION_UP || notifyWhileDragging) {
                notifyChange(action);
            }
            if (action == MotionEvent.ACTION_UP) {
                // Released only after notifying, so the up report still names the thumb that was
                // dragged.
                pressedThumb = null;
            }
            return true;
        }
        // Cancel drops the thumb without a report, leaving the value from the last move.
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedThumb = null;
        }
        return true;
    }

    private void notifyChange(int action) {
        if (listener != null) {
            // isMin is derived from pressedThumb, so both arguments describe the same thumb.
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action, pressedThumb == Thumb.MIN, pressedThumb);
        }
    }
}
