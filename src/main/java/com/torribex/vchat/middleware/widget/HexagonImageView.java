/*
 * Shows its picture inside a hexagon pointing up and down, with a border drawn along a slightly
 * smaller hexagon. onMeasure takes the full sizes from the measure specs and rebuilds both paths
 * around the center. onDraw strokes the inner path, clips to the outer path, clears the area
 * inside it and then lets ImageView draw the image into the clipped area. setRadius rebuilds the
 * paths for a given side length, which lasts until the next measure replaces them.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

/**
 * Description : 六边形图片视图
 */
public class HexagonImageView extends ImageView {
    private Paint borderPaint;
    private Path outerPath, innerPath;

    public HexagonImageView(Context context) {
        super(context);
        init();
    }

    public HexagonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HexagonImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 创建裁切路径
     *
     * @param side 六边形边长
     */
    private void buildHexagon(float side) {

        // 根据边长，计算图形的各个点的位置
        float halfSide = side / 2;
        // h is the distance from the center to a flat side, half the side times the square root of
        // 3. With side 100, halfSide is 50 and h is about 86.6, so the outline is about 173 px
        // wide and 200 px tall.
        float h = (float) (halfSide * Math.sqrt(3));
        float centerX = getMeasuredWidth() / 2f;
        float centerY = getMeasuredHeight() / 2f;

        // 构建轮廓路径
        outerPath.reset();
        outerPath.moveTo(centerX, centerY + side);
        outerPath.lineTo(centerX - h, centerY + halfSide);
        outerPath.lineTo(centerX - h, centerY - halfSide);
        outerPath.lineTo(centerX, centerY - side);
        outerPath.lineTo(centerX + h, centerY - halfSide);
        outerPath.lineTo(centerX + h, centerY + halfSide);
        outerPath.close();

        // The inner side is 5 px shorter, so the 22 px stroke centered on it reaches about 6 to 7
        // px beyond the outer outline.
        float borderSide = side - 5;
        halfSide = borderSide / 2;
        h = (float) (halfSide * Math.sqrt(3));

        // 构建白边路径
        innerPath.reset();
        innerPath.moveTo(centerX, centerY + borderSide);
        innerPath.lineTo(centerX - h, centerY + halfSide);
        innerPath.lineTo(centerX - h, centerY - halfSide);
        innerPath.lineTo(centerX, centerY - borderSide);
        innerPath.lineTo(centerX + h, centerY - halfSide);
        innerPath.lineTo(centerX + h, centerY + halfSide);
        innerPath.close();

        invalidate();
    }

    /**
     * 初始化一些必要内容
     */
    private void init() {
        outerPath = new Path();
        innerPath = new Path();

        borderPaint = new Paint();
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeWidth(22);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 先绘制白边
        canvas.drawPath(innerPath, borderPaint);

        //裁切路径
        canvas.clipPath(outerPath, Region.Op.INTERSECT);
        // 清除裁切区域内的颜色
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The clear just before this erases the part of the border stroke that lies inside the
        // outer hexagon, so only the part of the stroke outside it stays visible, and the image is
        // drawn over the cleared area.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置图片大小
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(size, size2);
        // Both sizes come from the specs whatever the mode, replacing what ImageView measured. The
        // side is half the smaller dimension minus 10, so 200 by 300 gives side 90 and a hexagon
        // 180 px tall, 10 px inside each short edge.
        buildHexagon(Math.min(size / 2f, size2 / 2f) - 10);
    }

    public void setBorderColor(@ColorInt int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * The radius is used as the side length, which equals the center-to-vertex distance of a
     * regular hexagon; the next onMeasure overwrites it.
     */
    public void setRadius(float radius) {

        buildHexagon(radius);
    }
}
