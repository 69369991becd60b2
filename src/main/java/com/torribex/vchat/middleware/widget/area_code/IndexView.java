/*
 * Drawing and hit-testing split the height into the same equal slices, one per letter. The
 * listener is called on every down and move event inside a slice, so one slide can report the same
 * letter many times.
 */
package com.torribex.vchat.middleware.widget.area_code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical strip of index letters; touching or sliding over a letter reports it.
 */
public class IndexView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexList = new ArrayList<>();
    private OnIndexSelectedListener listener;

    public interface OnIndexSelectedListener {
        void onSelected(String index);
    }

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF808080);
    }

    public void setIndexList(List<String> indexList) {
        this.indexList = indexList == null ? new ArrayList<>() : indexList;
        invalidate();
    }

    public void setOnSelectedListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexList.isEmpty()) return;
        float itemHeight = (float) getHeight() / indexList.size();
        for (int i = 0; i < indexList.size(); i++) {
            // Subtracting half of descent plus ascent (ascent is negative) lowers the baseline so
            // the glyphs sit centred in their slice.
            canvas.drawText(indexList.get(i), getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexList.isEmpty() || getHeight() == 0) return super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: height 400 with 20 letters and y 95 gives 95 / 400 * 20 = 4.75, truncated
            // to 4, the fifth letter. A y past the bottom gives an index out of range, and nothing
            // is reported.
            int i = (int) (event.getY() / getHeight() * indexList.size());
            if (i >= 0 && i < indexList.size() && listener != null) {
                listener.onSelected(indexList.get(i));
            }
            // Down is consumed even without a hit or a listener, so the move events that follow
            // still arrive here.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
