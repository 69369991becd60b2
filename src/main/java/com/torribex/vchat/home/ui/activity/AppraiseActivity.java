/*
 * Shows a rating screen for one finished call, identified by avChatId. It loads the call summary
 * with its like and dislike tags, lets the user pick a side, select tags and, for longer calls,
 * set a score, and then submits them. Data from the presenter flows into bindCommentData, which
 * fills parallel tag and label lists. On submit, the label view's selected positions are mapped
 * back through those lists to tag ids. When deleteComments is called with tag ids, it messages the
 * other party and requests reserved entries; showCommentList then may show a dialog of three
 * entries and always closes the screen.
 */
package com.torribex.vchat.home.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.widget.LabelsView;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.CommentPresenter;
import com.torribex.vchat.home.presenter.ReservedBigHelper;
import com.torribex.vchat.home.view.CommentView;
import com.torribex.vchat.home.databinding.ActivityAppraiseBinding;
import com.torribex.vchat.home.model.CommentBean;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.model.ReservedBigResponse;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.zhouyou.view.seekbar.SignSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/home/AppraiseActivity")
public class AppraiseActivity extends BaseMvpActivity<ActivityAppraiseBinding, CommentPresenter> implements CommentView {
    /**
     * Set only by the cancel button. It selects dialog mode 0 and suppresses the success toast in
     * showCommentList.
     */
    private boolean isCancelled = false;
    /**
     * Filled from the receiverId extra by the ARouter injection in createPresenter.
     * sendEvaluationMessage adds a prefix to it to build the message recipient.
     */
    @Autowired
    String receiverId;
    /**
     * Call id from the avChatId extra, 0 if the extra was absent. It is sent with every presenter
     * request and with the report route.
     */
    @Autowired
    int avChatId;
    /**
     * true means the like side is shown. It decides which tag list the selected positions refer
     * to, and it is sent as 1 or 0.
     */
    private boolean isLove;
    /**
     * loveTags and loveLabels, like the hate pair, are parallel lists: label i is the name of tag
     * i. A position reported by LabelsView therefore indexes straight into the tag list.
     */
    ArrayList<CommentBean.TagsBean> loveTags;
    ArrayList<String> loveLabels;
    ArrayList<CommentBean.TagsBean> hateTags;
    ArrayList<String> hateLabels;
    private LoadingDialog loadingDialog;

