/*
 * Base activity that ties a layout, an optional presenter and optional EventBus registration to
 * the activity lifecycle, on top of a swipe-back activity that tracks the left edge. onCreate
 * registers with ActivityStack, creates and attaches the presenter, inflates the layout, sets up
 * ImmersionBar and the banner_top height, and then starts the presenter; onResume and onStop
 * forward to it. finish and onDestroy both call releaseResources, which undoes the stack
 * registration, presenter link, keyboard state and listeners only once. The class also passes
 * touch events to registered listeners, activity results to every fragment including nested ones,
 * and new intents to EventBus.
 */
package com.torribex.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.torribex.common.R;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.TouchEventListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.model.ActivityNewIntentEvent;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NotchHelper;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;

//所有Activity的基类。
public abstract class BaseMvpActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends SwipeBackActivity implements BaseView {
    protected VDB binding;
    protected P presenter;
    /**
     * The first releaseResources call sets this, so finish followed by onDestroy releases only
     * once.
     */
    private boolean released;
    /**
     * Lazily created map from view id to the view found; a stored null reads back as a miss and is
     * looked up again.
     */
    private SparseArray<View> viewCache;
    private ImmersionBar immersionBar;
    private SwipeBackLayout swipeBackLayout;
    /**
     * Listeners that see every touch before normal dispatch; release clears them.
     */
    private ArrayList<TouchEventListener> touchListeners = new ArrayList();
    /**
     * Remembered so onCreate can apply a value that was set before the content view existed.
     */
    private boolean fitsSystemWindows = true;

