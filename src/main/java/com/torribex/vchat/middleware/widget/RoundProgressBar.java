/*
 * Draws a circular progress ring as a gradient of one-degree arcs over a background ring, with an
 * optional filled or image center and an optional indicator image that follows the end of the
 * progress and can be tapped. Attributes are read once in the constructor and turned into a
 * 360-entry color table. onSizeChanged sets center and radius, which onDraw and getLocation need
 * before anything sensible is drawn. updateProgress either stores a clamped value and redraws, or
 * for user updates runs a ValueAnimator that rewrites currentProgress and redraws each frame.
 * Bitmaps are decoded lazily on first draw and cached, and the one shared Paint is restyled by
 * each draw step.
 */
package com.torribex.vchat.middleware.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;

public class RoundProgressBar extends View {
    //圆中心
    private int center;
    //圆半径
    private int radius;
    //进度条宽度，外圆背景的宽度
    private float circleThickness;
    //外圆颜色
    private int circleColor;
    //圆心颜色
    private int circleCenterColor;
    //圆心图片
    private int circleCenterRes;
    //进度条最大值
    private double maxProgress = 100;
    //当前进度
    private double currentProgress = 0;

    //画笔
    private Paint paint;

    //是否显示进度
    private boolean hasProgress = true;

    //指示点图片
    private int indicatorRes;

    //指示点图片Bitmap
    private Bitmap indicatorBitmap;

    //指示点X
    private float indicatorX;

    //指示点Y
    private float indicatorY;

    //进度条颜色数组
    private int[] progressColors = new int[360];

    //进度条起始颜色
    private int progressStartColor;

    //进度条终止颜色
    private int progressEndColor;

    //估值器
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    //动画过渡时长
    private long animationDuration;

    //进度过渡动画
    ValueAnimator progressAnimator;

    //圆心图片
    private Bitmap bgBitmap;

    //缓存图片
    private Bitmap scaledBgBitmap;

    //转向
    private int direction = 0;

    //是否显示指示点图片
    private boolean revealIndicator;

    //指示点Bitmap的点击事件
    private SingleClickListener indicatorListener;

    //是否有完成状态的样式
    private boolean hasCompleteStyle = false;

    //完成状态下的圆心颜色
    private int completeCenterColor;

    //完成状态的进度条起点颜色
    private int completeProgressStartColor;

    //完成状态的进度条终点颜色
    private int completeProgressEndColor;

