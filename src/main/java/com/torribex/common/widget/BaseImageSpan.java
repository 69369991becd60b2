package com.torribex.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span that can take a click (dispatched by a movement method that looks for this span)
 * and reports where it was drawn, so a view can be placed over it.
 */
public class BaseImageSpan extends ImageSpan {

    public interface ClickListener {
        void onClick();
    }

    public interface PositionListener {
        /**
         * startX: left edge in the text view; lineTop: top of its line; size: the image width;
         * middle: the line's vertical centre.
         */
        void onPositioned(float startX, int lineTop, int size, int middle);
    }

    private ClickListener clickCallback;
    private PositionListener positionListener;
    private float lastX = Float.NaN;
    private int lastTop = Integer.MIN_VALUE;

    public BaseImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public BaseImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public void setClickListener(ClickListener listener) {
        clickCallback = listener;
    }

    public ClickListener getClickCallback() {
        return clickCallback;
    }

    public void setPositionListener(PositionListener listener) {
        positionListener = listener;
    }

    /**
     * Draws the image, then tells the position listener when the position changed since the last
     * draw.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        if (positionListener != null && (x != lastX || top != lastTop)) {
            lastX = x;
            lastTop = top;
            Drawable d = getDrawable();
            positionListener.onPositioned(x, top, d == null ? 0 : d.getBounds().width(), (top + bottom) / 2);
        }
    }
}
