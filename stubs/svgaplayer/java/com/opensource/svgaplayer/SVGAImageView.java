// Stands for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer): a plain ImageView that draws nothing of the
// movie but plays its timeline (frames / fps, times the loops), reporting each step and the end of play to the
// callback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;
    private ValueAnimator mAnimator;
    private int mLoops, mFrame;
    private boolean mClearsAfterStop = true;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0 plays forever. */
    public void setLoops(int loops) { mLoops = loops; }

    public void setClearsAfterStop(boolean clearsAfterStop) { mClearsAfterStop = clearsAfterStop; }

    public void setCallback(SVGACallback callback) { mCallback = callback; }

    public void setVideoItem(SVGAVideoEntity videoItem) { mVideoItem = videoItem; }

    public boolean isAnimating() { return mAnimator != null && mAnimator.isRunning(); }

    public void startAnimation() {
        play(0);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (mVideoItem == null) return;
        pause(false);
        mFrame = Math.max(0, Math.min(frame, mVideoItem.getFrames() - 1));
        if (andPlay) play(mFrame);
        else if (mCallback != null) mCallback.onStep(mFrame, (mFrame + 1) / (double) mVideoItem.getFrames());
    }

    private void play(int fromFrame) {
        if (mVideoItem == null) return;
        stop(false, false);
        int frames = mVideoItem.getFrames();
        mAnimator = ValueAnimator.ofInt(fromFrame, frames - 1);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(Math.max(1, (frames - fromFrame) * 1000L / mVideoItem.getFPS()));
        mAnimator.setRepeatCount(mLoops <= 0 ? ValueAnimator.INFINITE : mLoops - 1);
        mAnimator.addUpdateListener(a -> {
            mFrame = (Integer) a.getAnimatedValue();
            if (mCallback != null) mCallback.onStep(mFrame, (mFrame + 1) / (double) frames);
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) { cancelled = true; }

            @Override
            public void onAnimationRepeat(Animator animation) { if (mCallback != null) mCallback.onRepeat(); }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                if (mClearsAfterStop) clear();
                if (mCallback != null) mCallback.onFinished();
            }
        });
        mAnimator.start();
    }

    public void pauseAnimation() {
        pause(true);
    }

    private void pause(boolean report) {
        stop(false, false);
        if (report && mCallback != null) mCallback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stop(clear, true);
    }

    private void stop(boolean clear, boolean report) {
        boolean was = isAnimating();
        if (mAnimator != null) { mAnimator.cancel(); mAnimator.removeAllUpdateListeners(); mAnimator = null; }
        if (clear) clear();
        if (report && was && mCallback != null) mCallback.onFinished();
    }

    /** Drops the movie. */
    public void clear() {
        mVideoItem = null;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop(mClearsAfterStop, false);
    }
}
