/*
 * Spaces the items of a grid-style RecyclerView and paints the gaps in one colour. getItemOffsets
 * uses the span count and the total adapter item count to give each position a right gap, a bottom
 * gap or both. onDraw then paints a strip below and a strip to the right of every attached child
 * with the shared Paint. GridLayoutManager and StaggeredGridLayoutManager are handled; with any
 * other layout manager every item gets both gaps.
 */
package com.torribex.common.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    //画笔实例
    private Paint paint;
    //间隔的宽度
    private int dividerSize = 2;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;

    private int extraOffset;    // 前两项竖向间隔顶部的额外偏移
    /**
     * The dp argument becomes dividerSize as is and is used as a pixel count for both offsets and
     * strips; no unit conversion is done here. colorRes is a colour resource id resolved through
     * the context's resources.
     */
    public DividerGridItemDecoration(Context context, int dp, int colorRes) {
        this.dividerSize = dp;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(colorRes));
        //画实心线条使用`Style.FILL`
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * extraOffset stays 0 unless this constructor is used, so the three-argument form draws every
     * right-hand strip at full height.
     */
    public DividerGridItemDecoration(Context context, int dp, int colorRes,int extraOffset) {
        this(context,dp,colorRes);
        this.extraOffset = extraOffset;
    }

    /**
     * 获取当前布局spanCount
     *
     * @param parent
     * @return
     */
    private int getSpanCount(RecyclerView parent) {
        // -1 marks a layout manager of neither grid type. The edge tests check the manager type
        // themselves, so this value never reaches their modulo.
        int spanCount = -1;
        // 列数
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是否显示右边间隔区
     *
     * @param parent
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    private boolean isRightEdge(RecyclerView parent, int pos, int spanCount,
                                int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Span sizes are not consulted: with 3 spans, positions 2, 5 and 8 count as right-edge
            // items.
            return (pos + 1) % spanCount == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return (pos + 1) % spanCount == 0;
            } else {
                // In horizontal staggered grids the spans are rows, so the right edge is the last
                // column.
                return isInLastLine(pos, spanCount, childCount);
            }
        }
        return false;
    }

    /**
     * Whether pos lies in the last line of childCount items, spanCount to a line. With 10 items
     * and 3 spans only position 9 does; with 9 items positions 6, 7 and 8 do.
     */
    private static boolean isInLastLine(int pos, int spanCount, int childCount) {
        int lastLineSize = childCount % spanCount == 0 ? spanCount : childCount % spanCount;
        return pos >= childCount - lastLineSize;
    }

    /**
     * 是否显示底部间隔区
     *
     * @param parent
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    private boolean isBottomEdge(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Bottom row means positions in the last row.
            return isInLastLine(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isInLastLine(pos, spanCount, childCount);
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    //绘制间隔区
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Walks only the attached children, so strips are drawn for visible items alone. Each
        // strip lies just below its child, dividerSize tall, and runs dividerSize past the child's
        // right edge so it also fills the corner where it meets the right-hand strip.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                    .getLayoutParams();
            final int left = view.getLeft() - params.leftMargin;
            final int right = view.getRight() + params.rightMargin + dividerSize;
            final int top = view.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;

            if (null != divider) {
                //给定一个间隔色块（`Divider`）的边界
                divider.setBounds(left, top, right, bottom);
                //开始绘制间隔
                divider.draw(c);
            }

            if (null != paint) {
                //计算间隔分割线的位置（左上右下）
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                    .getLayoutParams();
            // Each strip lies just right of its child and spans the child's full height, margins
            // included.
            final int top = view.getTop() - params.topMargin;
            final int bottom = view.getBottom() + params.bottomMargin;
            final int left = view.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            if (null != divider) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            // i counts attached children, not adapter positions, so after scrolling the shift
            // applies to whichever two views are attached first.
            if (null != paint) {
                // 前两项的竖向间隔顶部下移 extraOffset
                if (i == 0 || i == 1){
                    c.drawRect(left, top + extraOffset, right, bottom, paint);
                }else {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        }
    }

    /**
     * 定义每个Item绘制的间距
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        //得到spancount 判断是否底部区域
        int spanCount = getSpanCount(parent);
        // Uses the adapter's total item count, not the attached child count, so the last line is
        // judged over the whole data set.
        int childCount = parent.getAdapter().getItemCount();
        // The bottom-edge test runs first and wins. With a GridLayoutManager of 3 spans and 10
        // items: position 9 is in the last line and gets only a right gap. Position 8 ends a row
        // but is not in the last line, so it gets only a bottom gap. Position 4 gets both.
        if (isBottomEdge(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, dividerSize, 0);
        } else if (isRightEdge(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, dividerSize);
        }
    }

    /**
     * ItemDecoration.onDraw runs before the children are drawn, so the strips sit beneath the
     * items and show through the gaps made by getItemOffsets.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
}
