/*
 * Lists the permission names passed in permissionStrs, each as an item whose checked state comes
 * from presenter.buildPermissionItems. Tapping an unchecked item requests that permission: a grant
 * checks it, a plain denial leaves it unchecked, and a denial without a rationale opens the app
 * settings screen. onResume rebuilds the items, so a change made in system settings shows when the
 * user comes back.
 */
package com.torribex.vchat.mine.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.AppSettingsOpener;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.PermissionsSelectAdapter;
import com.torribex.vchat.mine.presenter.PermissionPresenter;
import com.torribex.vchat.mine.databinding.ActivityPermissionSettingLayoutBinding;
import com.torribex.vchat.mine.view.ServiceView;
import com.torribex.vchat.mine.model.PermissionsSelectBean;

import java.util.ArrayList;

@Route(path = "/mine/PermissionsSettingActivity")
public class PermissionsSettingActivity extends BaseMvpActivity<ActivityPermissionSettingLayoutBinding, PermissionPresenter> implements ServiceView, BaseQuickAdapter.OnItemClickListener {

    private PermissionsSelectAdapter permissionsAdapter;

    /**
     * Kept in a field and read inside the asynchronous result callback, so the callback updates
     * whichever item was tapped last.
     */
    private PermissionsSelectBean selectedItem;

    private RxPermissions rxPermissions;

    /**
     * Set by the ARouter injector from the "permissionStrs" extra; both initViews and onResume
     * read it.
     */
    @Autowired
    ArrayList<String> permissionStrs;

    /**
     * The id check lets this listener close the screen only for the ivClose view.
     */
    private SingleClickListener closeClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ivClose) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_setting_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // One RxPermissions instance is used both to build the item states and to make requests.
        rxPermissions = new PermissionHelper().createRxPermissions(this);
        permissionsAdapter = new PermissionsSelectAdapter(this);
        permissionsAdapter.setOnItemClickListener(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(permissionsAdapter);
        permissionsAdapter.setNewData(presenter.buildPermissionItems(rxPermissions, permissionStrs));
        binding.ivClose.setOnClickListener(closeClickListener);
    }

    @Override
    protected PermissionPresenter createPresenter() {
        // Injection runs here so permissionStrs is populated before the list is built from it.
        ARouter.getInstance().inject(this);
        return new PermissionPresenter();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = permissionsAdapter.getItem(position);
        // Taps on items that are already checked do nothing.
        if (selectedItem != null && !selectedItem.isCheck()) {
            // requestEach emits one Permission result per requested name; the returned
            // subscription is not kept, which the CheckResult suppression allows.
            rxPermissions.requestEach(selectedItem.getPermissionsStr()).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        selectedItem.setCheck(true);
                        //用户已经同意该权限
                        permissionsAdapter.notifyDataSetChanged();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        selectedItem.setCheck(false);
                        //用户拒绝了该权限，没有选中『不再询问』
                        permissionsAdapter.notifyDataSetChanged();
                    } else {
                        //用户拒绝了该权限，并且选中『不再询问』
                        AppSettingsOpener.open(PermissionsSettingActivity.this);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until initViews has created the adapter.
        if (permissionsAdapter != null) {
            permissionsAdapter.setNewData(presenter.buildPermissionItems(rxPermissions, permissionStrs));
        }
    }

    @Override
    public void onServiceReady() {
        // Closes the screen half a second after the service is ready, on the delayed runnable.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500L);
    }

}
