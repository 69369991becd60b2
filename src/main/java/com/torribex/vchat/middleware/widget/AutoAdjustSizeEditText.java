/*
 * Takes the initial text size as a ceiling. Each time the text or the width changes, it measures
 * the whole text with a copy of the view's paint and lowers the size 1 px at a time until the text
 * fits the width inside the padding, stopping at 8 px. It then applies the resulting size in
 * pixels.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Single-line edit text whose text size shrinks so the whole text fits its width.
 */
public class AutoAdjustSizeEditText extends AppCompatEditText {
    private final float maxTextSize;
    private final Paint measurePaint = new Paint();

    public AutoAdjustSizeEditText(Context context) {
        this(context, null);
    }

    public AutoAdjustSizeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoAdjustSizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Size from the XML or style at construction, in px; fit never goes above it.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth is 0 before layout, so fit returns early then; onSizeChanged fits again once
        // the width is known.
        fit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || getText() == null) return;
        float size = maxTextSize;
        // A copy of the paint, so measuring never changes the paint the text is drawn with.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // e.g. with a 48 px ceiling it tries 47, then 46 and so on; at 8 px it stops even if the
        // text is still wider.
        while (size > 8 && measurePaint.measureText(getText().toString()) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        // Pixel unit because the sizes were measured in px; the default unit of setTextSize is sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
