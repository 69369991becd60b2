/*
 * Shows a bottom-sheet-styled prompt dialog that carries no data and has no presenter. Call
 * showPrompt to create it. It calls beforeShow with the given manager, attaches an empty argument
 * bundle, shows the dialog under an empty tag and then applies the transparent bottom style. When
 * the view is built, the window animation is turned off and a tap on the root frame dismisses the
 * dialog.
 */
package com.torribex.vchat.middleware.widget.buydefend;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.DialogAnonymousPromptBinding;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;

public class AnonymousPromptDialog extends BaseMvpDialogFragment<DialogAnonymousPromptBinding, BasePresenter> {

    public static AnonymousPromptDialog showPrompt(FragmentManager fragmentManager){
        AnonymousPromptDialog dialog = new AnonymousPromptDialog();
        beforeShow(fragmentManager);
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "");
        dialog.setStyle(STYLE_NORMAL, R.style.BottomDialogTransparent);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anonymous_prompt;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle bundle) {
        // Window animation 0 means the dialog appears and goes away with no enter or exit
        // animation.
        getDialog().getWindow().setWindowAnimations(0);

        // The root frame fills the dialog, so a tap anywhere on it closes the prompt.
        binding.rootFrame.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because the dialog's only behaviour is closing itself.
        return null;
    }
}
