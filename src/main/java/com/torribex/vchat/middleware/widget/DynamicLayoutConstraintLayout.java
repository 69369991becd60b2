/*
 * Reads sizing settings from XML attributes when it is built: a fixed enlarged width, an enlarged
 * width as a fraction, and vertical and horizontal divider gaps. The values are kept in fields
 * alongside two ConstraintSet objects, an enlarged flag and an enlarge state that starts at 0.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;

public class DynamicLayoutConstraintLayout extends ConstraintLayout {

    /**
     * 0.62 is the fraction used when enlargePercentWidth is absent; the 0f divider values are
     * always replaced in the constructor.
     */
    private float enlargePercentWidth = 0.62f, verticalDivider = 0f, horizontalDivider = 0f;
    private float enlargeWidth;
    private boolean enlarged = false;
    private ConstraintSet normalConstraintSet = new ConstraintSet();
    private ConstraintSet enlargedConstraintSet = new ConstraintSet();
    private int enlargeState = 0;

    public DynamicLayoutConstraintLayout(Context context) {
        this(context, null);
    }

    public DynamicLayoutConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicLayoutConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DynamicLayoutConstraintLayout);
        // Rounded to whole pixels, and 0 when the attribute is not set.
        enlargeWidth = array.getDimensionPixelSize(R.styleable.DynamicLayoutConstraintLayout_enlargeWidth, 0);
        enlargePercentWidth = array.getFloat(R.styleable.DynamicLayoutConstraintLayout_enlargePercentWidth, enlargePercentWidth);
        // Both dividers fall back to 7dp converted to pixels.
        verticalDivider = array.getDimension(R.styleable.DynamicLayoutConstraintLayout_verticalDivider, DensityUtils.dip2px(getContext(), 7.0f));
        horizontalDivider = array.getDimension(R.styleable.DynamicLayoutConstraintLayout_horizontalDivider, DensityUtils.dip2px(getContext(), 7.0f));
        // The TypedArray has to be recycled after the last read.
        array.recycle();
    }
}
