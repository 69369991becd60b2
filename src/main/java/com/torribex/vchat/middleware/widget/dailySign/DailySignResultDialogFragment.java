/*
 * Shows the rewards of a finished sign-in from a SignBean that ARouter injects in createPresenter.
 * They appear in a grid of up to three columns, with the item id filled into the day title. No
 * presenter is created, and the close button is the only control. Destroying the view posts the
 * same ShowNoDisturbingPop event as the sign dialog.
 */
package com.torribex.vchat.middleware.widget.dailySign;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.adapter.DividerGridItemDecoration;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.DailySignResultAdapter;
import com.torribex.vchat.middleware.databinding.DailySignResultLayoutBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.model.SignBean;

import org.greenrobot.eventbus.EventBus;

public class DailySignResultDialogFragment extends BaseDialogFragment<DailySignResultLayoutBinding, BasePresenter<BaseView>> implements BaseView {


    /**
     * Filled by ARouter from the fragment's arguments. initViews reads it without a null check.
     */
    @Autowired
    SignBean signBean;

    @Override
    protected int getLayoutId() {
        return R.layout.daily_sign_result_layout;
    }


    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ivCancel) {
                dismiss();
            }

        }
    };

    private void bindClickListeners() {
        binding.ivCancel.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        ARouter.getInstance().inject(this);
        // No requests are made, so no presenter is returned.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The column count is the reward count capped at 3. Five rewards give 3 columns in two
        // rows, and two rewards give 2. GridLayoutManager does not accept a span count of 0, so
        // the list needs at least one reward.
        int count = signBean.getTrophyPackage().size() > 2 ? 3 : signBean.getTrophyPackage().size();

        // With two or more rewards, the start margin grows by 9 dp, the same width as the divider
        // added below.
        if (signBean.getTrophyPackage().size() > 1) {
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            param.setMarginStart(param.getMarginStart() + DensityUtils.dp2px(context, 9));
            binding.recyclerView.setLayoutParams(param);

        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, count);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Gaps between cells are 9 dp, drawn in white.
        binding.recyclerView.addItemDecoration(new DividerGridItemDecoration(context, DensityUtils.dp2px(context, 9), R.color.white));
        DailySignResultAdapter adapter = new DailySignResultAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(signBean.getTrophyPackage());
        // The SignBean's item id fills the sign_day string.
        binding.tvSignDay.setText(getString(R.string.sign_day, signBean.getItemId()));

        bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(new EmptyEvent.ShowNoDisturbingPop());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window is 239 dp wide with half-strength dimming and a transparent background.
            // Outside taps do not close it.
            layoutParams.width = DensityUtils.dp2px(context, 239);
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    boolean shown;
    boolean dismissed;

    @Override
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        shown = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
