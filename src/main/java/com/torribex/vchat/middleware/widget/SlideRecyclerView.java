/*
 * Adds swipe-to-reveal menus to a RecyclerView whose items are ViewGroups with exactly two
 * children, content at index 0 and menu at index 1; an item opens by scrolling the item view
 * itself horizontally by up to the menu width. onInterceptTouchEvent records the down point,
 * closes a menu left open on another item and decides when a drag is horizontal. onTouchEvent then
 * scrolls the touched item with the finger and, on release, starts a Scroller toward fully open or
 * closed, which computeScroll advances frame by frame. contentView is the item under the current
 * touch and menuView the item last slid, which later touches close.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持Item侧滑菜单的RecyclerView
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Furthest scroll for the touched item, equal to its menu width; -1 when the item has no menu
     * or the gesture began by closing another menu, which blocks sliding for that gesture.
     */
    private int maxScrollX;
    private int touchSlop;
    private int downX;
    private int downY;
    private boolean isSliding;
    private int lastX;
    /**
     * Width of the touched item's content child, used with maxScrollX to tell whether a touch lies
     * left of the open menu.
     */
    private int contentWidth;
    /**
     * Stays set after release so the next touch can close this item's menu.
     */
    private ViewGroup menuView;
    private ViewGroup contentView;
    private VelocityTracker velocityTracker;
    private Scroller scroller;

    public SlideRecyclerView(Context context) {
        super(context);
        initView();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void initView() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    /**
     * Returns false only under a LinearLayoutManager when the item's position lies outside the
     * first..last visible range; any other layout manager counts every item as visible.
     */
    private boolean isItemVisible(View contentView) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int possible = manager.findFirstVisibleItemPosition();
            int possible2 = manager.findLastVisibleItemPosition();
            int position = manager.getPosition(contentView);
            if (position < possible || position > possible2) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    //释放追踪事件
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            // Nulled so the next trackVelocity obtains a fresh tracker for the next gesture.
            velocityTracker = null;
        }
    }

    /**
     * 平滑聚合菜单
     */
    public void smoothCloseMenu() {
        // Animates from the current scroll back to 0 over 500 ms; computeScroll applies the frames
        // after invalidate. menuView must be non-null here.
        scroller.startScroll(menuView.getScrollX(), 0, -menuView.getScrollX(), 0, 500);
        invalidate();
    }

    /**
     * 闭合菜单
     */
    public void closeMenu() {
        // Closes at once, without animation.
        if (menuView != null && menuView.getScrollX() != 0) {
            menuView.scrollTo(0, 0);
        }
    }

    @Override
    public void computeScroll() {
        //判断Scroller是否执行完毕
        if (scroller.computeScrollOffset()) {
            // An item outside the visible range is snapped to the final position and the animation
            // stopped instead of stepping.
            if (isItemVisible(menuView)) {
                menuView.scrollTo(scroller.getCurrX(), 0);
                //通知View重绘-invalidate()->onDraw()->computeScroll()
                invalidate();
            } else {
                scroller.abortAnimation();
                menuView.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int actionX = (int) event.getX();
        int actionY = (int) event.getY();
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running animation so the finger takes over from the
                // current position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = actionX;
                downY = actionY;
                lastX = actionX;
                contentView = (ViewGroup) findChildViewUnder(downX, downY);
                //1)若上一次打开的Item未闭合且不是此次点击的Item，则平滑闭合它，同时拦截此次触摸事件
                if (menuView != null && menuView != contentView && menuView.getScrollX() != 0) {
                    smoothCloseMenu();
                    maxScrollX = -1;
                    return true;
                }
                //无打开的菜单
                if (contentView != null && contentView.getChildCount() == 2) {
                    //获取当前主页面的宽度
                    contentWidth = contentView.getChildAt(0).getWidth();
                    //获取侧边菜单的宽度
                    maxScrollX = contentView.getChildAt(1).getWidth();
                } else {
                    // Empty space or an item without exactly two children cannot slide.
                    maxScrollX = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //根据速度判断方向
                velocityTracker.computeCurrentVelocity(1000);
                // Pixels per second; a drag is horizontal when horizontal speed is at least 500
                // and beats vertical speed, or horizontal distance beats vertical distance and
                // exceeds the touch slop, and only if the item has a menu and the list is not
                // scrolling.
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                int distanceX = Math.abs(actionX - downX);
                int distanceY = Math.abs(actionY - downY);
                //当我们的水平移动距离与速度满足条件时，拦截事件
                boolean bool = ((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity) || (distanceX > distanceY && distanceX > touchSlop)) && maxScrollX > 0 && getScrollState() == SCROLL_STATE_IDLE;
                // Intercepting routes the rest of the gesture to onTouchEvent, where isSliding
                // makes the item follow the finger.
                if (bool) {
                    //拦截此次触摸事件
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                //2)若上一次打开的条目没有闭合且此次触摸的位置在打开的侧边菜单之外，则闭合菜单并拦截此次触摸事件
                if (menuView != null && menuView.getScrollX() > 0 && lastX < contentWidth - maxScrollX) {
                    // A touch whose down point lies left of the open menu, e.g. before x = 1080 -
                    // 240 = 840 for a 1080-wide item with a 240-wide menu, closes it and is
                    // consumed so the item gets no click; any other release closes it without
                    // consuming.
                    closeMenu();
                    return true;
                } else {
                    //否则直接闭合菜单
                    closeMenu();
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionX = (int) event.getX();
        int actionY = (int) event.getY();
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isSliding) {
                    // Moving left gives a positive offset, which opens the menu; a move that would
                    // leave 0..maxScrollX is dropped, not clamped, e.g. at scrollX 230 with
                    // maximum 240 a 20-pixel move is ignored.
                    int offsetX = lastX - actionX;
                    //3)滑动中，菜单跟随手指滚动
                    if (contentView.getScrollX() + offsetX >= 0 && contentView.getScrollX() + offsetX <= maxScrollX) {
                        contentView.scrollBy(offsetX, 0);
                    }
                    lastX = actionX;
                    return true;
                } else {
                    //根据速度判断方向
                    velocityTracker.computeCurrentVelocity(1000);
                    // Same horizontal test as onInterceptTouchEvent, for drags that reach here
                    // without being intercepted; scroll state 0 is SCROLL_STATE_IDLE.
                    int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                    int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                    int distanceX = Math.abs(actionX - downX);
                    int distanceY = Math.abs(actionY - downY);
                    //当我们的水平移动距离与速度满足条件时，拦截事件
                    boolean bool = (Math.abs(xVelocity) >= 500 && xVelocity > yVelocity || distanceX > distanceY && distanceX > touchSlop) && maxScrollX > 0 && getScrollState() == 0;
                    if (bool) {
                        int offsetX = lastX - actionX;
                        if (contentView.getScrollX() + offsetX >= 0 && contentView.getScrollX() + offsetX <= maxScrollX) {
                            contentView.scrollBy(offsetX, 0);
                        }
                        lastX = actionX;
                        isSliding = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isSliding) {
                    // A running animation is finished at once so the settle below starts from a
                    // known position.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        menuView.scrollTo(scroller.getFinalX(), 0);
                    }
                    isSliding = false;
                    // The slid item becomes the one later touches close.
                    menuView = contentView;
                    //根据速度判断平滑滚动的方向：速度 >= 500：聚合; 速度 <= -500: 展开; 其余根据当前滚动位置判断：若未越过最大滚动位置一半则聚合，否则展开
                    velocityTracker.computeCurrentVelocity(1000);
                    int currentXValue = menuView.getScrollX();
                    // Finger moving right at 500 px/s or more closes, at -500 or less opens;
                    // slower releases open only past half the menu, e.g. scrollX 130 with maximum
                    // 240 opens since 130 > 120. Duration in ms equals the pixels left, so 130 to
                    // 240 takes 110 ms.
                    if (velocityTracker.getXVelocity() >= 500) {
                        scroller.startScroll(currentXValue, 0, -(currentXValue), 0, Math.abs(currentXValue));
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        scroller.startScroll(currentXValue, 0, maxScrollX - currentXValue, 0, Math.abs(maxScrollX - currentXValue));
                    } else {
                        if (currentXValue > maxScrollX / 2) {
                            scroller.startScroll(currentXValue, 0, maxScrollX - currentXValue, 0, Math.abs(maxScrollX - currentXValue));
                        } else {
                            scroller.startScroll(currentXValue, 0, -(currentXValue), 0, Math.abs(currentXValue));
                        }
                    }
                    invalidate();
                } else {
                    // A touch that did not slide closes any open menu with animation.
                    if (menuView != null && menuView.getScrollX() != 0) {
                        smoothCloseMenu();
                    }
                }
                // Released only after the velocity reads above, which need the tracker.
                releaseVelocityTracker();
                break;
        }
        return super.onTouchEvent(event);
    }


}
