/*
 * A marquee text view that stops and hides itself when it is removed from the window. stopTimer
 * disposes the held subscription if it is still active, calls the inherited stop and, when asked,
 * sets the view GONE.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.reactivex.disposables.Disposable;

/**
 * Description : 带时间的跑马灯文案
 */
public class MarqueeTimeTextView extends NewMarqueeTextView {
    private Disposable disposable;

    public MarqueeTimeTextView(Context context) {
        super(context);

    }

    public MarqueeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void stopTimer(boolean gone) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        stop();
        if (gone) setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching always hides the view, so it has to be made visible again if it is attached
        // once more.
        stopTimer(true);
    }
}
