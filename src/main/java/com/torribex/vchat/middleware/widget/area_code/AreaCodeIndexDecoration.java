/*
 * Each row's item is found through itemAt in the SimpleRecyclerViewAdapter's data list.
 * getItemOffsets opens a gap of labelHeight above every group head, onDraw paints the labels into
 * those gaps beneath the rows, and onDrawOver then paints one band over everything at the top
 * edge. Rows whose item cannot be resolved get no gap and no label.
 */
package com.torribex.vchat.middleware.widget.area_code;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the group label (the index letter) in a band above each group head; the top band sticks
 * and shows the group of the first visible row in the selected colour.
 */
public class AreaCodeIndexDecoration extends RecyclerView.ItemDecoration {
    private final int leftMargin;
    private final int labelHeight;
    private final int textColor;
    private final int selectedColor;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AreaCodeIndexDecoration(int leftMargin, int labelHeight, int bgColor, int textSize, int textColor, int selectedColor) {
        this.leftMargin = leftMargin;
        this.labelHeight = labelHeight;
        this.textColor = textColor;
        this.selectedColor = selectedColor;
        bgPaint.setColor(bgColor);
        textPaint.setTextSize(textSize);
    }

    /**
     * Gives null for an adapter of another type, for NO_POSITION (-1) of a row being removed, for
     * a position past the end of the data, and for an entry that is not an AdapterItem.
     */
    private AdapterItem itemAt(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof SimpleRecyclerViewAdapter && position >= 0
                && position < ((SimpleRecyclerViewAdapter) adapter).getData().size()) {
            Object item = ((SimpleRecyclerViewAdapter) adapter).getData().get(position);
            return item instanceof AdapterItem ? (AdapterItem) item : null;
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AdapterItem item = itemAt(parent, parent.getChildAdapterPosition(view));
        // Only the top inset is set, so the band lies between a head row and the row above it.
        outRect.set(0, item != null && item.isHead() ? labelHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            AdapterItem item = itemAt(parent, parent.getChildAdapterPosition(child));
            if (item != null && item.isHead()) {
                // A child's top does not include its decoration inset, so child.getTop() -
                // labelHeight is exactly the gap reserved by getItemOffsets.
                drawLabel(c, parent, child.getTop() - labelHeight, item.getGroupName(), textColor);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        // Child 0 is the first laid-out row, which may be partly scrolled off. Its group labels
        // the pinned band whether or not it is a head.
        AdapterItem item = itemAt(parent, parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (item != null) {
            drawLabel(c, parent, 0, item.getGroupName(), selectedColor);
        }
    }

    private void drawLabel(Canvas c, RecyclerView parent, int top, String label, int color) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + labelHeight, bgPaint);
        // One text paint serves both colours, so the colour is set again on every call.
        textPaint.setColor(color);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // This centres the text vertically. With labelHeight 60, fm.top -40 and fm.bottom 10, the
        // baseline lands at top + 45, so the glyph box spans top + 5 to top + 55.
        c.drawText(label == null ? "" : label, parent.getPaddingLeft() + leftMargin,
                top + (labelHeight - fm.bottom - fm.top) / 2f, textPaint);
    }
}
