/*
 * Fills the view with a rounded rectangle in a horizontal gradient, then strokes a second
 * horizontal gradient along its edge with the same corner radius. The radius comes from the
 * RoundAngleFrameLayout radius attribute; it stays 0, which gives square corners, when the view is
 * created from code.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torribex.vchat.middleware.R;

public class GradientView extends View {
    private float radius;

    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            radius = ta.getDimension(R.styleable.RoundAngleFrameLayout_radius, 0f);

            ta.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The paints and gradients are created again on every draw, sized to the current width.
        Paint mPaint = new Paint();
        // With null positions the four colors are spread evenly at 0, 1/3, 2/3 and 1 of the width.
        // The first two stops are the same color, so the first third is solid and the rest blends
        // through the third and fourth colors.
        mPaint.setShader(new LinearGradient(0, 0, width, 0, new int[]{ContextCompat.getColor(getContext(), R.color.color_ff5f9b), ContextCompat.getColor(getContext(), R.color.color_ff5f9b),
                ContextCompat.getColor(getContext(), R.color.color_5e49ff), ContextCompat.getColor(getContext(), R.color.color_005e49ff)}, null, Shader.TileMode.CLAMP));
        RectF mRectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);


        Paint testPaint = new Paint();
        testPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, new int[]{ContextCompat.getColor(getContext(), R.color.color_ff066), ContextCompat.getColor(getContext(), R.color.color_ff9967),
                ContextCompat.getColor(getContext(), R.color.color_00ff9967)}, null, Shader.TileMode.CLAMP));
        // The 4 px stroke is centered on the view's bounds, so half of its width lies outside
        // them.
        testPaint.setStrokeWidth(4f);
        testPaint.setAntiAlias(true);
        testPaint.setStyle(Paint.Style.STROKE);
        RectF tempF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(tempF, radius, radius, testPaint);
    }
}
