/*
 * Gives an AppBarLayout a pull-to-zoom header for CoordinatorLayout. While the tagged RecyclerView
 * is scrolled to its top, a downward touch drag scales up the tagged zoom view, moves the tagged
 * content view down and stretches the app bar's bottom edge. An upward drag shrinks the header
 * back. Each nested scroll begins in onStartNestedScroll, which turns on the release animation.
 * Then onNestedPreScroll builds up zoomDistance. When the drag ends, onStopNestedScroll restores
 * the header, with an animation unless a fast upward fling turned it off. After each layout,
 * onLayoutChild refreshes the resting app bar height and the views found by their tags.
 */
package com.torribex.vchat.middleware.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;

public class AppbarZoomBehavior extends AppBarLayout.Behavior {

    private View zoomView;
    private View contentView;
    private float zoomDistance;
    private float contentTranslation;
    private float zoomScale;
    private int zoomViewHeight;
    private int collapsedBottom;
    private int appbarBottom;
    private RecyclerView recyclerView;
    private boolean animateOnRelease;
    ValueAnimator zoomAnimator;


    public AppbarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Runs after every layout pass, so collapsedBottom always matches the app bar's current
     * laid-out height. clipChildren is off so the scaled header can draw past the app bar's
     * bounds.
     */
    private void initViews(CoordinatorLayout coordinatorLayout, AppBarLayout abl) {
        abl.setClipChildren(false);
        collapsedBottom = abl.getHeight();
        recyclerView = coordinatorLayout.findViewWithTag(SdkInitializer.getContext().getString(R.string.str_scale_behavior_recycle_tag));
        zoomView = coordinatorLayout.findViewWithTag(SdkInitializer.getContext().getString(R.string.str_scale_behavior_tag));
        contentView = coordinatorLayout.findViewWithTag(SdkInitializer.getContext().getString(R.string.str_scale_behavior_content_tag));
        if (zoomView != null) {
            zoomViewHeight = zoomView.getHeight();
        }
        // A detached placeholder keeps the translation calls from getting null when no content
        // view carries the tag.
        if (contentView == null) {
            contentView = new View(SdkInitializer.getContext());
        }
    }

    /**
     * Restores the header to its original size, animated unless a fast fling turned the animation off.
     */
    private void animateRestore(final AppBarLayout abl) {
        // Does nothing unless the header is zoomed. zoomDistance is cleared before any animation
        // runs, so the next pull starts from zero.
        if (zoomDistance > 0) {
            zoomDistance = 0;
            if (animateOnRelease) {
                zoomAnimator = ValueAnimator.ofFloat(zoomScale, 1).setDuration(220);
                zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final float value = (float) animation.getAnimatedValue();
                        ViewCompat.setScaleX(zoomView, value);
                        ViewCompat.setScaleY(zoomView, value);
                        ViewCompat.setTranslationY(contentView, contentTranslation * (1 - animation.getAnimatedFraction()));
                        // Moves the bottom edge in step with the animation, from the stretched
                        // appbarBottom down to collapsedBottom.
                        abl.setBottom((int) (appbarBottom - ((appbarBottom - collapsedBottom) * animation.getAnimatedFraction())));
                    }
                });
                zoomAnimator.start();
            } else {
                ViewCompat.setScaleX(zoomView, 1);
                ViewCompat.setScaleY(zoomView, 1);
                ViewCompat.setTranslationY(contentView, 0);
                abl.setBottom(collapsedBottom);
            }
        }
    }

    /**
     * Worked example: dy = -100 raises zoomDistance to 100, so ratio is 0.2 and the scale is 1.2.
     * The content moves down 50 px, and with a 400 px zoom view the bar grows by 200*0.2 = 40 px.
     * The 500 cap limits the scale to 2. A positive dy lowers zoomDistance, and Math.max keeps the
     * scale from going below 1.
     */
    private void zoomHeader(AppBarLayout abl, int dy) {
        zoomDistance += (-dy);
        zoomDistance = Math.min(zoomDistance, 500);
        float ratio = zoomDistance / 500;
        zoomScale = Math.max(1, ratio + 1);
        contentTranslation = (zoomDistance / 2);
        ViewCompat.setScaleX(zoomView, zoomScale);
        ViewCompat.setScaleY(zoomView, zoomScale);
        ViewCompat.setTranslationY(contentView, contentTranslation);
        int addHeight = ((int) ((zoomViewHeight / 2) * (zoomScale - 1)));
        appbarBottom = collapsedBottom + addHeight;
        abl.setBottom(appbarBottom);
        LogUtils.logError("zoomHeaderImageView : "+appbarBottom);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // A fling faster than 100 in the positive Y direction ends the drag with an instant
        // restore, not the animation.
        if (velocityY > 100) animateOnRelease = false;
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        this.initViews(parent, abl);
        return handled;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // When the list can still scroll up, the event is left unconsumed and the header is
        // untouched.
        if (recyclerView == null || recyclerView.canScrollVertically(-1)) return;
        if (zoomView != null && (child.getBottom() >= collapsedBottom && dy < 0 && type == ViewCompat.TYPE_TOUCH)) {
            zoomHeader(child, dy);
        } else if (zoomView != null && (child.getBottom() > collapsedBottom && dy > 0 && type == ViewCompat.TYPE_TOUCH)) {
            // Consumes the whole upward scroll so the list doesn't move while the stretched header
            // shrinks.
            consumed[1] = dy;
            zoomHeader(child, dy);
        } else if (zoomAnimator == null || !zoomAnimator.isRunning()) {
            // The default app bar scrolling runs only when no restore animation is running, so the
            // two don't fight over the bar's bottom edge.
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Accepts every nested scroll and re-arms the animated restore for this gesture.
        animateOnRelease = true;
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        animateRestore(child);
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
}
