// Stands for net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator (MagicIndicator): a row
// of dots; the current page's dot is drawn in the circle colour over the others, drawn in the select colour (as
// the callers pair them), and slides with the pager when it follows touch.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private int mRadius, mCircleColor = 0xFFFFFFFF, mCircleSelectColor = 0x80FFFFFF, mStrokeWidth, mCircleSpacing, mCircleCount;
    private int mCurrent;
    private float mOffset;
    private boolean mFollowTouch = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * d);
        mCircleSpacing = (int) (8 * d);
    }

    public void setRadius(int radius) { mRadius = radius; requestLayout(); }

    public void setCircleColor(int color) { mCircleColor = color; invalidate(); }

    public void setCircleSelectColor(int color) { mCircleSelectColor = color; invalidate(); }

    public void setStrokeWidth(int width) { mStrokeWidth = width; invalidate(); }

    public void setCircleSpacing(int spacing) { mCircleSpacing = spacing; requestLayout(); }

    public void setCircleCount(int count) { mCircleCount = count; requestLayout(); }

    public void setFollowTouch(boolean followTouch) { mFollowTouch = followTouch; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing + getPaddingLeft() + getPaddingRight() + mStrokeWidth;
        int h = mRadius * 2 + getPaddingTop() + getPaddingBottom() + mStrokeWidth;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float cx(float index) {
        float total = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        return (getWidth() - total) / 2f + mRadius + index * (mRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // Every dot is drawn filled here, unlike the library's CircleNavigator, which draws the
        // dots other than the current one as outlines mStrokeWidth wide.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCircleSelectColor);
        for (int i = 0; i < mCircleCount; i++) canvas.drawCircle(cx(i), cy, mRadius, mPaint);
        if (mCircleCount == 0) return;
        mPaint.setColor(mCircleColor);
        float pos = mFollowTouch ? mCurrent + mOffset : mCurrent;
        canvas.drawCircle(cx(Math.min(pos, mCircleCount - 1)), cy, mRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!mFollowTouch || mCircleCount == 0) return;
        mCurrent = position % mCircleCount;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mCircleCount == 0) return;
        mCurrent = position % mCircleCount;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
