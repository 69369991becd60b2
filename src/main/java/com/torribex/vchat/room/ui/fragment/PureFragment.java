/*
 * Fragment that inflates pure_fragment_layout and does nothing else: it has no presenter, loads no
 * data and sets up no views. It returns false from usesDataBinding, which tells the base class not
 * to use data binding for this layout.
 */
package com.torribex.vchat.room.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.room.R;

public class PureFragment extends BaseMvpFragment<ViewDataBinding, BasePresenter> implements BaseView {

    @Override
    protected int getLayoutId() {
        return R.layout.pure_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }


    @Override
    protected boolean usesDataBinding() {
        return false;
    }
}