    //是否不缩放（默认为缩放）
    private boolean isNoZoom = false;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initColors, because the color table is built from the start
     * and end colors read here.
     */
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        retrieveAttributes(context, attrs);
        initColors();
    }

    /**
     * 读取属性
     */
    private void retrieveAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        // Attributes missing from XML fall back to the default passed in each getColor,
        // getDimension, getInt or getBoolean call below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        //外圆颜色
        circleColor = a.getColor(R.styleable.RoundProgressBar_circleColor, context.getResources().getColor(android.R.color.white));
        //圆心颜色
        circleCenterColor = a.getColor(R.styleable.RoundProgressBar_circleCenterColor, context.getResources().getColor(android.R.color.darker_gray));
        // A resource id of 0 means no center image; drawCircleCenterBackground then skips the
        // image step unless setBgBitmap supplied a bitmap.
        circleCenterRes = a.getResourceId(R.styleable.RoundProgressBar_circleCenterImg, 0);
        //进度条起始颜色
        progressStartColor = a.getColor(R.styleable.RoundProgressBar_progressStartColor, getResources().getColor(R.color.color_f678f8));
        //进度条终止颜色
        progressEndColor = a.getColor(R.styleable.RoundProgressBar_progressEndColor, getResources().getColor(R.color.color_fd5b98));
        //外圆背景宽度
        circleThickness = a.getDimension(R.styleable.RoundProgressBar_circleThickness, DensityUtils.dp2px(context, 3.0F));
        //进度最大值
        maxProgress = a.getInt(R.styleable.RoundProgressBar_maxProgress, 100);
        //进度过渡时长
        animationDuration = a.getInt(R.styleable.RoundProgressBar_animationDuration, 500);
        //转向
        direction = a.getInt(R.styleable.RoundProgressBar_direction, 0);
        //显示指示点图片
        revealIndicator = a.getBoolean(R.styleable.RoundProgressBar_isImageIndicator, false);
        //是否需要完成状态的样式
        hasCompleteStyle = a.getBoolean(R.styleable.RoundProgressBar_hasCompleteStyle, false);
        //完成状态的圆心颜色
        completeCenterColor = a.getColor(R.styleable.RoundProgressBar_completeCenterColor, ContextCompat.getColor(context, android.R.color.darker_gray));
        //完成状态的进度条起点颜色
        completeProgressStartColor = a.getColor(R.styleable.RoundProgressBar_completeProgressStartColor, ContextCompat.getColor(context, android.R.color.darker_gray));
        //完成状态的进度条终点颜色
        completeProgressEndColor = a.getColor(R.styleable.RoundProgressBar_completeProgressEndColor, ContextCompat.getColor(context, android.R.color.darker_gray));
        //指示点图片
        indicatorRes = a.getResourceId(R.styleable.RoundProgressBar_indicatorRes, 0);
        //是否不缩放
        isNoZoom = a.getBoolean(R.styleable.RoundProgressBar_isNoZoom, false);
        // The TypedArray is recycled once every value is read, so no attribute may be read after
        // this line.
        a.recycle();
    }

    private void initColors() {
        // Blends start toward end with fraction i/360, so entry 0 is exactly the start color and
        // entry 180 the halfway blend, while the last entry (359/360) stops just short of the end
        // color. Both color setters rebuild this table.
        for (int i = 0; i < 360; i++) {
            progressColors[i] = (int) colorEvaluator.evaluate(i / 360F, progressStartColor, progressEndColor);
        }
    }

    /**
     * 将矩形图片转化为圆形图片
     */
    private Bitmap createCircleBitmap(Bitmap bitmap, int width, int height) {
        // The mask square uses only the source width, so a source taller than wide is cropped to
        // its top square and a wider one is cut at the right.
        int size = bitmap.getWidth();
        Bitmap roundBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        // SRC_IN keeps the bitmap's pixels only where the circle was already drawn, clipping the
        // image to a circle before it is scaled to the target size.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return scaleBitmap(roundBitmap, width, height);
    }

    /**
     * 计算指示点坐标
     */
    public float[] getLocation() {
        float x, y;
        float theta;
        // Angle in radians measured from the top: progress 25 of 100 gives theta = π/2, and any
        // value at or above the maximum is pinned to a full turn.
        if (currentProgress < maxProgress) {
            theta = (float) (currentProgress / maxProgress * (Math.PI / 180) * 360);
        } else {
            theta = (float) Math.PI * 2;
        }
        // Direction 0 runs clockwise, so theta π/2 gives (center + radius, center), the right
        // edge; any other direction mirrors x to the left edge.
        if (direction == 0) {
            x = (float) (center + Math.sin(theta) * radius);
            y = (float) (center - Math.cos(theta) * radius);
        } else {
            x = (float) (center - Math.sin(theta) * radius);
            y = (float) (center - Math.cos(theta) * radius);
        }
        return new float[]{x, y};
    }

    /**
     * 画外边框（背景）
     */
    private void drawCircleBackground(Canvas canvas) {
        //设置画笔相关属性
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        // The extra pixel matches the stroke used in drawProgress so the colored arcs cover this
        // background ring exactly.
        paint.setStrokeWidth(circleThickness + 1);
        paint.setAntiAlias(true);
        canvas.drawCircle(center, center, radius, paint);
    }

    /**
     * 画圆中间点
     */
    private void drawCircleCenterBackground(Canvas canvas) {
        // A color value of 0 (fully transparent) skips the filled center.
        if (circleCenterColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            // The complete color is used only when the complete style is on and progress has
            // reached the maximum.
            if (!hasCompleteStyle || currentProgress < maxProgress) {
                paint.setColor(circleCenterColor);
            } else {
                paint.setColor(completeCenterColor);
            }
            // The fill stops at the inner edge of the ring, since the stroke is centered on
            // radius.
            canvas.drawCircle(center, center, radius - circleThickness / 2, paint);
        }

        if (bgBitmap == null && circleCenterRes == 0)
            return;
        // Reset clears the stroke and color left by earlier steps before the bitmap is drawn.
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (bgBitmap == null) {
            bgBitmap = BitmapFactory.decodeResource(getResources(), circleCenterRes);
        }
        // Built once from the radius known at first draw and reused; only setBgBitmap clears it.
        // With radius 90 and thickness 9 the width is (int)85.5 * 2 = 170 pixels.
        if (scaledBgBitmap == null) {
            scaledBgBitmap = bgBitmap;
            // With isNoZoom set, the decoded bitmap is drawn at its own size and is not clipped to
            // a circle.
            if (!isNoZoom) {
                int bitmapWidth = (int) (radius - circleThickness / 2) * 2;
                scaledBgBitmap = createCircleBitmap(bgBitmap, bitmapWidth, bitmapWidth);
            }
        }
        // Centers the bitmap on the circle, e.g. a 170-pixel bitmap around center 100 starts at
        // 15.
        float left = center - scaledBgBitmap.getWidth() / 2;
        float top = center - scaledBgBitmap.getHeight() / 2;
        canvas.drawBitmap(scaledBgBitmap, left, top, paint);
    }

    /**
     * 画圆进度
     */
    private void drawProgress(Canvas canvas) {
        paint.setStrokeWidth(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(circleThickness + 1);
        // Bounding square of the ring, so the arcs lie on the same circle as drawCircleBackground.
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);  //用于定义的圆弧的形状和大小的界限
        drawProgressArcs(canvas, oval, currentProgress);
    }

    /**
     * 画指示点
     */
    private void drawIndicator(Canvas canvas) {
        // Decoded lazily and cached; with resource id 0 or an undecodable resource the indicator
        // is just not drawn.
        if (indicatorBitmap == null) {
            indicatorBitmap = BitmapFactory.decodeResource(getResources(), indicatorRes);
        }
        if (indicatorBitmap == null) return;
        float location[] = getLocation();
        // The top-left corner is stored so onTouchEvent can hit-test the bitmap where it was last
        // drawn.
        indicatorX = location[0] - indicatorBitmap.getWidth() / 2;
        indicatorY = location[1] - indicatorBitmap.getHeight() / 2;
        canvas.drawBitmap(indicatorBitmap, indicatorX, indicatorY, paint);
    }

    /**
     * 画进度条
     */
    private void drawProgressArcs(Canvas canvas, RectF oval, double progress) {
        double sweep = 360;
        // A maximum of 0 draws the full ring; otherwise progress is capped at the maximum, so 50
        // of 100 gives sweep 180.
        if (maxProgress != 0)
            sweep = 360 * (Math.min(progress, maxProgress) / maxProgress);

        // Each step draws a 1.35-degree arc at a one-degree start, so neighbors overlap and no
        // seams show; sweep 180 draws segments 0–179, a fractional sweep like 180.5 draws one
        // more, and i never exceeds 359.
        for (int i = 0; i < sweep; i++) {
            int color = progressColors[i];

            // Once progress reaches the maximum with the complete style on, every segment takes
            // the complete end color instead of its gradient entry.
            if (progress >= maxProgress && hasCompleteStyle) {
                color = completeProgressEndColor;
            }
            paint.setColor(color);
            // Canvas angles start at 3 o'clock and grow clockwise, so -90 is the top; direction 0
            // advances clockwise and any other value counterclockwise, matching getLocation.
            int start = direction == 0 ? i - 90 : -90 - i;
            canvas.drawArc(oval, start, 1.35f, false, paint);
        }
    }

    /**
     * 更新进度
     */
    public void updateProgress(double progress, boolean formUser) {
        // A running animation is cancelled first so its frames cannot overwrite the new value.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        // The animation starts from the value before the clamp below, and its frames then
        // overwrite currentProgress, so the clamped value holds only until the first frame.
        if (formUser) {
            if (progress > maxProgress) {
                animateProgress(currentProgress, maxProgress);
            } else {
                animateProgress(currentProgress, progress);
            }
        }
        // Clamps to 0..maxProgress, e.g. 150 with maximum 100 stores 100.
        if (progress < 0) {
            currentProgress = 0;
        } else if (progress > maxProgress) {
            currentProgress = maxProgress;
        } else if (progress <= maxProgress) {
            currentProgress = progress;
        }
        // Without an animation nothing else redraws, so one is posted; postInvalidate may be
        // called off the main thread.
        if (!formUser) {
            postInvalidate();
        }
    }

    private void animateProgress(double current, double progress) {
        // The animation runs in float, so double progress values lose precision while it runs.
        progressAnimator = ValueAnimator.ofFloat((float) current, (float) progress);
        progressAnimator.setDuration(animationDuration);
        progressAnimator.setTarget(current);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame stores the animated value and redraws, so getCurrentProgress follows
                // the animation.
                currentProgress = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        progressAnimator.start();
    }

    private Bitmap scaleBitmap(Bitmap origin, float newWidth, float newHeight) {
        Matrix matrix = new Matrix();
        // Maps the source size to the requested size, e.g. a 340-pixel source to 170 gives 0.5 on
        // both axes.
        float scaleWidth = (newWidth) / origin.getWidth();
        float scaleHeight = (newHeight) / origin.getHeight();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
        return newBM;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Ring and progress go first so the center sits inside them, and the indicator is drawn
        // last, on top.
        if (hasProgress) {
            //外圆
            drawCircleBackground(canvas);
            drawProgress(canvas);
        }

        //圆中心
        drawCircleCenterBackground(canvas);

        if (revealIndicator) {
            drawIndicator(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the measured width is used, so both coordinates assume a square view; the radius
        // leaves a 10 dp margin inside the edge.
        center = getMeasuredWidth() / 2;
        radius = center - DensityUtils.dp2px(getContext(), 10.0F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts, and only with a listener set and an indicator bitmap decoded or
        // supplied.
        if (event.getAction() == MotionEvent.ACTION_UP && indicatorListener != null && indicatorBitmap != null) {
            float touchX = event.getX();
            float touchY = event.getY();
            // The hit box is the indicator bitmap's rectangle at its last drawn position, edges
            // included.
            if (touchX >= indicatorX && touchX <= indicatorX + indicatorBitmap.getWidth() && touchY >= indicatorY && touchY <= indicatorY + indicatorBitmap.getHeight()) {
                indicatorListener.onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public int getCenter() {
        return center;
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Clearing the scaled copy makes the next draw rebuild it from the new bitmap.
     */
    public void setBgBitmap(Bitmap bgBitmap) {
        this.bgBitmap = bgBitmap;
        this.scaledBgBitmap = null;
        invalidate();
    }

    public void setCircleThickness(float circleThickness) {
        this.circleThickness = circleThickness;
        invalidate();
    }

    /**
     * Takes the animated path of updateProgress.
     */
    public void setCurrentProgress(double currentProgress) {
        updateProgress(currentProgress, true);
    }

    /**
     * Shows or hides the ring, progress and indicator together; the center is still drawn.
     */
    public void setHasProgress(boolean hasProgress) {
        this.revealIndicator = hasProgress;
        this.hasProgress = hasProgress;
        invalidate();
    }

    public void setIndicatorBitmap(Bitmap indicatorBitmap) {
        this.indicatorBitmap = indicatorBitmap;
        invalidate();
    }

    public void setIndicatorListener(SingleClickListener indicatorListener) {
        this.indicatorListener = indicatorListener;
    }

    /**
     * Negative values become 0, which draws a full ring; current progress is not re-clamped and no
     * redraw is requested.
     */
    public void setMaxProgress(double maxProgress) {
        if (maxProgress < 0) {
            this.maxProgress = 0;
        } else {
            this.maxProgress = maxProgress;
        }
    }

    /**
     * Rebuilds the gradient so the new color shows on the next draw.
     */
    public void setProgressEndColor(int progressEndColor) {
        this.progressEndColor = progressEndColor;
        initColors();
        invalidate();
    }

    public void setProgressStartColor(int progressStartColor) {
        this.progressStartColor = progressStartColor;
        initColors();
        invalidate();
    }

    public void setRevealIndicator(boolean revealIndicator) {
        this.revealIndicator = revealIndicator;
        invalidate();
    }
}
