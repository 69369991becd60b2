// Stands for me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout (SmoothRefreshLayout): the same, pulled sideways
// (header on the left, footer on the right).
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalSmoothRefreshLayout extends SmoothRefreshLayout {
    public HorizontalSmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontal = true;
    }
}
