/*
 * Wraps one content view in a popup window configured by the Builder, and can dim the host
 * activity's window while it is open. The constructor measures the content once, so callers can
 * read its size and compute offsets before calling show, showAt or showAsDropDown. Each of those
 * show paths sets the window alpha to half. The dismiss wrapper installed in the constructor
 * restores full alpha and then calls the Builder's listener.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup around one content view, built with Builder. The content is measured when built, so
 * getPopupWidth/getPopupHeight can place it before it shows. With background dim the host window
 * is darkened while the popup is open.
 */
public class BottomPopup extends PopupWindow {
    private final Context context;
    private final boolean backgroundDim;

    private BottomPopup(Builder builder) {
        super(builder.contentView, builder.width, builder.height, builder.focusable);
        this.context = builder.context;
        this.backgroundDim = builder.backgroundDim;
        setOutsideTouchable(builder.outsideTouchable);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // UNSPECIFIED lets the content report the size it wants. The Builder's content view must
        // be set before build, because it is used here without a null check.
        builder.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Registering through super, with the Builder's listener inside the wrapper, matters:
        // calling setOnDismissListener on this popup later would replace the wrapper and leave the
        // window dimmed after dismiss, so pass listeners through the Builder.
        super.setOnDismissListener(() -> {
            setDim(1f);
            if (builder.onDismissListener != null) {
                builder.onDismissListener.onDismiss();
            }
        });
    }

    /**
     * Returns the measured size from the constructor, so it is usable before showing; for example,
     * x = anchorWidth / 2 - getPopupWidth() / 2 centres the popup on an anchor.
     */
    public int getPopupWidth() {
        return getContentView().getMeasuredWidth();
    }

    public int getPopupHeight() {
        return getContentView().getMeasuredHeight();
    }

    /** Shows the popup in the parent's window at gravity with the given offsets. */
    public void show(View parent, int gravity, int x, int y) {
        // Calling showAtLocation directly would skip the dimming, so callers go through show or
        // showAt.
        showAtLocation(parent, gravity, x, y);
        setDim(0.5f);
    }

    /** The same as show, with the offsets before the gravity. */
    public void showAt(View parent, int x, int y, int gravity) {
        show(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setDim(0.5f);
    }

    /**
     * alpha is the host window's own transparency: 0.5f while shown and 1f on dismiss. This does
     * nothing when background dim is off or when the context is not an Activity, such as an
     * application context.
     */
    private void setDim(float alpha) {
        if (backgroundDim && context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private boolean backgroundDim;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setBackgroundDim(boolean backgroundDim) {
            this.backgroundDim = backgroundDim;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public BottomPopup build() {
            return new BottomPopup(this);
        }
    }
}
