package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose compound drawables (left, top, right, bottom) are drawn at the text's line
 * height when the layout gives them no bounds of their own, so an icon beside a label keeps the
 * label's size.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fitDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        fitDrawables();
    }

    private void fitDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        int size = getLineHeight();
        boolean changed = false;
        for (Drawable d : drawables) {
            if (d != null && size > 0 && (d.getBounds().isEmpty() || d.getIntrinsicWidth() <= 0)) {
                d.setBounds(0, 0, size, size);
                changed = true;
            }
        }
        if (changed) {
            super.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
