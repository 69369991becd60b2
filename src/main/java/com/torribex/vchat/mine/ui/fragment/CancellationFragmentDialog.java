/*
 * Shows a centered confirmation dialog for a cancellation flow and reports a Boolean through the
 * Callback. It sends true for giving up and false for continuing, and continuing is allowed only
 * once the agreement checkbox is ticked. show passes the chargeCancel flag as an argument, which
 * initViews reads back to choose between two content strings, colouring part of one. Each button
 * sends its answer and clears callback before dismissing. onDestroyView sends true only while a
 * callback remains, so each dialog reports at most one result.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.CancellationFragmentLayoutBinding;

public class CancellationFragmentDialog extends BaseDialogFragment<CancellationFragmentLayoutBinding, BasePresenter<BaseView>> {

    /**
     * Set to null once a button has delivered its answer, which keeps onDestroyView from sending a
     * second one.
     */
    Callback<Boolean> callback;

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.tvGiveUp) {
                if (callback != null) {
                    callback.accept(true);
                    callback = null;
                }
                dismiss();
            } else if (id == R.id.tvGoOnCancel) {
                // While cbAgree is unchecked, a toast is shown and the method returns, so the
                // dialog stays open and the callback is kept.
                if (!binding.cbAgree.isChecked()) {
                    ToastUtils.showTextToast("未勾选无法进行下一步");
                    return;
                }
                if (callback != null) {
                    callback.accept(false);
                    callback = null;
                }
                dismiss();
            }
        }
    };

    /**
     * Copied from the isCharge argument in initViews; it stays false when no arguments are
     * present.
     */
    boolean isCharge;

    private void setupDialogWindow() {
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Unlike the bottom dialog, gravity here is CENTER, though the same BottomDialogAnimation
        // style drives the enter and exit animation.
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * The untyped callback is stored in a Callback<Boolean> field, so it must accept Boolean
     * values.
     */
    public static CancellationFragmentDialog show(boolean chargeCancel, FragmentManager fragmentManager, Callback callback) {
        CancellationFragmentDialog fragment = new CancellationFragmentDialog();
        fragment.callback = callback;
        fragment.show(fragmentManager, CancellationFragmentDialog.class.getSimpleName());


        Bundle args = new Bundle();
        // The flag travels in the arguments Bundle under the key that initViews reads back.
        args.putBoolean("isCharge", chargeCancel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The content text is filled last. For charge cancellations, substring(23, 51) takes the 28
     * characters at indexes 23 to 50 of str_cancel_content_2 and colours them with color_fc2f79,
     * so that string must be at least 51 characters long. Otherwise the plain str_cancel_content
     * is shown.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isCharge = bundle.getBoolean("isCharge");
        }

        setupDialogWindow();
        binding.tvGiveUp.setOnClickListener(clickListener);
        binding.tvGoOnCancel.setOnClickListener(clickListener);
        // for charge accounts a fixed part of the text is shown in color
        binding.tvContent.setText(isCharge ?
                SpanUtils.colorSubstring(getString(R.string.str_cancel_content_2),
                        getString(R.string.str_cancel_content_2).substring(23, 51),
                        ContextCompat.getColor(context, R.color.color_fc2f79))
                : getString(R.string.str_cancel_content));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the dialog without a button, for example by touching outside it, leaves callback
        // set, so teardown reports true, the same answer as giving up.
        if (callback != null) {
            callback.accept(true);
        }
    }


    @Override
    protected int getLayoutId() {
        // Zero alpha makes the window background invisible behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return R.layout.cancellation_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // No presenter is used; the dialog reports only through its callback.
        return null;
    }


}
