/*
 * A two-slot vertical scroller for gift banners, built from the two content layouts inflated from
 * limit_scroller. The two layouts take turns as the visible current slot and the queued next slot.
 * setDisplayedChild slides both slots up by measuredHeight. When it ends, it parks the old current
 * slot below, swaps the two references and calls refreshNextView to refill the new next slot from
 * the GiftRollingManager. setAdtapter must run before any scroll or fill, because those paths call
 * the adapter directly. The animating flag tells callers that a swap is still under way.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.PushGiftResponse;

public class GiftLoopView extends LinearLayout implements GiftViewSwitcher {
    private LinearLayout currentLayout;
    private LinearLayout firstContent;
    private LinearLayout secondContent;
    private LinearLayout nextLayout;
    private float limitHeight;
    private int durationTime;
    private int measuredHeight;
    private boolean animating;
    private GiftRollingManager adapter;

    /**
     * Runs after every swap, when the next slot holds the view that just scrolled out of sight. A
     * tagged child there has its PushGiftResponse removed from the adapter, then the slot is
     * rebuilt. It takes position 1 if the current slot already shows something, otherwise position
     * 0.
     */
    private void refreshNextView() {
        if (nextLayout.getChildCount() > 0 && nextLayout.getChildAt(0).getTag() != null) {
            adapter.removeGift((PushGiftResponse) nextLayout.getChildAt(0).getTag());
            LogUtils.logError("删除数据: " + ((PushGiftResponse) nextLayout.getChildAt(0).getTag()).getCombo());
        }
        nextLayout.removeAllViews();
        View nextView;
        if (adapter != null && adapter.getCount() > 0) {
            if (currentLayout.getChildCount() > 0) {
                nextView = adapter.createItemView(1);
            } else {
                nextView = adapter.createItemView(0);
            }
            if (nextView != null) {
                nextLayout.addView(nextView);
                // If the current slot is empty but the next slot just got an item, a scroll starts
                // at once with a duration of 15 ms, so the item moves into view with almost no
                // animation.
                if (currentLayout.getChildCount() == 0 && adapter.getCount() > 0) {
                    LogUtils.logError("滚动调用 boundView");
                    setDisplayedChild(15);
                }
            } else {
                nextLayout.removeAllViews();
            }
        }
    }

    public GiftLoopView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The given duration and height override the attribute path. The minimum heights are set again
     * because initViews already ran, and with null attrs limitHeight was still 0 there.
     */
    public GiftLoopView(Context context, int durationTime, int limitHeight) {
        this(context);
        this.durationTime = durationTime;
        this.limitHeight = limitHeight;
        firstContent.setMinimumHeight(limitHeight);
        secondContent.setMinimumHeight(limitHeight);
    }

    public GiftLoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * The defaults of 1000 ms and 60 dp apply only when attrs is non-null. Without attrs, both
     * fields stay 0 until a setter or the three-argument constructor sets them.
     */
    private void initViews(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitScroller);
            durationTime = typedArray.getInt(R.styleable.LimitScroller_durationTime, 1000);
            limitHeight = typedArray.getDimension(R.styleable.LimitScroller_limitHight, DensityUtils.dp2px(getContext(), 60.0F));
            typedArray.recycle();
            LogUtils.logVerbose("durationTime=" + durationTime);
        }
        LayoutInflater.from(context).inflate(R.layout.limit_scroller, this, true);
        firstContent = findViewById(R.id.ll_content1);
        firstContent.setMinimumHeight((int) limitHeight);
        secondContent = findViewById(R.id.ll_content2);
        secondContent.setMinimumHeight((int) limitHeight);
        // firstContent starts as the visible slot; the two references swap after each finished
        // scroll.
        currentLayout = firstContent;
        nextLayout = secondContent;
        setClipChildren(false);
    }

    /**
     * The argument is the animation duration in ms, and -1 selects durationTime. For example, -1
     * with durationTime 400 gives 400 ms, and 15 gives 15 ms.
     */
    @Override
    public void setDisplayedChild(int displayedChild) {
        animating = true;
        int dTime = displayedChild == -1 ? durationTime : displayedChild;
        LogUtils.logError("滚动");
        currentLayout.clearAnimation();
        nextLayout.clearAnimation();
        // Both slots move up by one slot height. With a height of 120, current goes from 0 to -120
        // and next goes from 120 to 0.
        PropertyValuesHolder current = PropertyValuesHolder.ofFloat("Y", currentLayout.getY(), currentLayout.getY() - measuredHeight);
        PropertyValuesHolder next = PropertyValuesHolder.ofFloat("Y", nextLayout.getY(), nextLayout.getY() - measuredHeight);

        ObjectAnimator objectAnimatorCurrent = ObjectAnimator.ofPropertyValuesHolder(currentLayout, current);
        ObjectAnimator objectAnimatorNext = ObjectAnimator.ofPropertyValuesHolder(nextLayout, next);

        // Only the incoming slot decelerates; the outgoing one moves at the default rate.
        objectAnimatorNext.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(dTime);
        animatorSet.playTogether(objectAnimatorCurrent, objectAnimatorNext);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The slot that went to -h is parked at +h below, and the visible one is pinned at
                // 0, so the next scroll starts from the same positions.
                currentLayout.setY(measuredHeight);
                nextLayout.setY(0);
                LinearLayout temp = currentLayout;
                currentLayout = nextLayout;
                nextLayout = temp;

                // animating stays true until the next slot is refilled, so callers checking
                // isAnimating do not touch the list mid-refresh.
                refreshNextView();
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

    /**
     * Refills both slots in place, current first and then next, with no animation.
     */
    @Override
    public void showNext() {
        setAnimationDuration(0);
        setAnimationDuration(1);
    }

    /**
     * The index picks the slot to fill: 0 fills the current slot, 1 fills the next slot, and any
     * other value does nothing. For slot 0, an existing child is rebound at position 0 instead of
     * being recreated.
     */
    @Override
    public void setAnimationDuration(int index) {
        View view;
        if (index == 0) {
            if (getCurrentView() != null) {
                view = getCurrentView();
                adapter.bindView(view, 0);
            } else {
                currentLayout.removeAllViews();
                view = adapter.createItemView(0);
                if (view != null) {
                    currentLayout.addView(view);
                } else {
                    currentLayout.removeAllViews();
                    nextLayout.removeAllViews();
                }
            }
        } else if (index == 1) {
            nextLayout.removeAllViews();
            view = adapter.createItemView(1);
            if (view != null) {
                nextLayout.addView(view);
            } else {
                nextLayout.removeAllViews();
            }
        }
    }

    @Override
    public View getCurrentView() {
        if (currentLayout.getChildCount() > 0) {
            return currentLayout.getChildAt(0);
        }
        return null;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public float getLimitHight() {
        return limitHeight;
    }

    @Override
    public View getNextView() {
        if (nextLayout.getChildCount() > 0) {
            return nextLayout.getChildAt(0);
        }
        return null;
    }

    /**
     * Empties both slots whichever is current; their Y positions and the current/next roles stay
     * as they are.
     */
    public void clearViews() {
        firstContent.removeAllViews();
        secondContent.removeAllViews();
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * super measures both stacked slots, and the reported height is halved, for example 240 px
     * becomes 120 px. That halved value is the distance each scroll moves.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() / 2);
        measuredHeight = getMeasuredHeight();
    }

    /**
     * Links both ways: the adapter receives this view through setFlipper.
     */
    public void setAdtapter(GiftRollingManager adapter) {
        this.adapter = adapter;
        adapter.setFlipper(this);
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * Only stores the value; the slot minimum heights already applied do not change.
     */
    public void setLimitHight(float limitHeight) {
        this.limitHeight = limitHeight;
    }
}
