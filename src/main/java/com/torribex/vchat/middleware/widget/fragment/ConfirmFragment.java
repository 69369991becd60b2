/*
 * Full-screen confirm dialog with a message and two buttons. show stores the texts in the
 * arguments, attaches the callback directly to the instance and displays it. initViews copies the
 * texts into the views and wires both buttons to one click listener. Either button closes the
 * dialog, and only the right one reports a result.
 */
package com.torribex.vchat.middleware.widget.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.network.Callback;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.ConfirmDialogFragmentLayoutBinding;

public class ConfirmFragment extends BaseDialogFragment<ConfirmDialogFragmentLayoutBinding, BasePresenter> {

    private Callback<Boolean> callback;
    /**
     * Dismisses first for either button; the callback only ever receives true, and the left button
     * never calls it, so a cancel shows up only as the absence of a call.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            dismiss();
            if (v.getId() == R.id.tvRight) {
                if (callback != null) {
                    callback.accept(true);
                }
            }
        }
    };

    public static void show(FragmentManager manager, CharSequence message,
                            String left,
                            String right, Callback<Boolean> callback) {
        ConfirmFragment dialogFragment = new ConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("message", message);
        bundle.putString("left", left);
        bundle.putCharSequence("right", right);
        dialogFragment.setArguments(bundle);
        // The callback is kept in a field rather than the bundle, so it is not restored if the
        // system recreates the fragment.
        dialogFragment.setCallback(callback);
        // Using toString as the tag gives each instance its own tag rather than one shared name.
        dialogFragment.show(manager, dialogFragment.toString());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            CharSequence message = bundle.getCharSequence("message");
            String left = bundle.getString("left");
            String right = bundle.getString("right");
            binding.tvMessage.setText(message);
            binding.tvLeft.setText(left);
            binding.tvRight.setText(right);
            binding.tvLeft.setText(left);
            binding.tvRight.setText(right);
            binding.tvMessage.setText(message);
        }
        binding.tvLeft.setOnClickListener(clickListener);
        binding.tvRight.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {

    }

    public void setCallback(Callback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; the window is stretched to
        // fill the screen with the transparent_71 color behind it.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent_71)));
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this dialog makes no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_dialog_fragment_layout;
    }
}
