/*
 * Top banner that appears with an optional animation and hides itself after a delay. showTip
 * stores the listener and plays the show animation. When that animation ends and show is true,
 * hideDelayed posts messageWhat to a Handler, whose handleMessage runs the hide animation. When
 * the hide animation ends, the listener gets onResult(false), the view is set to GONE and pending
 * messages are dropped. Detaching cancels pending messages and drops the listener.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;

import java.lang.ref.WeakReference;

public class TopTipView extends LinearLayout {
    /**
     * Posts the delayed hide. It reaches the view through a WeakReference, so a queued message
     * does not keep a detached view in memory.
     */
    private TipHandler handler;
    private ResultListener listener;

    public interface ResultListener {
        void onResult(Boolean isSuc);
    }

    /**
     * Resource ids from the hideAnim and showAnim attributes. 0, which is also what the
     * one-argument constructor leaves, means visibility changes without animation.
     */
    private int hideAnimRes;
    private int showAnimRes;

    /**
     * Only this message id triggers a hide; the handler ignores other ids.
     */
    private int messageWhat = 1;

    public TopTipView(Context context) {
        super(context);
        initView();
    }

    private void hideWithAnimation() {
        // With no hide animation the view is simply hidden, and the listener is not called.
        if (hideAnimRes == 0) {
            setVisibility(GONE);
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), hideAnimRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != listener) {
                    listener.onResult(false);
                }
                TopTipView.this.setVisibility(GONE);
                clearAnimation();
                // Drops any hide that is still queued, for example one posted again by hideDelayed
                // while this animation ran.
                cancelPendingMessages();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clearAnimation();
        startAnimation(animation);
    }

    private static class TipHandler extends Handler {
        private WeakReference<TopTipView> viewRef;

        public TipHandler(TopTipView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TopTipView view = viewRef.get();
            if (view == null) {
                return;
            }
            if (msg.what == view.messageWhat) {
                view.hideWithAnimation();
            }
        }
    }

    private void initView() {
        handler = new TipHandler(this);
        applyStatusBarPadding();
    }

    private void applyStatusBarPadding() {
        setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    private void cancelPendingMessages() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Cancels everything pending first, so at most one message is queued and the latest delay
     * wins. A delay of 0 sends immediately, and a non-null obj travels in the message.
     */
    private void scheduleMessage(int what, Object obj, long delay) {
        cancelPendingMessages();
        if (delay == 0) {
            if (obj == null) {
                handler.sendEmptyMessage(what);
            } else {
                handler.sendMessage(handler.obtainMessage(what, obj));
            }
        } else {
            if (obj == null) {
                handler.sendEmptyMessageDelayed(what, delay);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(what, obj), delay);
            }

        }
    }

    private void showWithAnimation(final boolean show, final long delay) {
        // Without a show animation the view is only made visible. No delayed hide is scheduled, so
        // the listener is not called until hideDelayed is invoked.
        if (showAnimRes == 0) {
            setVisibility(VISIBLE);
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), showAnimRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                if (show) {
                    hideDelayed(delay);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clearAnimation();
        animation.setInterpolator(new OvershootInterpolator());
        startAnimation(animation);
    }


    public void hideDelayed(long delayMillis) {
        scheduleMessage(messageWhat, null, delayMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelPendingMessages();
        listener = null;
    }

    /**
     * duration is the delay in milliseconds between the end of the show animation and the start of
     * the hide. show = false keeps the tip up until hideDelayed is called.
     */
    public void showTip(boolean show, long duration, ResultListener listener) {
        this.listener = listener;
        showWithAnimation(show, duration);
    }


    public TopTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopTipView);
            hideAnimRes = typedArray.getResourceId(R.styleable.TopTipView_hideAnim, 0);
            showAnimRes = typedArray.getResourceId(R.styleable.TopTipView_showAnim, 0);
            typedArray.recycle();
        }
        initView();
    }
}
