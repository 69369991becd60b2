/*
 * Switches an activity between normal display and a floating mode, in which its own window becomes
 * invisible and untouchable while the previous activity on ActivityStack is brought forward.
 * enterFloatingMode pauses this activity and its fragments, runs the subclass hooks and adds a
 * tiny invisible overlay view that sends key events back here. It then makes the window
 * translucent and reorders the previous activity to the front, and exitFloatingMode reverses these
 * steps. Back presses, whether from the activity or from the overlay, go through handleBackKey,
 * which sends them to the previous activity while floating.
 */
package com.torribex.common.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.widget.FloatingWindowView;

import me.imid.swipebacklayout.lib.Utils;

//窗口最小化Activity的基类。有过悬浮显示的Activity类都应该继承这个类。
public abstract class BaseMiniActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseMvpActivity<VDB, P> implements FloatingWindowView.OnKeyEventListener {
    /**
     * handleBackKey and onResume read this flag; only enterFloatingMode and exitFloatingMode
     * change it, and setFloatingMode does not.
     */
    protected Boolean floatingMode = false;
    /**
     * showFloatingWindow creates this view and hideFloatingWindow removes it and sets it back to
     * null.
     */
    private FloatingWindowView floatingWindow;

    /**
     * If the given activity is not already on top of ActivityStack, it is made opaque and
     * relaunched with REORDER_TO_FRONT, which brings the existing instance forward instead of
     * creating a new one. Either way it is then marked as the top of ActivityStack.
     */
    private void updateCurrentActivity(Activity previousActivity) {
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity != previousActivity) {
            Utils.convertActivityFromTranslucent(previousActivity);
            startActivityWithFlags(previousActivity.getClass(), Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        ActivityStack.bringToTop(previousActivity);
    }

    private void showFloatingWindow() {
        try {
            if (floatingWindow == null) {
                floatingWindow = new FloatingWindowView(this);
            }
            // The overlay is a 10x10 px, almost fully transparent window that takes no touches; it
            // serves only as a source of key events.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            layoutParams.alpha = 0.0001f;
            layoutParams.width = 10;
            layoutParams.height = 10;
            getWindow().getWindowManager().addView(floatingWindow, layoutParams);
            // Registered after addView, so if addView throws, no listener is set.
            floatingWindow.setMyDispatchKeyEvent(this);

        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * While floating, back goes to the previous activity unless that activity is this one;
     * otherwise it goes to onBackPressedNotFloating. If the previous activity is not a
     * BaseMvpActivity, the cast throws and the exception is logged.
     */
    private void handleBackKey() {
        try {
            BaseMvpActivity previousActivity = (BaseMvpActivity) ActivityStack.getPreviousActivity();
            if (floatingMode) {
                if (previousActivity != this) {
                    previousActivity.onBackPressed();
                }
            } else {
                onBackPressedNotFloating();
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    private void hideFloatingWindow() {
        try {
            if (floatingWindow != null) {
                getWindow().getWindowManager().removeView(floatingWindow);
                // The listener is cleared so the removed view no longer calls back into this
                // activity.
                floatingWindow.setMyDispatchKeyEvent(null);
                floatingWindow = null;
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Unlike enterFloatingMode, this only changes window opacity and stack order: the floatingMode
     * flag, the hooks and the overlay are left as they are.
     */
    protected void setFloatingMode(boolean floating) {
        if (floating) {
            pauseAll();
            setWindowOpaque(false);
            updateCurrentActivity((BaseMvpActivity) ActivityStack.getPreviousActivity());
        } else {
            setWindowOpaque(true);
            updateCurrentActivity(this);
        }
    }

    /**
     * The previous activity on ActivityStack must be a BaseMvpActivity, or the cast at the end
     * throws out of this method.
     */
    protected void enterFloatingMode() {
        pauseAll();
        floatingMode = true;
        onFloatingEnter();
        onFloatingReady();
        showFloatingWindow();
        setWindowOpaque(false);
        updateCurrentActivity((BaseMvpActivity) ActivityStack.getPreviousActivity());
    }

    protected void setWindowOpaque(boolean opaque) {
        Window mainWindow = getWindow();
        if (opaque) {
            // On notch screens the status bar stays shown (setStatusBarVisible keeps it there)
            // and FLAG_FULLSCREEN is not set.
            if (DensityUtils.isNotchScreen(this)) {
                setStatusBarVisible(true);
                setNavigationBarDark(false);
            } else {
                mainWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            WindowManager.LayoutParams lp = mainWindow.getAttributes();
            mainWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            lp.alpha = 1;
            mainWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mainWindow.getDecorView().setAlpha(1);
        } else {
            // Translucent conversion, a transparent background, alpha 0 and NOT_TOUCHABLE together
            // make the activity invisible and let touches reach the window below.
            Utils.convertActivityToTranslucent(this);
            setStatusBarVisible(true);
            setNavigationBarDark(false);
            mainWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = mainWindow.getAttributes();
            mainWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.alpha = 0;
            mainWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mainWindow.getDecorView().setAlpha(0);
        }
    }

    protected void onFloatingReady() {

    }

    protected void onBackPressedNotFloating() {
    }

    protected void onFloatingEnter() {
    }

    protected void onFloatingExit() {
    }

    protected void onPreFloatingExit() {
    }

    /**
     * Each flag is OR-ed into the intent; with no flags this is a plain launch.
     */
    public void startActivityWithFlags(Class activityClass, int... intentFlags) {
        Intent intent = new Intent(this, activityClass);
        for (int i = 0; i < intentFlags.length; i++) {
            intent.addFlags(intentFlags[i]);
        }
        startActivity(intent);
    }

    /**
     * The hooks run first; then the window is restored, the overlay is removed and this activity
     * is brought back to the top.
     */
    protected void exitFloatingMode() {
        floatingMode = false;
        onPreFloatingExit();
        onFloatingExit();
        setWindowOpaque(true);
        hideFloatingWindow();
        updateCurrentActivity(this);
    }

    /**
     * super.onBackPressed is never called, so back does not finish the activity unless the
     * floating path or onBackPressedNotFloating does so.
     */
    public void onBackPressed() {
        handleBackKey();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // REORDER_TO_FRONT in updateCurrentActivity reaches a running instance through this
        // method, which marks it as the top of the stack.
        ActivityStack.bringToTop(this);
    }

    protected void onResume() {
        super.onResume();
        // If this activity is back on top while still floating, the previous activity is pushed
        // forward again so the floating state holds.
        if (floatingMode && ActivityStack.getTopActivity() == this) {
            updateCurrentActivity((BaseMvpActivity) ActivityStack.getPreviousActivity());
        }
    }


    @Override
    protected void onDestroy() {
        // The overlay is removed before super.onDestroy, so the window manager no longer holds a
        // view tied to this activity.
        hideFloatingWindow();
        super.onDestroy();
    }

    @Override
    public void onKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Fires once on the first key down, not on repeats or release. Other keys are ignored.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                handleBackKey();
            }
            return;
        }
    }
}
