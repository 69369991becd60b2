/*
 * Base fragment that ties a presenter, an optional data-binding layout and a computed visibility
 * state into the fragment lifecycle. onAttach creates and attaches the presenter and, for nested
 * fragments, subscribes to the parent's visibility changes. onCreateView inflates the layout once
 * and can reuse it, and onActivityCreated runs the presenter start and initData a single time.
 * Visibility is true only when the parent (or this fragment's own resumed flag) is visible, the
 * view is shown and the user hint is set. Lifecycle callbacks, hidden changes and window attach
 * events all feed updateVisibility, which notifies child listeners and, if enabled, the host
 * activity's touch dispatch.
 */
package com.torribex.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torribex.common.R;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.TouchEventListener;
import com.torribex.common.listener.ToggleListener;
import com.torribex.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpFragment<VDB extends ViewDataBinding, P extends BasePresenter> extends Fragment implements
        BaseView, View.OnAttachStateChangeListener, TouchEventListener, ToggleListener {
    /**
     * Set on the first onActivityCreated, so the presenter start and initData run once per
     * instance even when the view is recreated.
     */
    private boolean initialized;

    /**
     * Follows onResume and onPause through setResumed; it is the parent condition when there is no
     * parent BaseMvpFragment.
     */
    private boolean resumed = false;
    /**
     * Last visibility sent to listeners; updateVisibility dispatches only when the recomputed
     * value differs from this.
     */
    private boolean visibleState = false;

    private BaseMvpFragment parentMvpFragment = null;
    /**
     * Child fragments that follow this fragment's visibility; children add themselves in onAttach
     * and remove themselves in onDetach, and onDestroy empties it.
     */
    private ArrayList<ToggleListener> visibilityListeners = new ArrayList<>();
    /**
     * Arguments kept across recreation: the saved "bundle" entry when restoring, otherwise
     * getArguments().
     */
    protected Bundle savedArguments;
    protected P presenter;
    protected VDB binding;
    /**
     * Lazily created lookup cache keyed by view id; it is dropped together with rootView when the
     * view is not retained.
     */
    private SparseArray<View> viewCache;
    protected View rootView;
    protected Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When rootView survives from an earlier view, it is detached from its old parent instead
        // of being inflated again, so initViews does not run a second time.
        if (rootView == null) {
            if (usesDataBinding()) {
                // attachToParent is false because the fragment manager adds the returned view to
                // the container itself.
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                rootView = binding.getRoot();
            } else {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            initViews(savedInstanceState);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on both paths, so the banner height is set again when a kept view is reused.
        adjustBannerHeight();
        return rootView;
    }

    private SparseArray<View> getViewCache() {
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        return viewCache;
    }

    // Sets the height of the top banner spacer view, if the layout has one
    private void adjustBannerHeight() {
        View bannerView = findViewCached(R.id.banner_top);
        if (bannerView != null) {
            ViewGroup.LayoutParams para = bannerView.getLayoutParams();
            // Starts at 1 pixel, which stays when the banner is not full screen and the device
            // reports no top inset.
            para.height = 1;
            if (isFullScreenBanner()) {
                para.height = DensityUtils.getStatusBarHeight(context);
            } else if (DensityUtils.hasTopInset(context)) {
                para.height = DensityUtils.getTopInsetHeight(context);
            }
            bannerView.setLayoutParams(para);
        }
    }

    private void removeVisibilityListener(ToggleListener listener) {
        if (listener != null) {
            visibilityListeners.remove(listener);
        }
    }

    private void addVisibilityListener(ToggleListener listener) {
        if (listener != null) {
            visibilityListeners.add(listener);
        }
    }

    // Recomputes the visibility from the parent/resumed state, the view visibility and the user hint
    private void updateVisibility(Boolean force) {
        // The argument is only a shortcut: if it already equals the current state, nothing is
        // recomputed, e.g. onPause passing false while already invisible. Otherwise the real state
        // comes from the checks below.
        if (force == visibleState) {
            return;
        }
        // A nested fragment takes its parent's computed visibility; a top-level one uses its own
        // resumed flag.
        boolean parentResumed = parentMvpFragment == null ? resumed : parentMvpFragment.isVisibleState();
        boolean actualVisibility;
        boolean superVisibility = super.isVisible();
        boolean userVisibility = getUserVisibleHint();

        if (parentResumed && superVisibility && userVisibility) {
            actualVisibility = true;
        } else {
            actualVisibility = false;
        }

        // Listeners hear only transitions, never a repeat of the same value.
        if (actualVisibility != visibleState) {
            visibleState = actualVisibility;
            dispatchVisibility(actualVisibility);
        }
    }

    /**
     * 关闭Fragment销毁上面的所有弹窗
     *
     * @param fm fragment管理者
     */
    public static void dismissDialogs(FragmentManager fm) {
        // Exceptions from the fragment manager are caught and printed, so they do not propagate
        // into callers such as onDestroy.
        try {
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                if (fragments != null && fragments.size() > 0) {
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                        // Only DialogFragment entries in the given manager are dismissed; other
                        // fragments are left as they are.
                        if (fragment instanceof DialogFragment) {
                            ((DialogFragment) fragment).dismissAllowingStateLoss();
                            ((DialogFragment) fragment).dismiss();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean isVisibleState() {
        return visibleState;
    }

    /**
     * Passes the new value as the hint, so updateVisibility skips the recompute when the state
     * already matches.
     */
    protected void setResumed(Boolean value) {
        this.resumed = value;
        updateVisibility(value);
    }

    /**
     * Child listeners are notified first; then, when notifiesHostActivity is true and the host is
     * a BaseMvpActivity, this fragment receives touch events only while it is visible.
     */
    protected void dispatchVisibility(Boolean visible) {
        for (ToggleListener listener : visibilityListeners) {
            listener.onToggle(visible);
        }

        FragmentActivity activity = getActivity();
        if (notifiesHostActivity() && activity instanceof BaseMvpActivity) {
            BaseMvpActivity act = (BaseMvpActivity) activity;
            if (visible) {
                act.addTouchListener(this);
            } else {
                act.removeTouchListener(this);
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initData();

    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * Default true keeps rootView and its view cache after onDestroyView, so the next onCreateView
     * reuses them.
     */
    protected boolean shouldRetainView() {
        return true;
    }

    /**
     * Must return true for onAttach to link this fragment to a BaseMvpFragment parent and follow
     * its visibility.
     */
    protected boolean isNestedFragment() {
        return false;
    }

    protected boolean notifiesHostActivity() {
        return false;
    }

    protected boolean usesDataBinding() {
        return true;
    }

    protected boolean usesEventBus() {
        return false;
    }

    /**
     * True sizes the banner spacer to the status bar height; false uses the top inset height, or 1
     * pixel without one.
     */
    protected boolean isFullScreenBanner() {
        return true;
    }

    /**
     * Detaches and removes every child fragment in one transaction committed allowing state loss;
     * any exception is swallowed.
     */
    public void detachChildFragments() {
        try {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                ft.detach(fragment);
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context getActivityContext() {
        return getActivity();
    }

    public Context getHostContext() {
        return context;
    }

    public Context getFragmentContext() {
        return context;
    }

    public void startActivityByClass(Class cls) {
        startActivity(new Intent(context, cls));
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void onToggle(boolean visible) {
        // Called by the parent fragment with its new visibility; this fragment then recomputes its
        // own state from it.
        updateVisibility(visible);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guard so setup runs once per instance, with the presenter started before initData.
        if (!initialized) {
            initialized = true;
            if (presenter != null) {
                presenter.onStart();
            }
            initData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A new presenter is created on each attach, before EventBus registration and parent
        // linking.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (usesEventBus()) EventBus.getDefault().register(this);
        if (isNestedFragment()) {
            Fragment parent = getParentFragment();
            if (parent instanceof BaseMvpFragment) {
                parentMvpFragment = (BaseMvpFragment) parent;
                parentMvpFragment.addVisibilityListener(this);
            }
        }

        // Recomputed after linking, so a nested fragment picks up its parent's state at once.
        updateVisibility(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation the saved copy is used instead of getArguments();
            // onSaveInstanceState writes it under the same key.
            savedArguments = savedInstanceState.getBundle("bundle");
        } else {
            savedArguments = getArguments();
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs in the owning manager are dismissed before the presenter is detached.
        dismissDialogs(getFragmentManager());
        if (presenter != null) {
            presenter.detachView();
        }
        visibilityListeners.clear();
        super.onDestroy();
        // Unregisters when this fragment opted into EventBus or is registered anyway.
        if (usesEventBus() || EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachChildFragments();
        // Only a view that is not retained is removed from its parent and forgotten, which forces
        // a fresh inflate and initViews on the next onCreateView.
        if (!shouldRetainView()) {
            if (rootView != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) {
                    parent.removeView(rootView);
                }
                rootView = null;
            }
            viewCache = null;
        }
    }

    @Override
    public void onDetach() {
        // Unsubscribes from the parent first; the reference is cleared only after the final
        // visibility update, which still reads the parent's state.
        if (parentMvpFragment != null) {
            parentMvpFragment.removeVisibilityListener(this);
        }
        super.onDetach();
        updateVisibility(false);
        parentMvpFragment = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment library's state manager shows or hides the view only after this callback, so the
        // visibility is read once that has run.
        if (getView() != null) getView().post(() -> updateVisibility(!hidden)); else updateVisibility(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        setResumed(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // The presenter gets the view again before the resumed flag triggers a visibility
            // recompute.
            presenter.updateView(this);
        }
        setResumed(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under "bundle", the key onCreate reads back.
        if (savedArguments != null) {
            outState.putBundle("bundle", savedArguments);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        updateVisibility(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for window attach and detach so those events feed updateVisibility.
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The listener is removed on detach, so this view reports no further attach events until
        // onViewCreated registers it again.
        v.removeOnAttachStateChangeListener(this);
        updateVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is stored first because updateVisibility reads it back through
        // getUserVisibleHint.
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility(isVisibleToUser);
    }

    /**
     * Finds a view by id and caches it for later lookups.
     */
    public <V extends View> V findViewCached(int viewId) {
        // On a miss the id is looked up in rootView, so rootView must exist. A null result is
        // stored too, but get returns null for it, so the next call looks it up again.
        View view = getViewCache().get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (V) view;
    }

}
