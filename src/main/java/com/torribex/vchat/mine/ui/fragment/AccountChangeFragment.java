/*
 * Shows a bottom-anchored dialog with cancel, change-account and exit entries and reports the
 * user's choice through AccountChangeCallback. The static show method builds the fragment, stores
 * the callback and displays it. initViews then sets up the window and connects one shared click
 * listener to the three views. Change account and exit dismiss the dialog before calling the
 * matching callback method, and onDestroyView calls cancel whenever a callback is set, so cancel
 * also follows those two choices.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.FragmentAccountChangeLayoutBinding;

public class AccountChangeFragment extends BaseDialogFragment<FragmentAccountChangeLayoutBinding,
        BasePresenter> implements BaseView {

    /**
     * One SingleClickListener instance serves all three views and branches on the view id; clicks
     * arrive through onNoDoubleClick, and the cancel entry only dismisses.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tvChangeAccount) {
                dismiss();
                if (callback != null) {
                    callback.onChangeAccount();
                }
            } else if (id == R.id.clExit) {
                dismiss();
                if (callback != null) {
                    callback.onExit();
                }
            }
        }
    };

    /**
     * Stays null unless it is set through show, so every use checks for null first.
     */
    AccountChangeCallback callback;

    private void bindClickListeners() {
        binding.tvCancel.setOnClickListener(clickListener);
        binding.clExit.setOnClickListener(clickListener);
        binding.tvChangeAccount.setOnClickListener(clickListener);
    }

    private void setupDialogWindow() {
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width below reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // BOTTOM gravity, full width and wrap-content height pin the panel to the bottom edge at
        // its content's height.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    public static AccountChangeFragment show(FragmentManager fragmentManager, AccountChangeCallback callback) {
        AccountChangeFragment fragment = new AccountChangeFragment();
        fragment.callback = callback;
        fragment.show(fragmentManager, AccountChangeFragment.class.getSimpleName());
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When isAosOn is true, the change-account entry and its divider are both GONE, leaving
        // only cancel and exit.
        binding.tvChangeAccount.setVisibility(VersionManager.getInstance()
                .isAosOn() ? View.GONE : View.VISIBLE);
        binding.lineChangeAccount.setVisibility(VersionManager.getInstance().isAosOn() ? View.GONE : View.VISIBLE);


        setupDialogWindow();
        bindClickListeners();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including a dismiss after onChangeAccount or onExit.
        if (callback != null) {
            callback.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        // A colour of 0x00000000 has zero alpha, so only the layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return R.layout.fragment_account_change_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; results go out only through the callback.
        return null;
    }

    public interface AccountChangeCallback {
        void onChangeAccount();

        void onExit();

        void cancel();
    }
}
