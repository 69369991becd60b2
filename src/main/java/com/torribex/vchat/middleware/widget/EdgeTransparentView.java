/*
 * Fades each child of a FrameLayout toward transparent along chosen edges. Each child is drawn
 * into its own offscreen layer, and a gradient strip with DST_OUT blending then erases child
 * pixels in proportion to the strip's opacity. A single vertical gradient serves all four edges
 * because the canvas is rotated about the view centre before each strip is drawn.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;

/**
 * 四周渐变透明
 */
public class EdgeTransparentView extends FrameLayout {


    private Paint paint;
    /**
     * Bit flags for edge_position: 1 top, 2 bottom, 4 start, 8 end. A value of 0 selects all four
     * edges.
     */
    private int edgeFlagTop = 1, edgeFlagBottom = 1 << 1, edgeFlagStart = 1 << 2, edgeFlagEnd = 1 << 3;

    private float edgeWidth;
    private int edgePosition;

    private int viewWidth, viewHeight;
    /**
     * Opaque white at the edge erases the child fully, fading to transparent at edgeWidth, where
     * the child is left untouched.
     */
    private int[] gradientColors = {Color.WHITE, Color.TRANSPARENT};
    private float[] gradientStops = {0.0f, 1.0f};

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT)); //设置图像交集以外的颜色混合模式
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EdgeTransparentView);
        edgePosition = array.getInt(R.styleable.EdgeTransparentView_edge_position, 0);
        edgeWidth = array.getDimension(R.styleable.EdgeTransparentView_edge_width, DensityUtils.dip2px(getContext(), 20.0f));
        array.recycle();
    }

    /**
     * The gradient runs from y=0 to y=edgeWidth in canvas coordinates, so a rotated canvas reuses
     * it without change.
     */
    private void updateShader() {
        /**
         * ------------------->X
         * |     (x0,y0)   (x1,y0)
         * |
         * |     (x0,y1)   (x1,y1)
         * Y
         * LinearGradient( 渐变起点x 渐变起点y 渐变终点x 渐变终点y, 渐变设置颜色数组, 右边颜色数值对应的位置百分比数据, 平铺模式 );
         */
        paint.setShader(new LinearGradient(0.0f, 0.0f,
                0.0f, edgeWidth,
                gradientColors,
                gradientStops,
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {


        // The layer confines DST_OUT to this child's pixels; without it, whatever was already
        // drawn beneath the view would be erased too.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        boolean drawChild = super.drawChild(canvas, child, drawingTime);

        // 上面
        if (edgePosition == 0 || (edgePosition & edgeFlagTop) != 0) {
            canvas.drawRect(0, 0, viewWidth, edgeWidth, paint);
        }

        // 下面
        if (edgePosition == 0 || (edgePosition & edgeFlagBottom) != 0) {
            int save = canvas.save();
            // A 180 degree turn about the centre maps the top strip onto the bottom edge.
            canvas.rotate(180, viewWidth / 2f, viewHeight / 2f);
            canvas.drawRect(0, 0, viewWidth, edgeWidth, paint);
            canvas.restoreToCount(save);
        }

        // After a 90 or 270 degree turn, the rotated frame's top edge sits this far down and spans
        // -translate to viewWidth + translate. For example, width 100 and height 300 give
        // translate 100 and a 300-pixel strip down the side.
        float translate = (viewHeight - viewWidth) / 2f;

        // 左面
        if (edgePosition == 0 || (edgePosition & edgeFlagStart) != 0) {
            int save = canvas.save();
            canvas.rotate(270, viewWidth / 2f, viewHeight / 2f);

            canvas.translate(0, translate);
            canvas.drawRect(0 - translate, 0, viewWidth + translate, edgeWidth, paint);
            canvas.restoreToCount(save);
        }

        // 右面
        if (edgePosition == 0 || (edgePosition & edgeFlagEnd) != 0) {
            int save = canvas.save();
            canvas.rotate(90, viewWidth / 2f, viewHeight / 2f);

            canvas.translate(0, translate);
            canvas.drawRect(0 - translate, 0, viewWidth + translate, edgeWidth, paint);
            canvas.restoreToCount(save);
        }


        canvas.restoreToCount(count);
        return drawChild;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
        // Cached for drawChild, where both are 0 until the first size change.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
