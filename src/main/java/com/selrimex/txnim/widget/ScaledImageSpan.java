/*
 * Sizes an image span to a square as tall as the paint's ascent-to-descent height and draws it
 * from the top of the text down to the descent. Because it reports the paint's own metrics, the
 * line is no taller than plain text.
 */
package com.selrimex.txnim.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span sized to the line's text height, so an emoticon sits in the text like a glyph.
 */
public class ScaledImageSpan extends ImageSpan {

    public ScaledImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // ascent is negative, so with ascent -30 and descent 8 the image becomes a 38x38 square.
        int size = metrics.descent - metrics.ascent;
        // draw uses these bounds, so they track the current text size each time the span is
        // measured.
        getDrawable().setBounds(0, 0, size, size);
        if (fm != null) {
            // Copying the paint's metrics into fm keeps the span from making its line taller than
            // text at this size.
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        canvas.save();
        // y is the baseline, and adding the negative ascent moves to the top of the text, so the
        // square covers ascent to descent.
        canvas.translate(x, y + metrics.ascent);
        drawable.draw(canvas);
        canvas.restore();
    }
}
