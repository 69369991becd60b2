/*
 * Shows a full-screen popup with a dimmed backdrop and a bottom panel, and closes it when a touch
 * is released outside that panel. The constructor inflates the layout, finds the mask and panel
 * views by fixed ids, starts an entrance animation on each, and installs a touch handler that
 * sends outside releases to dismissWithAnimation. That method plays the exit animation on the
 * panel and dismisses the window only after a fixed delay. The dismissing flag is true for the
 * whole of that wait.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.torribex.vchat.middleware.R;

public class BottomSheetPopup extends PopupWindow {
    protected boolean dismissing = false;
    protected View rootView;
    protected View maskView;
    protected View bottomView;

    public BottomSheetPopup(Context context, int layoutResID) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(layoutResID, null);
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        maskView = rootView.findViewById(R.id.popupwindow_mask_fl);
        bottomView = rootView.findViewById(R.id.popupwindow_bottom_ll);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 0x80000000 is ARGB black at about half opacity. It is drawn behind the whole full-screen
        // window.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setClippingEnabled(false);
        setBackgroundDrawable(dw);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only ACTION_UP is tested, so a gesture can dismiss only on release. The touch
                // point is relative to rootView, while the panel's bounds are relative to its
                // parent. Returning true consumes every touch, so nothing beneath the backdrop
                // receives it.
                View popupView = rootView.findViewById(R.id.popupwindow_bottom_ll);
                int left = popupView.getLeft();
                int right = popupView.getRight();
                int top = popupView.getTop();
                int bottom = popupView.getBottom();

                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom || x < left || x > right) {
                        dismissWithAnimation(context);
                    }
                }
                return true;
            }
        });
        Animation maskIn = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
        maskView.startAnimation(maskIn);
        Animation bottomIn = AnimationUtils.loadAnimation(context, R.anim.bottom_view_in);
        bottomView.startAnimation(bottomIn);
    }

    public void dismissWithAnimation(Context context) {
        dismissing = true;
        Animation animTransOut = AnimationUtils.loadAnimation(context, R.anim.bottom_view_out);
        // fillAfter holds the panel at the animation's end position for the rest of the delay, so
        // it does not snap back before dismiss runs.
        animTransOut.setFillAfter(true);
        bottomView.startAnimation(animTransOut);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread. The 350 ms delay lets the exit animation
        // play before the window is removed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissing = false;
                dismiss();
            }
        }, 350);
    }
}
