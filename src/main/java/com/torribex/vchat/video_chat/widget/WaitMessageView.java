/*
 * Cycles a list of strings through a TextSwitcher. setTextStyle gives the switcher its text views
 * and setTextList shows the first string. startAutoScroll posts a runnable that advances one
 * string per still time and reposts itself. stopAutoScroll and detaching from the window both
 * remove the pending runnable.
 */
package com.torribex.vchat.video_chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AlphaAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The call screen's rolling wait messages: shows each text of the list for the still time, then
 * fades to the next, round and round, while auto scroll runs.
 */
public class WaitMessageView extends TextSwitcher {
    private final List<String> texts = new ArrayList<>();
    private long stillTime = 3000;
    private int index;
    private boolean scrolling;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || texts.isEmpty()) return;
            // Wraps around: with three texts, index 2 goes back to 0.
            index = (index + 1) % texts.size();
            setText(texts.get(index));
            // stillTime is read on each step, so setTextStillTime changes the pace from the next
            // post on.
            postDelayed(this, stillTime);
        }
    };

    public WaitMessageView(Context context) {
        this(context, null);
    }

    public WaitMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextStillTime(long millis) {
        stillTime = millis;
    }

    /** The text views: size in sp, padding in px, text colour. */
    public void setTextStyle(float textSizeSp, int padding, int textColor) {
        // Drops any earlier pair of text views, since setFactory adds new ones. setTextList's
        // first text only shows once this has run.
        removeAllViews();
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tv.setPadding(padding, padding, padding, padding);
            tv.setTextColor(textColor);
            return tv;
        });
    }

    public void setAnimTime(long millis) {
        AlphaAnimation in = new AlphaAnimation(0f, 1f), out = new AlphaAnimation(1f, 0f);
        in.setDuration(millis);
        out.setDuration(millis);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<String> list) {
        texts.clear();
        if (list != null) texts.addAll(list);
        // The index restarts, so the first automatic step after this shows the second text.
        index = 0;
        if (!texts.isEmpty() && getChildCount() > 0) setCurrentText(texts.get(0));
    }

    public void startAutoScroll() {
        // Removing any pending step first keeps a second call from running two chains.
        stopAutoScroll();
        scrolling = true;
        postDelayed(next, stillTime);
    }

    public void stopAutoScroll() {
        scrolling = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
