/*
 * Row of page-indicator dots centred in the view, with the current page drawn as a wider pill over
 * its dot. The constructor reads the colours, radius, count, pill width and gap from XML
 * attributes. It defaults to a 3dp radius, a pill of 4 radii and a gap of 3 radii. onSizeChanged
 * recomputes the centre and the leftmost dot's x. onDraw draws every dot, then the pill. The count
 * is fixed after construction; setCurrentIndex only stores the index and redraws.
 */
package com.torribex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torribex.common.R;
import com.torribex.common.utils.DensityUtils;

public class CircleIndicator extends View {

    private Paint paint;

    //未选中的颜色
    private int pageColor;
    //选中的颜色
    private int selectColor;
    //小圆点坐标
    private float centerX, centerY, firstCircleX;
    //选中的宽度（其他未选中的宽度为直径）
    private float selectWidth;
    //半径
    private float radius;
    //两个小圆点之间的间距
    private float indicatorMargin;
    //两个小圆点圆心之间的间距
    private float indicatorStep;
    //当前图片坐标
    private int currentIndex;
    //指示器数量
    private int indicatorCount;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        pageColor = typedArray.getColor(R.styleable.CircleIndicator_pageColor, ContextCompat.getColor(context, R
                .color.color_99ffffff));
        selectColor = typedArray.getColor(R.styleable.CircleIndicator_selectColor, Color.WHITE);
        radius = typedArray.getDimension(R.styleable.CircleIndicator_radius, DensityUtils.dp2px(context, 3f));
        indicatorCount = typedArray.getInteger(R.styleable.CircleIndicator_indicatorCount, 0);
        selectWidth = typedArray.getDimension(R.styleable.CircleIndicator_selectWidth, radius * 4);
        indicatorMargin = typedArray.getDimension(R.styleable.CircleIndicator_indicatorMargin, radius * 3);
        // Centre-to-centre distance: a 6px radius with the default 18px gap gives a step of 12 +
        // 18 = 30px.
        indicatorStep = radius * 2 + indicatorMargin;
        typedArray.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no dots, nothing is drawn, including the pill.
        if (indicatorCount == 0) {
            return;
        }
        //画小圆点
        drawIndicators(canvas);
        //画选中的点
        drawSelected(canvas);
    }

    //画所有小圆点
    private void drawIndicators(Canvas canvas) {
        for (int i = 0; i < indicatorCount; i++) {
            paint.setColor(pageColor);
            canvas.drawCircle(firstCircleX + i * indicatorStep, centerY, radius, paint);
        }
    }

    //画选中的点
    private void drawSelected(Canvas canvas) {
        paint.setColor(selectColor);
        float currentSelectX = firstCircleX + currentIndex * indicatorStep;
        // An out-of-range index shows only the plain dots, and below API 21, where this float
        // drawRoundRect overload is missing, no pill is drawn at all.
        if (currentIndex >= 0 && currentIndex < indicatorCount && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The pill is selectWidth wide and one diameter tall, centred on the dot; a corner
            // radius equal to the dot radius rounds its ends.
            canvas.drawRoundRect(currentSelectX - selectWidth / 2,
                    centerY - radius,
                    currentSelectX + selectWidth / 2,
                    centerY + radius,
                    radius,
                    radius,
                    paint);
        }
    }

    /**
     * 获取最左侧的点的x轴，作为绘制其他点X轴的基点
     */
    private void getFirstCircleX() {
        if (indicatorCount > 1) {
            // Odd count 5: quotient 2, res 1, acc 3, so the first dot sits 2 steps left of the
            // centre and the middle dot lands on it. Even count 4 gives acc 2, one step left, then
            // the half-step shift below puts the dots at -1.5, -0.5, 0.5 and 1.5 steps.
            int quotient = indicatorCount / 2;
            int res = indicatorCount % 2;
            //如果指示器是偶数，把它折中作为最中间的点
            int acc = res > 0 ? quotient + 1 : quotient;
            firstCircleX = centerX - (acc - 1) * indicatorStep;
            //指示器如果是偶数，把最左边的指示点再往左移动半步
            if (res == 0) {
                firstCircleX = firstCircleX - indicatorMargin / 2 - radius;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;
        // The reset comes first so that a count of 0 or 1, which getFirstCircleX leaves alone,
        // puts the dot at the centre.
        firstCircleX = centerX;
        getFirstCircleX();
    }

    public void setCurrentIndex(int currentIndex) {
        // There is no range check here; drawSelected skips out-of-range values.
        this.currentIndex = currentIndex;
        invalidate();
    }
}
