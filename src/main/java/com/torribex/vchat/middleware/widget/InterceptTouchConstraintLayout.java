/*
 * onInterceptTouchEvent returns a fixed flag, which comes from the isIntercept attribute (default
 * false) or from setIntercept. When the flag is true, this layout takes each touch stream at its
 * first event, so the children get none of the gesture. When it is false, events go on to the
 * children.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torribex.vchat.middleware.R;

public class InterceptTouchConstraintLayout extends ConstraintLayout {
    private boolean intercept = false;

    public InterceptTouchConstraintLayout(Context context) {
        this(context, null);
    }

    public InterceptTouchConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptTouchConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InterceptTouchConstraintLayout);
        intercept = ta.getBoolean(R.styleable.InterceptTouchConstraintLayout_isIntercept, false);
        ta.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
