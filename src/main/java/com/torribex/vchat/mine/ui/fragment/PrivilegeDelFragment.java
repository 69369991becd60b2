/*
 * Shows one privilege's details in a dialog. newInstance packs the privilege bean, a visibility
 * flag, a display type and a text into the arguments and shows the dialog at once. initViews reads
 * them back to fill the image, name and two remarks. The flag and type then decide which of two
 * optional areas appears, the text line or the second view. Only the know button dismisses by
 * click, and touching outside also cancels.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.FragmentPrivilegeDelBinding;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;

public class PrivilegeDelFragment extends BaseDialogFragment<FragmentPrivilegeDelBinding, BasePresenter> {

    /**
     * The fragment is already shown when returned, so callers must not call show again. The
     * argument keys here must match those read in initViews.
     */
    public static PrivilegeDelFragment newInstance(FragmentManager fm, NobilityPrivilegeCenterBean.PrivilegeListBean privilegeBean, boolean isShow, int showType, String showString) {
        PrivilegeDelFragment helpReportFragment = new PrivilegeDelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("privilegeBean", privilegeBean);
        bundle.putBoolean("isShow", isShow);
        bundle.putInt("showType", showType);
        bundle.putString("showString", showString);
        helpReportFragment.setArguments(bundle);
        helpReportFragment.show(fm, "privilegeDelFragment");
        return helpReportFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privilege_del;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // A null presenter is returned because the dialog only displays its arguments.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These defaults apply when no arguments exist. Without a bean, the optional areas keep
        // whatever visibility the layout gives them.
        NobilityPrivilegeCenterBean.PrivilegeListBean privilegeBean = null;
        boolean isShow = false;
        int showType = 0;
        String showString = "";
        if (getArguments() != null) {
            privilegeBean = getArguments().getParcelable("privilegeBean");
            isShow = getArguments().getBoolean("isShow");
            showType = getArguments().getInt("showType");
            showString = getArguments().getString("showString");
        }
        if (privilegeBean != null) {
            GlideImageLoader.loadImage(context, R.mipmap.default_image, privilegeBean.getChartlet(), binding.ivChartlet);
            binding.tvName.setText(privilegeBean.getName());
            binding.tvOneRemark.setText(privilegeBean.getOneRemark());
            binding.tvTwoRemark.setText(privilegeBean.getTwoRemark());
            if (isShow) {
                // Type 1 needs non-empty text: type 1 with "" falls through to the last branch and
                // hides both areas. Type 2 ignores the text entirely.
                if (showType == 1 && !TextUtils.isEmpty(showString)) {
                    binding.tvShowString.setVisibility(View.VISIBLE);
                    binding.showTypeTwoView.setVisibility(View.GONE);
                    binding.tvShowString.setText(showString);
                } else if (showType == 2) {
                    binding.showTypeTwoView.setVisibility(View.VISIBLE);
                    binding.tvShowString.setVisibility(View.GONE);
                } else {
                    binding.tvShowString.setVisibility(View.GONE);
                    binding.showTypeTwoView.setVisibility(View.GONE);
                }
            } else {
                binding.tvShowString.setVisibility(View.GONE);
                binding.showTypeTwoView.setVisibility(View.GONE);
            }
        }
        binding.rootLayout.setOnClickListener(clickListener);
        binding.tvKnow.setOnClickListener(clickListener);
    }

    /**
     * Clicks on the root layout reach this listener but cause no action; only tv_know calls
     * dismiss.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.root_layout) {

            } else if (v.getId() == R.id.tv_know) {
                dismiss();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        //设置点击是否可以取消
        getDialog().setCanceledOnTouchOutside(true);
        // The window can be null, so it is checked before its background is set.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent background leaves only the layout's own drawing visible around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Adds the dialog through a transaction that tolerates state loss.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // If the host has already saved its state, the add still goes through but may be lost on
        // restore. Any exception is only printed, leaving the dialog unshown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
