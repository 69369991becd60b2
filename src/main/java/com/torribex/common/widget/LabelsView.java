/*
 * Builds one TextView per label string and places them left to right, wrapping to a new row when
 * the next label would pass the width. onMeasure and onLayout apply the same wrapping rule, so the
 * measured height matches where the labels are placed. Selection lives both in each label's
 * selected flag and in the selected list of positions; click handling keeps the two in step, and
 * setLabels resets them.
 */
package com.torribex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels laid out in rows that wrap. A click reports the label; with a selection listener
 * set, a click also toggles the label's selected state (at most maxSelect at a time when
 * maxSelect is above 0) and reports the change.
 */
public class LabelsView extends ViewGroup {

    public interface OnLabelClickListener {
        void onLabelClick(View label, String labelText, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(View label, String labelText, boolean isSelect, int position);
    }

    private final int spacing;
    private final int padH;
    private final int padV;
    private int maxSelect;
    /**
     * Positions of the selected labels in selection order; a position equals the child index,
     * since setLabels adds children in list order.
     */
    private final List<Integer> selected = new ArrayList<>();
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp between labels and rows, plus 12 dp horizontal and 5 dp vertical padding inside
        // each label, converted to pixels.
        float density = context.getResources().getDisplayMetrics().density;
        spacing = (int) (8 * density);
        padH = (int) (12 * density);
        padV = (int) (5 * density);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        // Old positions would point at the new children, so the selection is cleared along with
        // them; null leaves the view empty.
        selected.clear();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setPadding(padH, padV, padH, padV);
            label.setOnClickListener(v -> onLabelClicked(label, position));
            addView(label);
        }
    }

    private void onLabelClicked(TextView label, int position) {
        String text = label.getText().toString();
        if (selectListener != null) {
            boolean select = !label.isSelected();
            // At the limit with maxSelect 1, the old label is deselected and reported first:
            // clicking label 5 while 2 is selected gives a false event for 2, then a true one for
            // 5. With a larger limit the click is dropped and never reaches the click listener.
            if (select && maxSelect > 0 && selected.size() >= maxSelect) {
                if (maxSelect != 1) return;
                TextView previous = (TextView) getChildAt(selected.get(0));
                selected.clear();
                previous.setSelected(false);
                selectListener.onLabelSelectChange(previous, previous.getText().toString(), false, indexOfChild(previous));
            }
            label.setSelected(select);
            // The removal goes by value through Integer.valueOf, because List.remove(int) would
            // remove by index instead.
            if (select) selected.add(position);
            else selected.remove(Integer.valueOf(position));
            selectListener.onLabelSelectChange(label, text, select, position);
        }
        // Called after any selection change, so the click listener sees the label's new selected
        // state.
        if (clickListener != null) clickListener.onLabelClick(label, text, position);
    }

    /**
     * Positions of the selected labels, in the order they were selected.
     */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Wraps only with a bounded width and a non-empty row, so a label wider than the row
            // gets a row to itself. Example: width 100, labels 40 wide, spacing 8: the second ends
            // at 88, the third would reach 136 and wraps, so widest is 88.
            if (bounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
            widest = Math.max(widest, x - spacing);
        }
        // The last row's height is added here, since a row is only added to height when a wrap
        // happens.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, checked against the laid-out width inside the padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
