/*
 * Lets the user propose a new fan card name and shows a live preview of it on the card view.
 * initViews fills the preview and the input hint from the stored fan card, using the pending name
 * while an audit is open. A text watcher keeps the preview, the submit button and the filtered
 * text in step. Submitting goes through a confirmation popup to FeedbackPresenter.submitFeedback,
 * and the PageView callbacks show or dismiss a shared loading dialog, report errors as toasts, and
 * switch the form into its under-review state.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.NameFilter;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.FeedbackPresenter;
import com.torribex.vchat.mine.databinding.ActivityFansSetCardBinding;
import com.torribex.vchat.mine.view.PageView;

@Route(path = "/mine/FanCardSetActivity")
public class FanCardSetActivity extends BaseMvpActivity<ActivityFansSetCardBinding, FeedbackPresenter> implements PageView {

    /**
     * Built lazily by onPageRefresh and then reused; it stays null until the first call, which is
     * why showPageEmpty checks it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showPageEmpty() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_set_card;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.bannerBinding.activityTitle.setText(R.string.str_set_myfanscard);
        binding.bannerBinding.activityRightIv.setImageResource(R.mipmap.service_help);
        binding.bannerBinding.activityRightTv.setVisibility(View.GONE);
        binding.bannerBinding.activityRightIv.setVisibility(View.VISIBLE);
        binding.bannerBinding.bannerRoot.setBackgroundResource(R.color.white);
        binding.topViewBinding.badgeView.setVisibility(View.GONE);
        binding.topViewBinding.fansCardView.setVisibility(View.VISIBLE);
        binding.topViewBinding.fansCardView.setLevel(50);
        binding.topViewBinding.fansCardView.setTextsize(23);
        binding.topViewBinding.fansCardView.setShowLevel(false);
        String name;
        //0 审核中
        if (UserManager.getUserData().getMyFansCard().getIsAudit() == 0) {
            name = UserManager.getUserData().getMyFansCard().getAuditCardName();
            binding.editText.setEnabled(false);
            binding.submitBtn.setText(R.string.str_under_review);
        } else {
            name = UserManager.getUserData().getMyFansCard().getCardName();
        }

        // The preview gets the raw name while the hint gets the NameFilter.filter result, so the
        // two can differ until the user types.
        binding.topViewBinding.fansCardView.setFansName(name);
        binding.editText.setHint(NameFilter.filter(name));

        binding.bannerBinding.activityBack.setOnClickListener(clickListener);
        binding.bannerBinding.activityRight.setOnClickListener(clickListener);
        binding.submitBtn.setOnClickListener(clickListener);
        // Only the watcher enables submit, and only once the field holds at least one character.
        binding.submitBtn.setEnabled(false);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.submitBtn.setEnabled(s.toString().length() > 0);
                // With an empty field the preview falls back to the hint, which is the filtered
                // stored name or, after hidePageLoading, the submitted text.
                if (s.toString().length() == 0) {
                    binding.topViewBinding.fansCardView.setFansName(binding.editText.getHint());
                } else {
                    binding.topViewBinding.fansCardView.setFansName(s.toString());
                    String value = s.toString();
                    String filterName = NameFilter.filter(s.toString());
                    // Writing the filtered text back re-enters afterTextChanged with the new
                    // value, so the preview is set twice for such an edit; the loop ends once
                    // filtering returns its input unchanged.
                    if (!value.equals(filterName)) {
                        binding.editText.setText(filterName);
                    }
                }
            }
        });
    }

    @Override
    public void showPageError(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so either gives the generic
        // network-unavailable toast.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void hidePageLoading() {
        // Puts the form into the same under-review state that initViews builds for a card under
        // audit: the submitted text becomes the hint and the preview, and the field and button are
        // disabled.
        binding.editText.setEnabled(false);
        String value = binding.editText.getText().toString();
        // Clearing the field runs the watcher, which sets the preview to the old hint because
        // setHint has not run yet; the setFansName call after setHint corrects that.
        binding.editText.setText("");
        binding.editText.setHint(value);
        binding.topViewBinding.fansCardView.setFansName(value);
        binding.submitBtn.setEnabled(false);
        binding.submitBtn.setText(R.string.str_under_review);
    }


    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();

            } else if (id == R.id.activityRight) {
                CommonWebActivity.launch(FanCardSetActivity.this, AppUrls.getFanCardUrl(), getResources().getString(R.string.mine_fan_card), 0);
            } else if (id == R.id.submitBtn) {
                // Submission needs confirmation: only a tap on the popup's tv_right view sends the
                // field's current text to the presenter, and any other view id does nothing here.
                ConfirmPopup popup = new ConfirmPopup(FanCardSetActivity.this, getString(R.string.str_confirm_submission), getString(R.string.str_cancel), getString(R.string.str_sure), new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        int id = v.getId();
                        if (id == R.id.tv_right) {
                            String word = binding.editText.getText().toString();
                            presenter.submitFeedback(word);
                        }
                    }
                });
                popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            }
        }
    };


    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void onPageRefresh() {
        // The dialog is built once; it can be cancelled with back but not by touching outside it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(true)
                    .build();
        }
        // Returning early keeps repeated calls from showing a dialog that is already on screen.
        if (loadingDialog.isShowing()) return;
        loadingDialog.show();
    }
}