    /**
     * Score sent with a submit. bindCommentData sets it from the call length, and every later
     * progress callback overwrites it.
     */
    private int score;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The lists are created before loadComments so that bindCommentData can add to them.
        loveTags = new ArrayList<>();
        loveLabels = new ArrayList<>();
        hateTags = new ArrayList<>();
        hateLabels = new ArrayList<>();
        // The result arrives in showCommentResult. avChatId must already be injected at this
        // point.
        presenter.loadComments(avChatId);
        // The back arrow is hidden. The text on the right of the title bar opens the report
        // screen.
        binding.bannerBinding.ivBack.setVisibility(View.GONE);
        binding.bannerBinding.activityTitle.setText(R.string.str_appraise_title);
        binding.bannerBinding.activityRight.setVisibility(View.VISIBLE);
        binding.bannerBinding.activityRightTv.setText(R.string.str_report);
        binding.bannerBinding.activityRightTv.setOnClickListener(clickListener);
        binding.ivDislike.setOnClickListener(clickListener);
        binding.ivLike.setOnClickListener(clickListener);
        binding.tvSubmit.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);
        // All three callbacks store the same progress, so score follows the bar both while
        // dragging and after release.
        binding.seekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                score = progress;
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                score = progress;
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                score = progress;
            }
        });
        // The screen starts on the like side while both label lists are still empty.
        isLove=true;
        updateLikeState(true);
    }
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Report opens ReportListActivity with the same avChatId and leaves this screen open.
            if (v.getId() == R.id.activityRightTv) {
                ARouter.getInstance().build("/home/ReportListActivity")
                        .withInt("avChatId", avChatId)
                        .navigation(AppraiseActivity.this);
            } else if (v.getId() == R.id.tv_cancel) {
                // Cancel skips the submit and only fetches the reserved list. isCancelled changes
                // how showCommentList reacts.
                isCancelled = true;
                showLoading();
                presenter.loadReservedBigs(avChatId);
            } else if (v.getId() == R.id.iv_dislike) {
                // 切换标签内容至差评
                isLove = false;
                updateLikeState(isLove);
            } else if (v.getId() == R.id.iv_like) {
                // 切换标签内容至好评
                isLove = true;
                updateLikeState(isLove);
            }
            else if (v.getId() == R.id.tv_submit) {
                // 提交评价
                Integer[] tagIds = getSelectedTagIds().toArray(new Integer[binding.labelsView.getSelectLabels().size()]);
                if (tagIds == null || tagIds.length <=0) return;
                showLoading();
                presenter.submitSelection(avChatId, tagIds, isLove ? 1 : 0, score);
            }
        }
    };

    /**
     * Maps each selected label position to the tag at that position on the current side. For
     * example, with loveTags ids [7, 3, 9] and positions [0, 2] selected on the like side, it
     * returns [7, 9].
     */
    public ArrayList<Integer> getSelectedTagIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < binding.labelsView.getSelectLabels().size(); i++) {
            if(isLove){
                ids.add(loveTags.get(binding.labelsView.getSelectLabels().get(i)).getId());
            }else{
                ids.add(hateTags.get(binding.labelsView.getSelectLabels().get(i)).getId());
            }
        }
        return ids;
    }

    @Override
    protected CommentPresenter createPresenter() {
        // Fills receiverId and avChatId from the intent extras. initViews reads avChatId, so it
        // depends on this running first.
        ARouter.getInstance().inject(this);
        return new CommentPresenter();
    }


    /**
     * Fills the header, cost and score views from the loaded data and builds both tag lists.
     */
    private void bindCommentData(ApiResult<CommentBean> response) {
        binding.ivAvatar.setAvatar(response.getData());
        binding.tvNickname.setText(response.getData().getNickname());
        binding.starView.setStar(response.getData());
        binding.tvTalkTime.setText(getString(R.string.str_minute_fomat, response.getData().getTalkMin()));
        // A call of 10 minutes or more gets a bar from 4 to 10 starting at 8, with 6 sections, one
        // per step. A call of 3 to 9 minutes shows the bar as set up in the layout, with score 4.
        // Under 3 minutes, nothing here shows the score views or sets score.
        if (response.getData().getTalkMin() >= 10) {
            binding.tvScoreTitle.setVisibility(View.VISIBLE);
            binding.tvScoreHint.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            binding.seekBar.getConfigBuilder().min(4).max(10).progress(8).sectionCount(6).build();
            score=8;
        } else if (response.getData().getTalkMin() >= 3) {
            binding.tvScoreTitle.setVisibility(View.VISIBLE);
            binding.tvScoreHint.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            score=4;
        }
        // A flag of 1 shows the noble discount row with the amount as text. Any other value shows
        // the plain currency line.
        if(response.getData().getIsUseNobleDiscount()==1){
            binding.llNobleDiscount.setVisibility(View.VISIBLE);
            binding.tvCurrency.setVisibility(View.GONE);
            binding.tvNobleDiscount.setText(getString(R.string.str_noble_discount,String.valueOf(response.getData().getAmount())));
        }else{
            binding.tvCurrency.setVisibility(View.VISIBLE);
            binding.llNobleDiscount.setVisibility(View.GONE);
            binding.tvCurrency.setText(getString(R.string.str_v_currency, response.getData().getAmount()));
        }
        binding.tvIntimacy.setText(getString(R.string.str_this_intimate_value, response.getData().getIntimacy()));
        // Shuffling puts the tags in a new order on each load. The label lists are built
        // afterwards in that same order, which keeps the index pairing intact.
        hateTags.addAll(response.getData().getHateTags());
        Collections.shuffle(hateTags);
        loveTags.addAll(response.getData().getLoveTags());
        Collections.shuffle(loveTags);
        for (CommentBean.TagsBean hateTag : hateTags) {
            hateLabels.add(hateTag.getName());
        }
        for (CommentBean.TagsBean loveTag : loveTags) {
            loveLabels.add(loveTag.getName());
        }
        // Loads the labels of the active side once data arrives. updateLikeState ran while
        // the label lists were still empty.
        binding.labelsView.setLabels(isLove ? loveLabels : hateLabels);
    }

    @Override
    public void showCommentList(ApiResult<List<ReservedBigResponse>> response) {
        hideLoading();
        if (response.getData().size() >= 3) {
            ArrayList<ReservedBigResponse> reConnRes = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                reConnRes.add(response.getData().get(i));
            }
            if(isCancelled){
                new ReservedBigHelper().showReservedBigDialog(reConnRes, 0);
            }else{
                new ReservedBigHelper().showReservedBigDialog(reConnRes, 1);
            }
        }else{
            if(!isCancelled){
                ToastUtils.showResToast(R.string.str_comment_success);
            }
        }
        finish();
    }

    @Override
    public void showCommentResult(ApiResult<CommentBean> response) {
        bindCommentData(response);
    }

    @Override
    public void showCommentMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void showCommentError(String message) {
        hideLoading();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
        finish();
    }

    @Override
    public void showDeleteError(String reason) {
        ToastUtils.showTextToast(reason);
    }

    @Override
    public void deleteComments(Integer[] tagIds) {
        sendEvaluationMessage(tagIds);
        presenter.loadReservedBigs(avChatId);
    }

    /**
     * The recipient id is the configured identifier prefix followed by receiverId. Nothing is sent
     * when no given id matched a tag, and both callbacks ignore the outcome.
     */
    private void sendEvaluationMessage(Integer[] tags) {
        //向大V发送评价消息
        String labels;
        if(isLove){
            labels =appendLabelNames(tags,loveTags,"");
        }else{
            labels =appendLabelNames(tags,hateTags,"");
        }
        if(!TextUtils.isEmpty(labels)){
            NimUtils.sendC2CTextMessage(LoginCache.getConfig().getIdentifierPre() + receiverId,
                    getString(R.string.str_i_evaluate_to_you) + labels,
                    new NimUtils.MessageSendCallBack() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code) {

                }
            });
        }
    }

    /**
     * The output follows the order of the tag list, not the order of tags. Each match adds the tag
     * name and a full-width exclamation mark. For example, tags [9, 7] against tag ids [7, 3, 9]
     * named A, B, C gives "A！C！". An id that appears twice in tags is added twice.
     */
    private String appendLabelNames(Integer[] tags, ArrayList<CommentBean.TagsBean> tagsBeans, String labels) {
        for (int i = 0; i < tagsBeans.size(); i++) {
            for (int j = 0; j < tags.length; j++) {
                if (tagsBeans.get(i).getId() == (tags[j])) {
                    labels = (labels + tagsBeans.get(i).getName() + "！");
                }
            }
        }
        return labels;
    }
    /**
     * The dialog is built once and reused. Back can dismiss it, but a touch outside cannot.
     */
    protected void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never built.
     */
    protected void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Switches the highlighted side, loads that side's labels and installs a listener that indexes
     * the matching tag list. Each switch disables submit. The listener enables it again only while
     * at least one label is selected.
     */
    private void updateLikeState(boolean isLove) {
        binding.tvSubmit.setClickable(false);
        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_cancer_bg);
        binding.tvSubmit.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.color_C6C6C6));
        if(isLove){
            binding.ivLike.setImageResource(R.mipmap.love_selected);
            binding.tvLike.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.main_color));
            binding.ivDislike.setImageResource(R.mipmap.un_love);
            binding.tvDislike.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.color_a2a2a2));
            binding.labelsView.setLabels(loveLabels);
            binding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(View label, String labelText, boolean isSelect, int position) {
                    // Restyles the changed label with the tag's color, a hex string placed after
                    // "#". Color.parseColor throws IllegalArgumentException if that string is not
                    // a valid color.
                    label.setBackgroundDrawable( presenter.createSelectorDrawable(presenter.createRoundedDrawable(Color.parseColor("#"+loveTags.get(position).getColor()),AppraiseActivity.this),AppraiseActivity.this));
                    if(binding.labelsView.getSelectLabels().size()>0){
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_confirm_bg);
                        binding.tvSubmit.setClickable(true);
                        binding.tvSubmit.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.white));
                    }else{
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_cancer_bg);
                        binding.tvSubmit.setClickable(false);
                        binding.tvSubmit.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.color_C6C6C6));
                    }
                }
            });
        }else{
            binding.ivDislike.setImageResource(R.mipmap.un_love_selected);
            binding.tvDislike.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.color_4a86ff));
            binding.ivLike.setImageResource(R.mipmap.love);
            binding.tvLike.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.color_a2a2a2));
            binding.labelsView.setLabels(hateLabels);
            // Same as the like branch, but it indexes hateTags.
            binding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(View label, String labelText, boolean isSelect, int position) {
                    label.setBackgroundDrawable( presenter.createSelectorDrawable(presenter.createRoundedDrawable(Color.parseColor("#"+hateTags.get(position).getColor()),AppraiseActivity.this),AppraiseActivity.this));
                    if(binding.labelsView.getSelectLabels().size()>0){
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_confirm_bg);
                        binding.tvSubmit.setClickable(true);
                        binding.tvSubmit.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.white));
                    }else{
                        binding.tvSubmit.setBackgroundResource(R.drawable.submit_appraise_cancer_bg);
                        binding.tvSubmit.setClickable(false);
                        binding.tvSubmit.setTextColor(ContextCompat.getColor(AppraiseActivity.this, R.color.color_C6C6C6));
                    }
                }
            });
        }
    }
}