    /**
     * The counter decrease sits inside the guard, so it matches the single increase in onCreate
     * even when both finish and onDestroy call this method.
     */
    private void releaseResources() {
        if (!released) {
            released = true;
            ActivityStack.decreaseCounter();
            KeyboardUtils.hideSoftInput(this, getWindow().getDecorView(), 0);
            Utils.convertActivityToTranslucent(this);
            ActivityStack.removeActivity(this);
            if (presenter != null) presenter.detachView();
            KeyboardUtils.fixInputMethodLeak(this);
            if (useEventBus() || EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            touchListeners.clear();
        }
    }

    private SparseArray<View> getViewCache() {
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        return viewCache;
    }

    /**
     * Depth-first: the fragment receives the result first, then each non-null child through its
     * child manager, recursively.
     */
    private void dispatchActivityResult(Fragment f, int requestCode, int resultCode, Intent data) {
        f.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childList = f.getChildFragmentManager().getFragments();
        for (Fragment fragment : childList) {
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    private void inflateBinding(LayoutInflater inflater) {
        // No parent is passed; onCreate hands the root to setContentView.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
    }

    private void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        // The status bar is shown when isStatusBarTransparent() returns true; otherwise it is
        // hidden, except on notch screens, as handled in setStatusBarVisible.
        setStatusBarVisible(isStatusBarTransparent());
    }

    /**
     * Calls onPause directly on the activity and each top-level fragment, without a real lifecycle
     * transition; BaseMiniActivity uses this when entering floating mode. Errors are logged.
     */
    public void pauseAll() {
        try {
            this.onPause();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onPause();
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * When true, saved fragment state is removed both when saving and in onCreate, so fragments
     * are not restored.
     */
    protected boolean shouldClearFragmentState() {
        return false;
    }

    /**
     * Whether the content root leaves room for the system bars. May be called before the content
     * view is set; onCreate applies it then.
     */
    public void setFitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        ViewGroup content = findViewById(android.R.id.content);
        // Before setContentView the content view has no child, so only the field changes here.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }

    /**
     * Sets or clears the window's translucent-status flag; may be called before the content view
     * is set.
     */
    public void setTranslucentStatus(boolean on) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            // Clears only the translucent-status bit and leaves the other window flags as they
            // are.
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        getWindow().setAttributes(params);
    }

    public void setSoftInputMode(int mode) {
        getWindow().setSoftInputMode(mode);
    }

    /**
     * A plain launch with no flags or extras.
     */
    public void navigateTo(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    protected abstract P createPresenter();

    //是否使用databing
    protected boolean useDataBinding() {
        return true;
    }

    protected boolean isStatusBarTransparent() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * onCreate reads this to register and releaseResources reads it to unregister.
     */
    protected boolean useEventBus() {
        return false;
    }

    public void removeTouchListener(TouchEventListener listener) {
        touchListeners.remove(listener);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener is told about every event, whatever dispatch returns; listeners can't
        // consume an event.
        for (int i = 0; i < touchListeners.size(); i++) {
            touchListeners.get(i).onTouchEvent(ev);
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
            return false;
        }
    }

    /**
     * Needs immersionBar, which is set in onCreate; true makes the status bar text dark.
     */
    public void setLightStatusBar(boolean isLightStatusBar) {
        immersionBar.statusBarDarkFont(isLightStatusBar).init();
    }

    public void finish() {
        // Releasing before super.finish takes this activity out of ActivityStack and EventBus
        // right away, not later when it is destroyed.
        releaseResources();
        super.finish();
    }

    protected boolean isNavigationBarDark() {
        return true;
    }

    protected void setNavigationBarDark(boolean isNavigationBarDark) {
        // Does nothing unless ImmersionBar.isSupportNavigationIconDark() returns true.
        if (ImmersionBar.isSupportNavigationIconDark()) {
            immersionBar.navigationBarDarkIcon(isNavigationBarDark).init();
        }
    }

    /**
     * Passes the result to every fragment in the support manager and their children, in list
     * order; a null entry is only logged, with the request code in hex.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        int index = 0;
        while (index < fragments.size()) {
            Fragment f = fragments.get(index);
            if (f == null) {
                LogUtils.logError("Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode));
            } else {
                dispatchActivityResult(f, requestCode, resultCode, data);
            }
            index++;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        NotchHelper.INSTANCE.init(this);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragment state has to be removed before super.onCreate, which restores fragments
        // from it.
        if (savedInstanceState != null && shouldClearFragmentState()) {
            // Removing this key means super.onCreate finds no fragment state to restore.
            savedInstanceState.remove("android:support:fragments");
        }
        // The decrease in releaseResources balances this increase.
        ActivityStack.increaseCounter();
        super.onCreate(savedInstanceState);
        swipeBackLayout = getSwipeBackLayout();
        // Swipe-back starts only from the left edge.
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        ActivityStack.getInstance().addActivity(this);
        // Created before the content view, so initViews can already use the presenter; it is
        // started only after initViews.
        presenter = createPresenter();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮

        if (presenter != null) {
            presenter.attachView(this);
        }
        if (useDataBinding()) {
            inflateBinding(getLayoutInflater());
            setContentView(binding.getRoot());
        } else {
            // With data binding off, a layout id of 0 sets no content view, leaving that to the
            // subclass.
            if (getLayoutId() != 0) {
                setContentView(getLayoutId());
            }
        }
        // Now that the content child exists, applies a setFitsSystemWindows(false) made before
        // onCreate.
        if (!fitsSystemWindows) {
            setFitsSystemWindows(false);
        }
        // Runs after the content view is set; the bar calls that follow need immersionBar to be
        // non-null.
        initImmersionBar();
        setNavigationBarDark(isNavigationBarDark());
        initViews(savedInstanceState);

        if (presenter != null) {
            presenter.onStart();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

        // Resizes banner_top if it exists: to the status bar height when the bar is transparent,
        // to the notch height when it is opaque on a notch screen, and otherwise the height is
        // left unchanged.
        View view = findViewWithCache(R.id.banner_top);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (isStatusBarTransparent()) {
                params.height = DensityUtils.getStatusBarHeight(this);//重新计算头部高度
            } else if (DensityUtils.isNotchScreen(this)) {
                params.height = DensityUtils.getNotchHeight(this);
            }
            view.setLayoutParams(params);
        }
    }

    protected void onDestroy() {
        // Any exception from releasing or from super is logged, not thrown.
        try {
            releaseResources();
            super.onDestroy();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every new intent is wrapped in an ActivityNewIntentEvent and posted on EventBus.
        EventBus.getDefault().post(new ActivityNewIntentEvent(intent));
    }

    /**
     * A failure in super.onPause is logged instead of thrown; pauseAll also calls this method
     * directly.
     */
    protected void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    protected void onResume() {
        try {
            super.onResume();
            // The presenter refreshes the view on every resume.
            if (presenter != null) presenter.updateView(this);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Runs after super, so the fragment state that super just wrote can be removed.
        if (outState != null && shouldClearFragmentState()) {
            outState.remove("android:support:fragments");
        }
    }

    protected void onStop() {
        try {
            super.onStop();
            if (presenter != null) presenter.onStop();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    public void setStatusBarVisible(boolean visible) {
        if (immersionBar != null) {
            // Notch screens always keep the status bar shown, so hiding applies only elsewhere;
            // before onCreate sets immersionBar this does nothing.
            if (visible || DensityUtils.isNotchScreen(this)) {
                immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
            } else {
                immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
        }
    }

    /**
     * There is no duplicate check, so a listener added twice is called twice for each event.
     */
    public void addTouchListener(TouchEventListener listener) {
        touchListeners.add(listener);
    }

    /**
     * Valid after setContentView. The cast is unchecked, so asking for the wrong V fails with
     * ClassCastException at the caller.
     */
    public <V extends View> V findViewWithCache(int resId) {
        View view = getViewCache().get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return (V) view;
    }

    /**
     * Like setLightStatusBar, this is only valid after onCreate. The callers pass a colour value (16), not a
     * colour resource.
     */
    public void setStatusBarColor(int color) {
        immersionBar.statusBarDarkFont(true).statusBarColorInt(color).init();
    }
}
