package com.selrimex.txnim.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link that hands its click to a listener instead of opening the URL itself.
 */
public class LinkSpan extends ClickableSpan {
    private final OnLinkClickListener listener;

    /**
     * The URL is the caller's to open in the listener.
     */
    public LinkSpan(String url, OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

    public interface OnLinkClickListener {
        void onLinkClick(View view);
    }
}
