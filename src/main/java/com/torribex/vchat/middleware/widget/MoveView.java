/*
 * A FrameLayout that the user can drag around inside its parent and that, on release, jumps
 * horizontally to the left or right side. On every event, dispatchTouchEvent tells ancestor pagers
 * not to take the touch. onInterceptTouchEvent records the grab point and, on the first
 * ACTION_DOWN only, measures the drag bounds from the parent or the screen. It takes the gesture
 * from children once movement passes touchSlop. onTouchEvent then clamps and applies each move
 * and, on ACTION_UP, picks the side and calls onMoveFinished; subclasses that override
 * isPositionFixed receive positions without the view moving.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NavigationBarUtils;

import java.util.Objects;

/**
 *  可拖动的 view，松手后贴靠左右两侧
 */
public class MoveView extends FrameLayout {

    /**
     * Horizontal gap kept from the side the view lands on at release; unlike the vertical insets
     * it is read again on every ACTION_UP.
     */
    private float movePadding;
    /**
     * moveTop and moveBottom are folded into topBound and rootMeasuredHeight on the first
     * ACTION_DOWN only, so changing them later does not move those bounds.
     */
    private float moveTop;
    private float moveBottom;
    /**
     * Grab point in the view's own coordinates, set on ACTION_DOWN and left unchanged for the rest
     * of the drag.
     */
    protected float downX;
    protected float downY;
    /**
     * Pixels that either axis must exceed before the drag is taken from children: a 3 px move
     * intercepts, a 2 px move does not.
     */
    private float touchSlop = 2;
    /**
     * When false, setParentsDisallowIntercept does nothing, so ancestor pagers may take the drag.
     */
    protected boolean interceptParents = true;
    /**
     * Smallest Y the view may be dragged to.
     */
    private int topBound;
    /**
     * Bottom limit of the drag area; the view's Y is clamped to this minus its height.
     */
    private int rootMeasuredHeight;
    private int rootMeasuredWidth;
    /**
     * X read before the first drag and restored when release lands exactly on the midpoint.
     */
    private int initialX;
    /**
     * Keeps the bound measurement to a single pass on the first ACTION_DOWN.
     */
    private boolean initialized;
    /**
     * Last clamped drag position, written on every move in both modes.
     */
    protected float lastX;
    protected float lastY;

    /**
     * Returning true switches to raw screen coordinates and leaves the view where it is; moves
     * then only reach setLastPosition and onMoveFinished.
     */
    protected boolean isPositionFixed() {
        return false;
    }

    public MoveView(@NonNull Context context) {
        super(context);
    }

    public MoveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MoveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private float getEventX(MotionEvent event) {
        if (!isPositionFixed()) {
            return event.getX();
        } else {
            return event.getRawX();
        }
    }

    private float getEventY(MotionEvent event) {
        if (!isPositionFixed()) {
            return event.getY();
        } else {
            return event.getRawY();
        }
    }

    /**
     * Walks up the ancestors: each ViewPager is told and the walk goes on, the first
     * VerticalViewPagerSlide is told and the walk stops, and every other ancestor is passed over.
     */
    private void setParentsDisallowIntercept(ViewParent viewParent, boolean disallowIntercept) {
        if (viewParent != null && interceptParents) {
            if (viewParent instanceof ViewPager) {
                viewParent.requestDisallowInterceptTouchEvent(disallowIntercept);
                LogUtils.logError("requestDisallowIntercept" + viewParent.toString());
            } else if (viewParent instanceof VerticalViewPagerSlide) {
                viewParent.requestDisallowInterceptTouchEvent(disallowIntercept);
                LogUtils.logError("requestDisallowIntercept" + viewParent.toString());
                return;
            }
            setParentsDisallowIntercept(viewParent.getParent(), disallowIntercept);
        }
    }

