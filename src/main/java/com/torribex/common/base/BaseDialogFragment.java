/*
 * Base for dialog fragments that pairs a layout with an optional presenter and optional EventBus
 * registration. onAttach creates and attaches the presenter, onCreate swaps in its own cancel and
 * dismiss listeners and restores the argument bundle, and onCreateView inflates the layout once
 * and reuses rootView after that. onActivityCreated runs presenter.onStart and initData only the
 * first time. onStart styles the window on every start, onResume and onStop forward to the
 * presenter, and onDestroy detaches it. Subclasses supply the layout id, presenter, initViews and
 * initData, and may override the window, back-key and animation hooks.
 */
package com.torribex.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.torribex.common.R;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.DialogCancelListener;
import com.torribex.common.listener.DialogDismissListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ReflectUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//所有Dialog的基类。
public abstract class BaseDialogFragment<VDB extends ViewDataBinding, P extends BasePresenter>
        extends DialogFragment implements BaseView {
    /**
     * Created by createPresenter in onAttach and may be null, so every use here checks it first.
     */
    protected P presenter;
    /**
     * Set only when useDataBinding() returns true; otherwise it stays null.
     */
    protected VDB binding;
    /**
     * Kept across view recreation, so onCreateView hands back the same view and initViews runs
     * once per fragment instance.
     */
    protected View rootView;
    protected Context context;
    /**
     * Holds the arguments, or on restore the copy saved under the key "bundle";
     * onSaveInstanceState writes it back.
     */
    protected Bundle bundle;
    /**
     * Lazily created map from view id to the view found; a stored null reads back as a miss, so
     * that id is looked up again.
     */
    private SparseArray<View> viewCache;
    /**
     * Makes onActivityCreated start the presenter and call initData only once, even if the view is
     * recreated later.
     */
    private boolean dataInitialized;
    private ImmersionBar immersionBar;

    private SparseArray<View> getViewCache() {
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        return viewCache;
    }

    /**
     * Uses reflection to overwrite the DialogFragment fields named mOnCancelListener and
     * mOnDismissListener with listener objects built around this fragment.
     */
    private void hookDialogListeners() {
        ReflectUtils.setField(this, "mOnCancelListener", new DialogCancelListener(this));
        ReflectUtils.setField(this, "mOnDismissListener", new DialogDismissListener(this));
    }

    /**
     * 关闭所有的Dialog
     */
    public static void dismissAllDialogs(FragmentManager fm) {
        // A null manager, or a manager with no fragments, returns without doing anything.
        if (fm == null)
            return;
        try {
            List<Fragment> fragments = fm.getFragments();
            if (fragments == null || fragments.size() <= 0) {
                return;
            }

            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                // Only fragments held directly by this manager are checked; DialogFragments inside
                // child managers are not reached.
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                    ((DialogFragment) fragment).dismiss();
                }
            }
        } catch (Exception e) {
            // An exception is printed, not rethrown, and it ends the loop, so later fragments are
            // left open.
            e.printStackTrace();
        }
    }

    /**
     * Matches the runtime class exactly, so subclasses of clazz are not dismissed; a null manager
     * or an empty list returns at once.
     */
    public static void dismissDialogsOf(FragmentManager fm, Class clazz) {
        if (fm == null)
            return;
        try {
            List<Fragment> fragments = fm.getFragments();
            if (fragments == null || fragments.size() <= 0) {
                return;
            }

            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof DialogFragment && fragment.getClass() == clazz) {
                    ((DialogFragment) fragment).dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * This is the context stored in onAttach; it is null until then.
     */
    public Context getHostContext() {
        return context;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract P createPresenter();

    //使用databinding
    protected boolean useDataBinding() {
        return true;
    }

    /**
     * Zero, the default, means no custom animation; onStart applies only values above zero.
     */
    protected int getWindowAnimRes() {
        return 0;
    }

    /**
     * When true, onCreateView installs a key listener that consumes the back key, so back can't
     * close the dialog.
     */
    protected boolean isBackKeyBlocked() {
        return false;
    }

    /**
     * Called from onStart before the animation and the transparent background are set, so those
     * later calls override any change made here to either.
     */
    protected void configureWindow(Window window) {

    }

    /**
     * onAttach reads this to register; onDestroyView reads it again when unregistering.
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * Needs rootView, so call it after onCreateView. A banner_top view, if the layout has one,
     * gets the status bar height, and then status and navigation icons turn dark or light to match
     * darkFont.
     */
    protected void initImmersionBar(boolean darkFont) {
        View view = findViewWithCache(R.id.banner_top);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = DensityUtils.getStatusBarHeight(context);
            view.setLayoutParams(params);
        }
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(darkFont).navigationBarDarkIcon(darkFont).init();
    }

    /**
     * Has no effect until initImmersionBar has run, because immersionBar is null until then.
     */
    public void setStatusBarVisible(boolean visible) {
        if (immersionBar != null) {
            if (visible) {
                immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
            } else {
                immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            // The keyboard is hidden while the dialog's window still exists. Any exception is
            // logged, not thrown. Without a dialog window the keyboard step is skipped.
            if (getDialog() != null && getDialog().getWindow() != null)
                KeyboardUtils.hideSoftInput(context, getDialog().getWindow().getDecorView(), 0);
            super.dismiss();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter.onStart runs before initData, so the presenter is already started when data
        // loading begins.
        if (!dataInitialized) {
            dataInitialized = true;
            if (presenter != null) presenter.onStart();
            initData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A new presenter is created and attached on every attach.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hookDialogListeners();
        // A saved "bundle" entry takes priority over the arguments; if the saved state has no such
        // entry, bundle becomes null.
        if (savedInstanceState != null) {
            bundle = savedInstanceState.getBundle("bundle");
        } else {
            bundle = getArguments();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (isBackKeyBlocked()) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returns true only for KEYCODE_BACK, consuming both its down and up events
                    // while other keys pass through.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        if (rootView == null) {
            if (useDataBinding()) {
                // attachToParent is false because the fragment framework adds the returned view
                // itself.
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                rootView = binding.getRoot();
            } else {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            initViews(savedInstanceState);
        } else {
            // On a later onCreateView the cached view is detached from its old parent first,
            // because a view can have only one parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        ImmersionBar.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregisters if the subclass opted in, or if this object is registered with EventBus
        // anyway.
        if (useEventBus() || EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismiss to the host activity, when that activity implements
        // OnDismissListener.
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.updateView(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under "bundle", the key that onCreate reads back on restore; a null bundle writes
        // nothing.
        if (bundle != null) {
            outState.putBundle("bundle", bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and expects the dialog and its window to exist.
        Window window = getDialog().getWindow();
        configureWindow(window);
        if (getWindowAnimRes() > 0)
            window.setWindowAnimations(getWindowAnimRes());
        // The transparent window background leaves only the inflated layout drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
    }

    /**
     * Valid only after onCreateView sets rootView. The cast is unchecked, so asking for the wrong
     * V fails with ClassCastException at the caller.
     */
    public <V extends View> V findViewWithCache(int resId) {
        View view = getViewCache().get(resId);
        if (view == null) {
            view = rootView.findViewById(resId);
            viewCache.put(resId, view);
        }
        return (V) view;
    }
}
