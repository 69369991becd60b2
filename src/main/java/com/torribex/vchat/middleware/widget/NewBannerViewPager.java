/*
 * A banner pager that shares swipes with its parent: pages strictly between the first and last
 * keep the parent from intercepting, while the edge pages release it. A scrollEnabled flag and an
 * empty-pager check make both touch handlers return false, so the pager then neither pages nor
 * consumes the touch.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.youth.banner.view.BannerViewPager;

public class NewBannerViewPager extends BannerViewPager {
    /**
     * While false, onInterceptTouchEvent and onTouchEvent both return false without calling the
     * pager's own handling.
     */
    private boolean scrollEnabled = true;

    public NewBannerViewPager(Context context) {
        this(context, null);
    }

    public NewBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int curPosition = getCurrentItem();
                int itemCount = getAdapter().getCount();
                Log.i("MuiltViewPager", "curPosition:=" + curPosition);
                // With 5 items, positions 1 to 3 keep the parent blocked, while 0 and 4 release it
                // whichever way the finger moves.
                if (curPosition != (itemCount - 1) && curPosition != 0) {
                    // On a move, disallow is re-requested for pages between the first and the last,
                    // and released on those two so the parent can take the swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_DOWN://按下时，禁止父控件拦截
                // Every gesture starts with the parent blocked, and a later ACTION_MOVE may
                // release it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        //注意：一定要调用super.dispatchTouchEvent()
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            // getCurrentItem 的写法很笨，如果出现问题请修改此处
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            // The same empty-pager check as in interception, so such a pager consumes no touch.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }
}
