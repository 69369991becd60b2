/*
 * Hosts a DialogFragment that ARouter looks up by the route path passed in the intent, hands it
 * the passed Bundle, and finishes itself once a dismiss callback reaches it. The injection in
 * createPresenter must fill routePath and extraBundle before initViews builds the dialog.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.mine.R;

@Route(path = "/mine/FragmentBerthActivity")
public class FragmentBerthActivity extends BaseMvpActivity implements DialogInterface.OnDismissListener {

    @Autowired(name = "activityBundle")
    Bundle extraBundle;

    @Autowired(name = "routerPath")
    String routePath;

    @Override
    protected BasePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_berth_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // After recreation the FragmentManager restores the dialog fragment it already showed, so
        // building another here would put two copies on screen.
        if (savedInstanceState != null) {
            return;
        }
        // routePath must name a route whose navigation returns a DialogFragment; with() passes
        // extraBundle as that fragment's arguments.
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build(routePath).with(extraBundle).navigation();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Finishing with the dialog keeps the otherwise empty host screen from staying behind once
        // the dialog is gone.
        finish();
    }
}
