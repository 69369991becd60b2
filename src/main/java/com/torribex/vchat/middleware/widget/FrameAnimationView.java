/*
 * Plays a frame-by-frame animation of the imageRes resource at the playTime interval, through a
 * FrameAnimation loaded into this image view. Playback starts when the attributes are read,
 * restarts each time the view is attached to a window and stops on detach. Each start stops the
 * previous animator first, creates a new one and hands it the current listener.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.FrameAnimation;
import com.torribex.vchat.middleware.util.ViewAnimations;

public class FrameAnimationView extends AppCompatImageView {
    private FrameAnimation animator;
    private ViewAnimations.AnimationCallback animationListener;

    //图片资源
    private int imageRes;
    //播放时间
    private long time;

    public FrameAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context,attrs);
    }
    public FrameAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context,attrs);
    }
    private void loadAttributes(Context context,AttributeSet attrs){
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FrameAnimationView);
        imageRes = attributes.getResourceId(R.styleable.FrameAnimationView_imageRes, 0);
        // playTime defaults to 40 when unset. imageRes defaults to 0, which startAnimation treats
        // as nothing to play.
        time = attributes.getInteger(R.styleable.FrameAnimationView_playTime, 40);
        attributes.recycle();
        startAnimation(imageRes,time);
    }

    public void startAnimation(int imageRes,long time){
        // A zero resource or a time that is not positive does nothing and leaves any running
        // animation in place.
        if (imageRes != 0 && time > 0) {
            if (animator != null) {
                animator.stop(true);
            }

            animator = new FrameAnimation(time, imageRes)
                    .loadInto(this);
            // The listener is handed to each new animator here, so setAnimationLisenter reaches
            // only animations started after it is called.
            animator.setCallback(animationListener);
            animator.startWhenAllowed();
        }
    }

    public int getImageRes() {
        return imageRes;
    }

    public long getTime() {
        return time;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //重进入，重启动画
        startAnimation(imageRes,time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) animator.stop(true);
    }

    public void setAnimationLisenter(ViewAnimations.AnimationCallback animationCallback ){
        this.animationListener=animationCallback;
    }

    /**
     * setImageRes and setTime only store values; they take effect at the next startAnimation,
     * including the one made on attach.
     */
    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
