/*
 * A non-cancelable dialog that rates a finished call as liked or disliked and then closes.
 * initViews sizes the window, wires the buttons, enters like mode and asks the presenter for the
 * comment data; showCommentResult then fills in the partner info and both tag sets. Submitting
 * sends the selected tag IDs through the presenter, and the deleteComments callback messages the
 * partner the tag names and loads the follow-up list. Cancelling loads the same list without
 * submitting, and showCommentList decides what follows and dismisses. The tag lists and their name
 * lists are kept in matching order, because the labels view reports selections by position.
 */
package com.torribex.vchat.home.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.widget.LabelsView;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.ReservedBigHelper;
import com.torribex.vchat.home.presenter.CommentPresenter;
import com.torribex.vchat.home.view.CommentView;
import com.torribex.vchat.home.databinding.ActivitySubmitCommentBinding;
import com.torribex.vchat.home.model.CommentBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.model.ReservedBigResponse;
import com.torribex.vchat.middleware.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/home/SubmitCommentDialog")
public class SubmitCommentDialog extends BaseDialogFragment<ActivitySubmitCommentBinding, CommentPresenter> implements CommentView {

    @Autowired
    String receiverId; //对方userId
    /**
     * Identifies the call; every presenter request and the report screen use it.
     */
    @Autowired
    int avChatId;
    private LoadingDialog loadingDialog;

