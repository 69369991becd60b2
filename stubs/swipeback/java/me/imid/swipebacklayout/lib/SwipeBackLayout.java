// Stands for me.imid.swipebacklayout.lib.SwipeBackLayout (SwipeBackLayout): wraps an activity's content; dragging
// it from a tracked edge slides it away and, past a third of the width, finishes the activity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * No edge shadow or scrim is drawn behind the sliding content, and no swipe listeners can be
 * added, unlike SwipeBackLayout, which draws both and reports scroll state and progress to its
 * listeners.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;
    public static final int EDGE_BOTTOM = ViewDragHelper.EDGE_BOTTOM;
    public static final int EDGE_ALL = EDGE_LEFT | EDGE_RIGHT | EDGE_BOTTOM;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    private int mEdges = EDGE_LEFT, mTrackingEdge;

    /**
     * Only this code constructor exists, so the view can't be inflated from XML; the library also
     * has XML constructors that read edge size, edge flag and shadow attributes, while this stub
     * keeps ViewDragHelper's default edge size.
     */
    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                if (child != mContentView) return false;
                for (int e : new int[]{EDGE_LEFT, EDGE_RIGHT, EDGE_BOTTOM})
                    if ((mEdges & e) != 0 && mDragHelper.isEdgeTouched(e, pointerId)) { mTrackingEdge = e; return true; }
                return false;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return (mEdges & (EDGE_LEFT | EDGE_RIGHT)) != 0 ? 1 : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return (mEdges & EDGE_BOTTOM) != 0 ? 1 : 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (mTrackingEdge == EDGE_LEFT) return Math.min(child.getWidth(), Math.max(left, 0));
                if (mTrackingEdge == EDGE_RIGHT) return Math.min(0, Math.max(left, -child.getWidth()));
                return 0;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return mTrackingEdge == EDGE_BOTTOM ? Math.min(0, Math.max(top, -child.getHeight())) : 0;
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int w = child.getWidth(), h = child.getHeight(), left = 0, top = 0;
                // A third of the width is a fixed finish threshold here (on a 1080 px screen, a
                // left edge past 360 px), whereas the library's threshold can be set and its
                // settle target also adds the shadow width.
                if (mTrackingEdge == EDGE_LEFT && (child.getLeft() > w / 3 || xvel > 0 && child.getLeft() > 0)) left = w + 10;
                else if (mTrackingEdge == EDGE_RIGHT && (-child.getLeft() > w / 3 || xvel < 0 && child.getLeft() < 0)) left = -w - 10;
                else if (mTrackingEdge == EDGE_BOTTOM && (-child.getTop() > h / 3 || yvel < 0 && child.getTop() < 0)) top = -h - 10;
                mDragHelper.settleCapturedViewAt(left, top);
                invalidate();
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                // Only the fully-out case is checked; the library also works out a scroll percent
                // on each move and passes it to its swipe listeners.
                if (Math.abs(left) >= child.getWidth() || Math.abs(top) >= child.getHeight()) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, 0);
                    }
                }
            }
        });
        mDragHelper.setEdgeTrackingEnabled(mEdges);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdges = edgeFlags;
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the activity's content (the decor view's child) into this layout and puts this layout in its place. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (background != 0) decorChild.setBackgroundResource(background);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /** Slides the content away to the tracked side; the activity finishes when it is out. */
    public void scrollToFinishActivity() {
        if (mContentView == null) { if (mActivity != null) mActivity.finish(); return; }
        int w = mContentView.getWidth(), h = mContentView.getHeight();
        int left = (mEdges & EDGE_LEFT) != 0 ? w + 10 : (mEdges & EDGE_RIGHT) != 0 ? -w - 10 : 0;
        int top = left == 0 && (mEdges & EDGE_BOTTOM) != 0 ? -h - 10 : 0;
        mDragHelper.smoothSlideViewTo(mContentView, left, top);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) return false;
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) return false;
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
