/*
 * Clips everything the children draw to a rounded rectangle the size of the layout. Radii come
 * from the radius attribute, applied to all corners, or from setCornerRadius per corner. The clip
 * path is rebuilt on every draw, so it follows size changes.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torribex.vchat.middleware.R;

/**
 * FrameLayout whose children are clipped to rounded corners (attribute radius for all four, or
 * setCornerRadius per corner).
 */
public class RoundAngleFrameLayout extends FrameLayout {
    /**
     * Holds an x and a y radius per corner, in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left. For example, setCornerRadius(8, 8, 0, 0) gives {8,8,8,8,0,0,0,0},
     * rounding only the top.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            float radius = ta.getDimension(R.styleable.RoundAngleFrameLayout_radius, 0f);
            ta.recycle();
            setCornerRadius(radius, radius, radius, radius);
        }
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = r[i];
            radii[2 * i + 1] = r[i];
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Only children are clipped, because the layout's own background is drawn before
        // dispatchDraw; restoreToCount removes the clip afterwards.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