    /**
     * Set by back or cancel so showCommentList knows no rating was submitted.
     */
    private boolean isCancelled = false;
    private boolean isLove;//是否是点赞
    /**
     * Each tag list and its name list are appended in the same order, so a label position indexes
     * both.
     */
    ArrayList<CommentBean.TagsBean> loveTags;
    ArrayList<CommentBean.TagsBean> hateTags;
    ArrayList<String> loveTagNames;
    ArrayList<String> hateTagNames;
    /**
     * Stays 0 unless the call lasted at least 3 minutes; it is sent with every submission.
     */
    private int maxSelectCount;

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tvReport) {
                // Opens the report list for this call without closing the dialog.
                ARouter.getInstance().build("/home/ReportListActivity")
                        .withInt("avChatId",avChatId)
                        .navigation(context);
            } else if (v.getId() == R.id.iv_back || v.getId() == R.id.tv_cancel) {
                isCancelled = true;
                showLoading();
                // Cancelling still loads the follow-up list, and showCommentList closes the dialog
                // when it arrives.
                presenter.loadReservedBigs(avChatId);
            } else if (v.getId() == R.id.iv_dislike) {
                isLove = false;
                switchLoveMode(isLove);
            } else if (v.getId() == R.id.iv_like) {
                isLove = true;
                switchLoveMode(isLove);
            } else if (v.getId() == R.id.tv_submit) {
                // The array is sized from the selected label count, which matches the size of the
                // ID list, so toArray fills it in place.
                Integer[] tagIds = getSelectedTagIds().toArray(new Integer[binding.labelsView.getSelectLabels().size()]);
                if (tagIds != null && tagIds.length > 0) {
                    showLoading();
                    // isLove is sent as 1 for like and 0 for dislike; nothing is sent while no tag
                    // is selected.
                    presenter.submitSelection(avChatId, tagIds, isLove ? 1 : 0, maxSelectCount);
                }
            }
        }
    };

    /**
     * 生成选中后的快捷文字
     */
    private String buildSelectedTagText(Integer[] selectedId, ArrayList<CommentBean.TagsBean> results, String defaultText) {
        // The output follows the order of results, not the order of selection: with results [A(1),
        // B(2)] and selectedId [2, 1] the text is "A！B！". An empty selection returns defaultText
        // unchanged.
        for (int i = 0; i < results.size(); i++) {
            for (int j = 0; j < selectedId.length; j++) {
                if (results.get(i).getId() == selectedId[j]) {
                    defaultText += results.get(i).getName() + "！";
                }
            }
        }
        return defaultText;
    }

    /**
     * 填充评价的基本信息
     */
    private void bindCommentInfo(ApiResult<CommentBean> apiData) {
        binding.avatarView.setAvatar(apiData.getData());
        binding.tvNickname.setText(apiData.getData().getNickname());
        binding.starView.setStar(apiData.getData());
        binding.tvTalkTime.setText(getString(R.string.str_minute_fomat, apiData.getData().getTalkMin()));
        // The talk time picks the tier: 12 minutes shows a seek bar from 4 to 10 starting at 8 and
        // allows 8 selections, 5 minutes shows the bar with its layout defaults and allows 4, and
        // under 3 minutes leaves the bar's visibility and maxSelectCount untouched.
        if (apiData.getData().getTalkMin() >= 10) {
            binding.seekBarTitle.setVisibility(View.VISIBLE);
            binding.seekBarTip.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            binding.seekBar.getConfigBuilder().min(4.0F).max(10.0F).progress(8.0F).sectionCount(6).build();
            maxSelectCount = 8;
        } else if (apiData.getData().getTalkMin() >= 3) {
            binding.seekBarTip.setVisibility(View.VISIBLE);
            binding.seekBarTitle.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            maxSelectCount = 4;
        }
        // A noble discount shows the amount inside the discount layout; otherwise the amount is
        // shown as plain currency text.
        if (apiData.getData().getIsUseNobleDiscount() == 1) {//使用贵族折扣
            binding.nobleDiscountLayout.setVisibility(View.VISIBLE);
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvNobleDiscount.setText(getString(R.string.str_noble_discount, String.valueOf(apiData.getData().getAmount())));
        } else {
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.nobleDiscountLayout.setVisibility(View.GONE);
            binding.tvAmount.setText(getString(R.string.str_v_currency, apiData.getData().getAmount()));
        }
        binding.tvIntimacy.setText(getString(R.string.str_this_intimate_value, apiData.getData().getIntimacy()));
        // The lists are appended to and never cleared, so a second call would duplicate every tag.
        hateTags.addAll(apiData.getData().getHateTags());
        // Each tag list is shuffled before its names are copied, which keeps the names in the same
        // order as the tags.
        Collections.shuffle(hateTags);//打乱顺序
        loveTags.addAll(apiData.getData().getLoveTags());
        Collections.shuffle(loveTags);
        for (CommentBean.TagsBean tagsBean : hateTags) {
            hateTagNames.add(tagsBean.getName());
        }
        for (CommentBean.TagsBean tagsBean : loveTags) {
            loveTagNames.add(tagsBean.getName());
        }
        // The names of the current mode are shown; the dialog opens in like mode.
        binding.labelsView.setLabels(isLove ? loveTagNames : hateTagNames);
    }

    /**
     * 发送单聊消息
     */
    private void sendEvaluationMessage(Integer[] selectedId) {
        // The text comes from whichever tag list is active, so isLove must not change between
        // submitting and this callback.
        String text = "";
        if (isLove) {
            text = buildSelectedTagText(selectedId, loveTags, "");
        } else {
            text = buildSelectedTagText(selectedId, hateTags, "");
        }
        // When no selected ID matches a tag, no message is sent.
        if (!TextUtils.isEmpty(text)) {
            // The recipient ID is the configured identifier prefix joined to receiverId; send
            // success and failure are both ignored.
            NimUtils.sendC2CTextMessage(LoginCache.getConfig().getIdentifierPre() + receiverId, context.getString(R.string.str_i_evaluate_to_you) + text, new NimUtils.MessageSendCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errCode) {
                }
            });
        }
    }

    boolean isDismissed;

    boolean isShown;


    @Override
    public void show(FragmentManager manager, String tag) {
        // The flags are reset before the transaction so they describe this showing.
        this.isDismissed = false;
        this.isShown = true;
        // Other dialogs in the manager are dismissed first, and setCancelable(false) keeps back
        // presses and outside touches from closing this one.
        dismissAllDialogs(manager);
        setCancelable(false);

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing while allowing state loss lets show run after the host has saved its state
        // without throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_comment;
    }

    @Override
    protected void initData() {

    }

    /**
     * 切换点赞/点踩模式，展示对应标签并设置选中标签的背景
     */
    private void switchLoveMode(boolean loveMode) {
        // Submit stays disabled in the new mode until a label change reports at least one selected
        // label.
        binding.tvSubmit.setClickable(false);
        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_noconfirm_bg);
        if (loveMode) {
            binding.ivLike.setImageResource(R.mipmap.love_selected);
            binding.tvLike.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            binding.ivDislike.setImageResource(R.mipmap.un_love);
            binding.tvDislike.setTextColor(ContextCompat.getColor(context, R.color.color_a2a2a2));
            // The active name list becomes the labels, and the listener resolves colours from the
            // matching tag list by position.
            binding.labelsView.setLabels(loveTagNames);
            binding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(View label, String labelText, boolean isSelected, int position) {
                    // The tag colour is a hex string without its leading "#", which is added
                    // before parsing; the label gets a rounded selector background in that colour.
                    label.setBackgroundDrawable(presenter.createSelectorDrawable(presenter.createRoundedDrawable(Color.parseColor("#" + loveTags.get(position).getColor()), context), context));
                    if (binding.labelsView.getSelectLabels().size() > 0) {
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_confirm_bg);
                        binding.tvSubmit.setClickable(true);
                    } else {
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_noconfirm_bg);
                        binding.tvSubmit.setClickable(false);
                    }
                }
            });
        } else {
            // Same as the like branch, but with dislike styling and the hate lists.
            binding.ivDislike.setImageResource(R.mipmap.un_love_selected);
            binding.tvDislike.setTextColor(ContextCompat.getColor(context, R.color.color_4a86ff));
            binding.ivLike.setImageResource(R.mipmap.love);
            binding.tvLike.setTextColor(ContextCompat.getColor(context, R.color.color_a2a2a2));
            binding.labelsView.setLabels(hateTagNames);
            binding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(View label, String labelText, boolean isSelected, int position) {
                    label.setBackgroundDrawable(presenter.createSelectorDrawable(presenter.createRoundedDrawable(Color.parseColor("#" + hateTags.get(position).getColor()), context), context));
                    if (binding.labelsView.getSelectLabels().size() > 0) {
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_confirm_bg);
                        binding.tvSubmit.setClickable(true);
                    } else {
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_noconfirm_bg);
                        binding.tvSubmit.setClickable(false);
                    }
                }
            });
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getDialog() is used here, so the dialog must already be created when initViews runs.
        Window window = getDialog().getWindow();
        //去掉Dialog的默认padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 布局延伸到状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 宽高自适应内容
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        // The lists are created here, before the comment request, because bindCommentInfo and the
        // label listeners append to and read them.
        loveTags = new ArrayList<CommentBean.TagsBean>();
        loveTagNames = new ArrayList<String>();
        hateTags = new ArrayList<CommentBean.TagsBean>();
        hateTagNames = new ArrayList<String>();
        // The result reaches showCommentResult, and a failure reaches showCommentError, which
        // closes the dialog.
        presenter.loadComments(avChatId);
        binding.tvReport.setOnClickListener(clickListener);
        binding.ivBack.setOnClickListener(clickListener);
        binding.ivDislike.setOnClickListener(clickListener);
        binding.ivLike.setOnClickListener(clickListener);
        binding.tvSubmit.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);
        isLove = true;
        // Like mode is entered while the tag lists are still empty; bindCommentInfo fills in the
        // labels once data arrives.
        switchLoveMode(true);    //是否是点赞的Mode
    }

    @Override
    public void showCommentError(String error) {
        hideLoading();
        // An empty error is shown as the generic network message.
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(error);
        }
        // Closes the dialog because it has no content without the comment data.
        dismiss();
    }

    @Override
    public void showCommentMessage(String msg) {
        // Unlike showCommentError, this leaves the dialog and the loading indicator as they are.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showCommentResult(ApiResult<CommentBean> data) {
        bindCommentInfo(data);
    }

    @Override
    public void showCommentList(ApiResult<List<ReservedBigResponse>> data) {
        hideLoading();
        // With at least 3 entries the first three go to ReservedBigHelper, flagged 0 after cancel
        // and 1 after submit; with fewer, only a submission shows the success toast.
        if (data.getData().size() >= 3) {
            ArrayList<ReservedBigResponse> bigsBeans = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                bigsBeans.add(data.getData().get(i));
            }
            if (isCancelled) new ReservedBigHelper().showReservedBigs(bigsBeans, 0);
            else new ReservedBigHelper().showReservedBigs(bigsBeans, 1);
        } else {
            if (!isCancelled) ToastUtils.showResToast(R.string.str_comment_success);
        }
        // Both paths close the dialog, whether it was cancelled or submitted.
        dismissAllowingStateLoss();
        dismiss();
    }

    @Override
    public void deleteComments(Integer[] selectedId) {
        // Receives the submitted tag IDs, messages the partner and then loads the follow-up list
        // that closes the dialog.
        sendEvaluationMessage(selectedId);
        presenter.loadReservedBigs(avChatId);
    }

    @Override
    public void showDeleteError(String error) {
        // Unlike the other error paths, this leaves the loading indicator visible and the dialog
        // open.
        ToastUtils.showTextToast(error);
    }

    protected void showLoading() {
        // One loading dialog is created lazily and reused for every request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(context)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        // Safe to call before any request, because the dialog may not exist yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Turns the label view's selected positions into tag IDs from the active list; this relies on
     * the labels having been set from that same list.
     */
    public ArrayList<Integer> getSelectedTagIds() {
        ArrayList<Integer> tagIds = new ArrayList<Integer>();
        for (int i = 0; i < binding.labelsView.getSelectLabels().size(); i++) {
            if (isLove) tagIds.add(loveTags.get(binding.labelsView.getSelectLabels().get(i)).getId());
            else tagIds.add(hateTags.get(binding.labelsView.getSelectLabels().get(i)).getId());
        }
        return tagIds;
    }

    @Override
    protected CommentPresenter createPresenter() {
        // The @Autowired fields are injected here, so receiverId and avChatId are set when the
        // presenter is created.
        ARouter.getInstance().inject(this);
        return new CommentPresenter();
    }
}
