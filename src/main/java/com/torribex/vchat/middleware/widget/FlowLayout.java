/*
 * Arranges children left to right in rows and starts a new row when the next child, margins
 * included, would go past the width inside the padding. onMeasure measures each child, works out
 * its rectangle and stores it in childBounds. onLayout only replays those rectangles, so a layout
 * pass depends on a measure pass over the same children having run before it. When isLineFeed is
 * false, a child that does not fit gets a null entry and is never placed.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.vchat.middleware.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * When true, an overflowing child wraps to a new row; when false, it is left out of layout. It
     * is read from the isLineFeed attribute and defaults to true.
     */
    private boolean lineFeed=true;
    public FlowLayout(Context context) {
        this(context,null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        // The attributes are read here, after delegating, so a FlowLayout built with the
        // three-argument constructor keeps lineFeed at true.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        lineFeed = ta.getBoolean(R.styleable.FlowLayout_isLineFeed, true);
        ta.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params are required because onMeasure casts every child's params to
        // MarginLayoutParams to add the margins into its size.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Holds one entry per child index and is rebuilt on every onMeasure; an entry is null for a
     * child dropped while lineFeed is false.
     */
    private List<ChildBounds> childBounds = new ArrayList<>();
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Bounds come from the last onMeasure. A child with no entry or a null entry is not laid out.
            if (i<childBounds.size() && childBounds.get(i)!=null){
                View child = getChildAt(i);
                ChildBounds bounds = childBounds.get(i);
                child.layout(bounds.left,bounds.top,bounds.right,bounds.bottom);
            }
        }
    }

    /**
     * The final rectangle of one child in this layout's coordinates, with padding added and
     * margins taken off.
     */
    private class ChildBounds{
        int left;
        int top;
        int right;
        int bottom;

        public ChildBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);


        int childCount = getChildCount();

        //最终目标：获取高宽
        //1.实际的宽
        int formWidth=0;
        int formHeight=0;
        //重制
        int lineWidth=0;
        int lineHeight=0;
        // Clearing keeps each index aligned with getChildAt, because every pass of the loop below
        // appends exactly one entry.
        childBounds.clear();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            int nextLineWidth = lineWidth + childWidth;
            // Example: with 300 px inside the padding and three 120 px children, 0+120 and 120+120
            // fit, but 240+120=360 overflows. The third child therefore starts a new row at x 0,
            // and the first row adds 240 to the width. A first child wider than the space also
            // takes this branch, but it lands at top 0 because lineHeight is still 0.
            if (nextLineWidth> measureWidth - getPaddingLeft() - getPaddingRight()) {
                if (lineFeed) {
                    formWidth = Math.max(formWidth, lineWidth);
                    formHeight += lineHeight;

                    childBounds.add(new ChildBounds(
                            0 + marginLayoutParams.leftMargin + getPaddingLeft(),
                            formHeight + marginLayoutParams.topMargin + getPaddingTop(),
                            childWidth + getPaddingLeft() - marginLayoutParams.rightMargin,
                            formHeight + childHeight - marginLayoutParams.bottomMargin + getPaddingTop()

                    ));

                    lineWidth = childWidth;
                    lineHeight = childHeight;
                } else {
                    // lineWidth is not advanced here, so a later, narrower child can still fit on
                    // the current row.
                    childBounds.add(null);
                }
            } else {
                childBounds.add(new ChildBounds(
                        lineWidth + getPaddingLeft()+ marginLayoutParams.leftMargin,
                        formHeight + marginLayoutParams.topMargin + getPaddingTop(),
                        lineWidth + childWidth + getPaddingLeft() - marginLayoutParams.rightMargin,
                        formHeight + childHeight - marginLayoutParams.bottomMargin + getPaddingTop()
                ));
                lineWidth = nextLineWidth;
                lineHeight=Math.max(lineHeight,childHeight);

            }
                // 最后一个元素时，把当前行的宽高计入总宽高
                if (i == childCount - 1) {
                    formWidth = Math.max(lineWidth, formWidth);
                    formHeight += lineHeight;
                }
        }
        // Under EXACTLY the given size is used as it is. Otherwise the size is the widest row and
        // the summed row heights plus padding, not clamped to an AT_MOST limit.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? measureWidth :  formWidth + getPaddingLeft()+ getPaddingRight(),
                (heightMode == MeasureSpec.EXACTLY) ? measureHeight : formHeight + getPaddingTop() + getPaddingBottom());


    }
}