    protected void setLastPosition(float x, float y) {
        lastX = x;
        lastY = y;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child or intercept logic, so pagers are blocked from the first
        // ACTION_DOWN; true is passed for every action, including up and cancel.
        setParentsDisallowIntercept(getParent(), true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Top and bottom only shape the drag area if set before the first touch.
     */
    public void setMoveMargins(float left, float top, float bottom) {
        movePadding = left;
        moveTop = top;
        moveBottom = bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        float x;
        float y;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Bounds come from the parent's measured size at that first touch; a later resize
                // of the parent is not picked up.
                if (!initialized) {
                    initialX = (int) getX();
                    if (getParent() instanceof ViewGroup) {
                        ViewGroup target = (ViewGroup) getParent();
                        if (target != null) {
                            // 父布局是 DecorView 时，需要扣除导航栏高度
                            int bottomMargin = Objects.requireNonNull(ActivityStack.getTopActivity()).getWindow().getDecorView().getClass() != target.getClass() ? 0 : NavigationBarUtils.getRealNavigationBarHeight(ActivityStack.getTopActivity());
                            rootMeasuredHeight = (int) ((target).getMeasuredHeight() - moveBottom - bottomMargin);
                            LogUtils.logError(" mRootMeasuredHeight  " + target.getMeasuredHeight() + "  " + moveBottom + " " + bottomMargin);
                            rootMeasuredWidth = target.getMeasuredWidth();
                            // For example, a parent top of 0 and a moveTop of 100 give a topBound
                            // of 100.
                            topBound = (int) (target.getTop() + moveTop);
                            initialized = true;
                        }
                    } else {
                        // With no ViewGroup parent, the screen size is used and the top edge is 0
                        // plus moveTop.
                        rootMeasuredHeight = (int) (DensityUtils.getScreenHeight(getContext()) - moveBottom);
                        rootMeasuredWidth = DensityUtils.getScreenWidth(getContext());
                        topBound = (int) (0 + moveTop);
                        initialized = true;
                    }
                }


                LogUtils.logError(" onInterceptTouchEvent ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                x = ev.getX() - downX;
                y = ev.getY() - downY;
                boolean xMove = Math.abs(x) > touchSlop;
                boolean yMove = Math.abs(y) > touchSlop;
                // Returning true sends the rest of the gesture to onTouchEvent, and the child that
                // had it receives ACTION_CANCEL.
                intercepted = xMove || yMove;
                LogUtils.logError(" onInterceptTouchEvent ACTION_MOVE " + intercepted + " dx : " + x + " dy: " + y);
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtils.logError(" onInterceptTouchEvent ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.logError(" onInterceptTouchEvent ACTION_UP");
                break;
            default:
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The super call keeps click and pressed-state handling, while the return of true below
        // consumes every event of the gesture.
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.logError(" onTouchEvent ACTION_DOWN");
                break;

            case MotionEvent.ACTION_MOVE:
                LogUtils.logError("  downX,downY:" + downX + "," + downY + " ,mRootMeasuredWidth,mRootMeasuredHeight:" + rootMeasuredWidth + "," + rootMeasuredHeight);
                // Dragging only happens when the grab point lay inside the measured area.
                if (downX >= 0 && downX <= rootMeasuredWidth && downY <= rootMeasuredHeight) {
                    float offsetX = getEventX(event) - downX;
                    float offsetY = getEventY(event) - downY;
                    float originalX = getX();
                    float originalY = getY();
                    // The local event X is the finger's X minus getX(), so newX works out to the
                    // finger position minus downX, which keeps the grab point under the finger.
                    float newX = originalX + offsetX;
                    float newY = originalY + offsetY;
                    // With a width of 1080 and a view 200 wide, maxDragX is 880, so a newX of 950
                    // is clamped to 880 and a newX of -30 to 0.
                    float maxDragX = rootMeasuredWidth - getWidth();
                    float maxDragY = rootMeasuredHeight - getHeight();
                    float validCoordinate = 0;
                    if (!isPositionFixed()) {
                        if (newX < 0) {
                            newX = validCoordinate;
                        } else if (newX > maxDragX) {
                            newX = maxDragX;
                        }

                        if (newY < topBound) {
                            newY = topBound;
                        } else if (newY > maxDragY) {
                            newY = maxDragY;
                        }

                        setX(newX);
                        setY(newY);
                    } else {
                        if (newX < 0) {
                            newX = validCoordinate;
                        } else if (newX > maxDragX) {
                            newX = maxDragX;
                        }

                        if (newY < topBound) {
                            newY = topBound;
                        } else if (newY > maxDragY) {
                            newY = maxDragY;
                        }
                    }

                    // In fixed mode this is the only place the clamped position goes.
                    setLastPosition(newX, newY);
                    LogUtils.logError(" onTouchEvent ACTION_MOVE");
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtils.logError(" onTouchEvent ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_UP:
                float nextX = 0;
                // Snaps to the side nearer the release point. Example: width 1080 and rawX 500
                // give 1000 < 1080, so left at movePadding. Exactly at the midpoint, X returns to
                // initialX.
                if (event.getRawX() * 2 < rootMeasuredWidth) {
                    nextX = movePadding;
                } else if (event.getRawX() * 2 == rootMeasuredWidth) {
                    nextX = initialX;
                } else {
                    // Right side: with a width of 1080, a view 200 wide and a movePadding of 20, X
                    // becomes 860.
                    nextX = rootMeasuredWidth - getWidth() - movePadding;
                }

                // In fixed mode X stays as it is, but onMoveFinished still receives the chosen
                // side's X.
                if (!isPositionFixed()) {
                    setX(nextX);
                }

                onMoveFinished(nextX);
                LogUtils.logError(" onTouchEvent ACTION_UP");
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Hook run after each release with the X picked for that side; it does nothing here.
     */
    protected void onMoveFinished(float newX) {
    }


    /**
     * Like setMoveMargins, this only changes the drag bounds if called before the first touch.
     */
    public void setMoveBottom(float moveBottom) {
        this.moveBottom = moveBottom;
    }

    public void setMovePadding(float movePadding) {
        this.movePadding = movePadding;
    }

    public void setMoveTop(float moveTop) {
        this.moveTop = moveTop;
    }
}
