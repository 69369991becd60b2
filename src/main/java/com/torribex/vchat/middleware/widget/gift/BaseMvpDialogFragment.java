package com.torribex.vchat.middleware.widget.gift;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;

/**
 * Dialog fragment with a binding and a presenter. On the first inflation the arguments are read
 * (initArgs), then the views set up (initView). Touches outside close it only where
 * canDismissOnTouch says so.
 */
public abstract class BaseMvpDialogFragment<VDB extends ViewDataBinding, P extends BasePresenter>
        extends BaseDialogFragment<VDB, P> {

    /** Closes the dialogs open in manager before a new one is shown there. */
    public static void beforeShow(FragmentManager manager) {
        dismissAllDialogs(manager);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initArgs(savedInstanceState);
        initView(savedInstanceState);
    }

    protected void initArgs(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected boolean canDismissOnTouch() {
        return false;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canDismissOnTouch());
        }
    }
}
