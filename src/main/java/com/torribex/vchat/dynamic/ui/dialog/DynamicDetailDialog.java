/*
 * Shows one feed post as a full-screen bottom dialog, with its gift grid, hot comments and a paged
 * comment list that supports replies, likes, deletion and gift sending. initViews reads the
 * arguments, builds a header view holding the gift grid and the hot-comment list, attaches it to
 * the main comment adapter and asks the presenter for the post. showContentInfo then stores the
 * post and requests comment page 1, which arrives in showCommentDetail. Further results come back
 * through the CommentView callbacks, which adjust local counts and post DynamicOperationEvent with
 * the new values. Gift pushes received on the main thread play an animation and add to the post's
 * gift total.
 */
package com.torribex.vchat.dynamic.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.AddTopicAdapter;
import com.torribex.vchat.dynamic.adapter.CommetDetailAdapter;
import com.torribex.vchat.dynamic.adapter.DynamicDetailGiftAdapter;
import com.torribex.vchat.dynamic.adapter.DynamicMoreImageAdapter;
import com.torribex.vchat.dynamic.presenter.DynamicCommentPresenter;
import com.torribex.vchat.dynamic.view.CommentView;
import com.torribex.vchat.dynamic.databinding.DialogDynamicDetailLayoutBinding;
import com.torribex.vchat.dynamic.databinding.HeadDynamicDetailDialogLayoutBinding;
import com.torribex.vchat.dynamic.model.DynamicCommentDetailBean;
import com.torribex.vchat.dynamic.ui.activity.DynamicMediaPreviewActivity;
import com.torribex.vchat.dynamic.ui.fragment.DynamicMenuDialogFragment;
import com.torribex.vchat.middleware.event.DynamicOperationEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.KeyboardVisibilityListener;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicGiftBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情
 */
@Route(path = "/dynamic/DynamicDetailDialog")
public class DynamicDetailDialog extends BaseDialogFragment<DialogDynamicDetailLayoutBinding, DynamicCommentPresenter> implements CommentView,
        BaseQuickAdapter.OnItemChildClickListener,
        KeyboardVisibilityListener.KeyboardStateCallback,
        BaseQuickAdapter.OnItemClickListener,
        DynamicMenuDialogFragment.DynamicMenuListener, BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * Post id used by every presenter call. initViews overwrites it from the arguments bundle,
     * where a missing key gives 0.
     */
    @Autowired
    int momId;
    @Autowired
    int progress;
    /**
     * Index in the comment adapter's data of the comment being replied to, or -1 for a new
     * top-level comment. The keyboard callbacks scroll to listLocation + 1 because the header view
     * sits at adapter position 0.
     */
    @Autowired
    int listLocation;
    /**
     * When true, the reply input opens as soon as the first comment page arrives.
     * showCommentDetail and showReplyInput both clear it, so it fires once.
     */
    @Autowired
    boolean hasComment;
    /**
     * Id of a comment to reply to on open. When it is non-zero, showCommentDetail looks the
     * comment up in the loaded page and does not use the passed listLocation.
     */
    @Autowired
    int commentId;
    /**
     * When true, the gift picker opens once after the post has loaded, and then the flag is
     * cleared.
     */
    @Autowired
    boolean hasOpenGift;
    @Autowired
    boolean showHotComment;
    /**
     * Selects how media previews open: the local preview activity given the loaded content, or the
     * routed picture preview given only the post id.
     */
    @Autowired
    boolean personalDynamic;
    /**
     * Adapter for the hot-comment list inside the header. It shares click handlers with
     * commentAdapter, and showReplies tells the two apart by its isHot flag.
     */
    private CommetDetailAdapter secondaryCommentAdapter;
    private DynamicDetailGiftAdapter giftAdapter;
    /**
     * User the next comment is addressed to. Null means a top-level comment, and showContentInfo
     * sets it to the post's author.
     */
    private DynamicUserBean replyUser;

    /**
     * Holds whichever bottom popup was built last, either the long-press menu or the delete sheet.
     * Their click handlers dismiss it through this field.
     */
    private BottomPopup popupWindow;
    /**
     * Shared by the delete confirmation and the noble-required prompt. Each new prompt replaces
     * the previous reference.
     */
    private ConfirmPopup confirmDialog;

    /**
     * Last page number received for top-level comments. Load-more asks for commentPage + 1.
     */
    private int commentPage;
    /**
     * Parent comment id for the reply being written. A value of 0 or less makes addComment treat
     * the new comment as top-level.
     */
    private int replyCommentId;
    private LinearLayoutManager commentLayoutManager;
    private DynamicUserBean author;
    private CommetDetailAdapter commentAdapter;
    /**
     * Binding of the header view that is inserted above the comment rows. It holds the gift grid,
     * the gift totals, the hot comments and the comment count title.
     */
    private HeadDynamicDetailDialogLayoutBinding headBinding;
    private DynamicContentBean dynamicContent;
    private List<MediaBean> mediaList;
    /**
     * Plays incoming gift animations in a view stub of the root layout. It is cleared in
     * onDismiss.
     */
    private GiftRollingView giftEffect;
    private AddTopicAdapter topicAdapter;
    /**
     * A click filter that drops repeated taps, shared by several views in the layout and the
     * header.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            final int viewId = v.getId();
            // 动态信息为空
            if (null == dynamicContent && viewId != R.id.iv_refresh) return;
            // Every click except retry is ignored until the first content has loaded.
            if (viewId == R.id.iv_refresh) {
                // 刷新
                binding.loadingView.llLoading.setVisibility(View.VISIBLE);
                binding.loadingView.llLoadFailure.setVisibility(View.GONE);
                presenter.loadDynamicContent(momId);
            } else if (viewId == R.id.btnSend) {
                // The presenter's access check can stop the send before any request is made.
                if (!presenter.checkVipAccess(dynamicContent)) return;
                // 发送
                presenter.replyComment(momId, replyUser, binding.commentInput.getText().toString().trim(), replyCommentId);
            } else if (viewId == R.id.ivEt) {
                // This opens a top-level comment: a null user gives the default hint, -1 makes the
                // keyboard callbacks scroll to the end, and 0 makes addComment append the result
                // at top level.
                showReplyInput(null, -1, 0);
            } else if (viewId == R.id.ivSendGift) {
                showGiftDialog();
            } else if (viewId == R.id.tvGiftPersonNum) {
                // The dialog closes before routing to the gift list, which receives the post id
                // and the author.
                dismiss();
                ARouter.getInstance()
                        .build("/dynamic/DynamicGiftListActivity")
                        .withInt("momId", dynamicContent.getMomId())
                        .withParcelable("dynamicUserBean", author)
                        .navigation(context);
            } else if (viewId == R.id.mainFl) {
                dismiss();
            }
        }
    };

    @Override
    public void onLoadFailed(int code, String message) {
        // For this code the dialog is dismissed, and the failure views and the toast below are
        // still applied.
        if (code == 902) {
            dismiss();
        }
        binding.loadingView.llLoading.setVisibility(View.GONE);
        binding.loadingView.llLoadFailure.setVisibility(View.VISIBLE);
        // Stops whichever pull-to-refresh or load-more indicator is running.
        binding.refreshLayout.refreshComplete();
        // An empty message falls back to the network-unavailable toast inside showError.
        showError(message);
    }

    private void showGiftDialog() {
        // Builds the gift target from the author's id, nickname and avatar, so it needs author,
        // which is only set in showContentInfo.
        GiftSelectDialog.showWithMomId(getChildFragmentManager(),
                new SendGiftEvent(11, new JoinLiveRes.SeatBean(author.getUserId(), author.getNickname(), author.getAvatar(), 1)),
                momId);
    }

    private void hideInput() {
        KeyboardUtils.hideSoftInput(context, binding.commentInput, 0);
    }

    private void loadDetail() {
        presenter.loadDynamicContent(momId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Each value is read again from the arguments. A key that is absent resets its field to 0
        // or false.
        if (null != bundle) {
            momId = bundle.getInt("momId", 0);
            progress = bundle.getInt("progress", 0);
            listLocation = bundle.getInt("listLocation", 0);
            hasComment = bundle.getBoolean("hasComment", false);
            commentId = bundle.getInt("commentId", 0);
            hasOpenGift = bundle.getBoolean("hasOpenGift", false);
            // The key is spelled showHotCommet here, so callers must use that spelling for the
            // value to arrive.
            showHotComment = bundle.getBoolean("showHotCommet", false);
            personalDynamic = bundle.getBoolean("personalDynamic", false);
        }
        // The effect view is tied to the push_gift_effect_vs stub inside this dialog's root view.
        giftEffect = new GiftRollingView(context, binding.getRoot(),
                com.torribex.vchat.middleware.R.id.push_gift_effect_vs,
                11, 0);

        // Registers this dialog for onKeyboardShown and onKeyboardHidden, which scroll the list to
        // the reply target.
        new KeyboardVisibilityListener(binding.getRoot()).addCallback(this);

        // 顶部view
        final View view = getLayoutInflater().inflate(R.layout.head_dynamic_detail_dialog_layout, null);
        headBinding = DataBindingUtil.bind(view);

        // Five columns match updateGiftList, which always supplies exactly five entries when any
        // gift exists.
        headBinding.rvGift.setLayoutManager(new GridLayoutManager(context, 5));
        giftAdapter = new DynamicDetailGiftAdapter(context);
        headBinding.rvGift.setAdapter(giftAdapter);
        // Nested scrolling is off for both inner lists, so they scroll as part of the outer
        // comment list.
        headBinding.rvGift.setNestedScrollingEnabled(false);

        giftAdapter.setOnItemChildClickListener(this);

        headBinding.rvHotComment.setLayoutManager(new LinearLayoutManager(context));
        secondaryCommentAdapter = new CommetDetailAdapter(context);
        headBinding.rvHotComment.setAdapter(secondaryCommentAdapter);
        headBinding.rvHotComment.setNestedScrollingEnabled(false);

        secondaryCommentAdapter.setOnItemChildClickListener(this);
        secondaryCommentAdapter.setOnItemChildLongClickListener(this);

        commentAdapter = new CommetDetailAdapter(context);
        // Together with setHeaderAndEmpty(true), the post header stays visible above the empty
        // placeholder when there are no comments.
        commentAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_comment_detail, null));
        commentAdapter.setHeaderAndEmpty(true);
        // 添加头部view
        commentAdapter.addHeaderView(view);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnItemChildLongClickListener(this);

        commentLayoutManager = new LinearLayoutManager(context);
        binding.commentList.setLayoutManager(commentLayoutManager);
        binding.commentList.setAdapter(commentAdapter);

        // Load-more is disabled while the content is shorter than the screen, and over-scroll is
        // turned off.
        binding.refreshLayout.setDisableWhenAnotherDirectionMove(true);
        binding.refreshLayout.setEnableOverScroll(false);
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setDisableRefresh(false);
        binding.refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));
        binding.refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean refresh) {
                // A pull-down reloads the whole post, which restarts comments at page 1. A pull-up
                // asks only for the next comment page.
                if (refresh) {
                    presenter.loadDynamicContent(momId);
                } else {
                    presenter.loadComments(momId, commentPage + 1, 0, 0, false);
                }
            }
        });

        binding.loadingView.ivRefresh.setOnClickListener(clickListener);

        binding.cancelButton.setOnClickListener(clickListener);
        binding.maskView.setOnClickListener(clickListener);
        binding.avatarImage.setOnClickListener(clickListener);
        headBinding.tvGiftPersonNum.setOnClickListener(clickListener);

        // Topic taps go to onItemClick, which routes to the topic's detail page.
        topicAdapter = new AddTopicAdapter(context, null, 2);
        topicAdapter.setOnItemClickListener(this);

        binding.contentFrame.setOnClickListener(clickListener);

        // Starts the flow: the presenter answers with showContentInfo or onLoadFailed.
        loadDetail();
    }

    @Override
    public void onKeyboardHidden() {
        // Stacking from the end is turned off so the list lays out from the top again once the
        // keyboard is gone.
        commentLayoutManager.setStackFromEnd(false);
        if (listLocation == -1) {
            // Because the header holds position 0, the data size is the position of the last
            // comment. For example, with 3 comments the rows are at positions 1 to 3, and
            // scrolling to 3 shows the last one.
            binding.commentList.scrollToPosition(commentAdapter.getData().size());
        } else {
            binding.commentList.scrollToPosition(listLocation + 1);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dynamic_detail_layout;
    }

    @Override
    protected int getWindowAnimRes() {
        return R.style.BottomDialogAnimation;
    }

    /**
     * Opens a media preview at the tapped index, picking the activity from personalDynamic.
     */
    private void previewMedia(List<MediaBean> mediaList, int location) {
        if (personalDynamic) {
            DynamicMediaPreviewActivity.start(context, dynamicContent, location);
        } else {
            // The routed preview receives only the post id and the index, plus a flag allowing
            // deletion.
            ARouter.getInstance().build("/dynamic/DynamicPicturePreviewActivity")
                    .withInt("momId", momId)
                    .withInt("location", location)
                    .withBoolean("hasDelete", true)
                    .navigation(context);
        }
    }

    /**
     * Needs dynamicContent to be set. It fills the header's five-slot gift grid from the post's
     * gift list.
     */
    private void updateGiftList() {

        List<DynamicGiftBean> giftList = dynamicContent.getGiftData();
        int giftSize = giftList.size();
        // With no gifts the section is hidden and the adapter keeps whatever it had before.
        headBinding.giftLayout.setVisibility(giftSize > 0 ? View.VISIBLE : View.GONE);
        if (giftSize > 0) {
            if (giftSize > 5) {
                // subList's end index is exclusive, so more than five gifts are cut to the first
                // five entries, indices 0 to 4. With 8 gifts, entries 5 to 7 are dropped; exactly
                // five are passed on unchanged.
                giftList = giftList.subList(0, 5); // [)
            } else {
                if (giftSize < 5) {
                    // Short lists are padded with empty beans appended to the list from
                    // getGiftData. For example, 2 gifts get 3 blank entries, which gives 5 slots.
                    for (int i = giftSize; i < 5; i++) {
                        giftList.add(new DynamicGiftBean());
                    }
                }
            }
            giftAdapter.setNewData(giftList);
        }
    }

    @Override
    public void showCommentDetail(DynamicCommentDetailBean model) {
        // The server's current page is stored so the next load-more requests the page after it.
        commentPage = model.getCurrPage();
        List<DynamicCommentBean> commentList = model.getList();
        // Page 1 replaces the list. Later pages first have entries already shown removed by the
        // presenter and are then appended.
        if (commentPage == 1) {
            commentAdapter.setNewData(commentList);
        } else {
            presenter.removeDuplicateComments(commentAdapter.getData(), commentList);
            commentAdapter.addData(commentList);
        }
        // Switches the footer to its no-more-data state when the server reports the last page.
        if (model.isEnd()) {
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableNoMoreData(false);
        }
        binding.refreshLayout.refreshComplete();

        // Runs once after a comment page arrives, even an empty one, to open the reply input
        // requested at launch.
        if (hasComment) {
            hasComment = false;
            // These locals shadow the fields, and showReplyInput copies them into the fields.
            DynamicUserBean replyUser = null;
            int replyToId = 0;
            int size = commentAdapter.getData().size();
            if (size > 0) {
                if (commentId != 0) {
                    // The index is searched in the adapter data, the same list it is then used
                    // against. If no id matches, listLocation keeps the value it came in
                    // with, and when several match the last one wins.
                    for (int i = 0; i < size; i++) {
                        if (commentAdapter.getData().get(i).getCommentId() == commentId) {
                            listLocation = i;
                        }
                    }
                    // This check guards both a searched index and one passed in through the
                    // arguments.
                    if (listLocation >= 0 && listLocation < size) {
                        replyUser = commentAdapter.getData().get(listLocation).getUser();
                        replyToId = commentAdapter.getData().get(listLocation).getCommentId();
                    }
                } else {
                    if (listLocation != -1) {
                        // When no comment id was given, the passed listLocation is used directly
                        // as the data index.
                        replyUser = commentAdapter.getData().get(listLocation).getUser();
                        replyToId = commentAdapter.getData().get(listLocation).getCommentId();
                    }
                }
            }
            // A null user opens a top-level comment. For example, if comment 42 is found at index
            // 3, the reply goes to its author with parent 42, and the keyboard scrolls to position
            // 4.
            showReplyInput(replyUser, listLocation, replyToId);
        }
    }

    @Override
    public void showContentInfo(DynamicContentBean info) {
        // Reports the view against the author's user id.
        presenter.reportView(info.getUserId());

        binding.loadingView.llLoading.setVisibility(View.GONE);
        binding.loadingView.llLoadFailure.setVisibility(View.GONE);

        // Every successful content load, including a pull-down refresh, restarts the comment list
        // at page 1.
        presenter.loadComments(momId, 1, 0, 0, false);

        dynamicContent = info;
        author = dynamicContent.getUserBaseData();
        mediaList = dynamicContent.getMedia();
        dynamicContent.getMediaType();
        // By default a comment is addressed to the post's author.
        replyUser = dynamicContent.getUserBaseData();
        int commentNum = dynamicContent.getCommentCount();
        // The count title uses the numbered format only when the count is above zero, and the
        // plain title otherwise.
        headBinding.tvAllComment.setText(commentNum > 0 ? getString(R.string.str_all_comment_format, commentNum) : getString(R.string.str_all_comment));

        List<DynamicCommentBean> hotList = info.getCommentData();
        // The hot list is replaced only when new hot comments exist, while the section's
        // visibility always follows the new list size.
        if (hotList.size() > 0) {
            secondaryCommentAdapter.setNewData(hotList);
        }
        ViewUtils.setViewVisible(headBinding.hotCommentLayout, hotList.size() > 0, true);

        // Shows the gift total with thousands grouping together with the number of givers.
        headBinding.tvGiftPersonNum.setText(getString(R.string.str_gift_number_info, NumberFormatUtils.formatThousand(info.getGiftNum()), info.getGiftPeopleNum()));
        // 礼物列表
        updateGiftList();
        // 是否打开礼物
        if (hasOpenGift) {
            hasOpenGift = false;
            showGiftDialog();
        }
    }

    /**
     * Long-press menu with one delete entry, anchored to the pressed row. The row stays grey while
     * the menu is open and gets its selector background back when the menu closes.
     */
    private void showCommentPopup(View view, final int momId, final int commentId, final int toComId) {
        final View menu = LayoutInflater.from(context).inflate(R.layout.popup_item_delete_layout, null);
        menu.findViewById(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showDeleteCommentDialog(momId, commentId, toComId);
            }
        });
        popupWindow = new BottomPopup.Builder(context)
                .setContentView(menu)
                .setBackgroundDim(false)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        view.setBackgroundResource(R.drawable.linerlayout_water_selector);
                    }
                })
                .build();
        // The x offset is half the row width. The y offset lifts the popup above the row by the
        // row height plus 37dp. For example, a 100px row at density 3 gives -(100 + 111) = -211px.
        popupWindow.showAsDropDown(view, view.getWidth() / 2, -(view.getHeight() + DensityUtils.dip2px(context, 37f)));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_d8d8d8));
    }

    @Override
    public void removeDeletedComment(int commentId, int toComId) {

        // The post's total drops by one before the title and the event are updated, so both carry
        // the new count.
        dynamicContent.setCommentCount(dynamicContent.getCommentCount() - 1);
        int commentNum = dynamicContent.getCommentCount();
        headBinding.tvAllComment.setText(commentNum > 0 ? getString(R.string.str_all_comment_format, commentNum) : getString(R.string.str_all_comment));

        // 发送动态信息操作EventBus
        EventBus.getDefault().post(new DynamicOperationEvent(momId, 1, commentId, commentNum));

        // A non-zero toComId means the deleted comment was a reply. Its parent is found, the reply
        // is removed from the parent's replies, the parent's count is lowered, and the search
        // stops at the first match.
        if (toComId != 0) {
            if (null != commentAdapter && commentAdapter.getData().size() > 0) {
                final List<DynamicCommentBean> commentList = commentAdapter.getData();
                for (int i = 0; i < commentList.size(); i++) {
                    final DynamicCommentBean commentBean = commentList.get(i);
                    int mId = commentBean.getCommentId();
                    if (toComId == mId) {
                        for (int j = 0; j < commentBean.getSecondaryComments().size(); j++) {
                            DynamicCommentBean commentBean1 = commentBean.getSecondaryComments().get(j);
                            if (commentBean1.getCommentId() == commentId) {
                                commentBean.getSecondaryComments().remove(j);
                                commentBean.setCommentCount(commentBean.getCommentCount() - 1);
                                commentAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            // A top-level comment is removed from both the main list and the hot list, since it
            // may appear in each.
            if (null != commentAdapter && commentAdapter.getData().size() > 0) {
                final List<DynamicCommentBean> commentList = commentAdapter.getData();
                for (int i = 0; i < commentList.size(); i++) {
                    final DynamicCommentBean commentBean = commentList.get(i);
                    int cId = commentBean.getCommentId();
                    if (commentId == cId) commentAdapter.remove(i);
                }
            }

            if (null != secondaryCommentAdapter && secondaryCommentAdapter.getData().size() > 0) {
                final List<DynamicCommentBean> commentList = secondaryCommentAdapter.getData();
                for (int i = 0; i < commentList.size(); i++) {
                    final DynamicCommentBean commentBean = commentList.get(i);
                    int cId = commentBean.getCommentId();
                    if (commentId == cId) secondaryCommentAdapter.remove(i);
                }
                // The hot section hides once its last comment is gone.
                headBinding.hotCommentLayout.setVisibility(secondaryCommentAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    public void addComment(DynamicCommentBean commentBean) {
        // The input is cleared and reset to the top-level hint, so the next send starts as a new
        // comment.
        binding.commentInput.setText("");
        binding.commentInput.setHint(getString(R.string.str_comment_to_you_heart_say_some_nice));
        hideInput();

        // Top-level comments are appended at the end, and scrolling to the data size reaches the
        // last row because the header holds position 0.
        if (commentBean.getToComId() == 0 || replyCommentId <= 0) {
            commentAdapter.addData(commentBean);
            binding.commentList.scrollToPosition(commentAdapter.getData().size());

        } else {
            // A reply goes under the comment whose id is replyCommentId. The parent's count always
            // rises, but the reply is inserted locally only when the parent's replies are
            // expanded, fully loaded or empty, and otherwise it comes later through paging.
            final int position = presenter.indexOfComment(commentAdapter.getData(), replyCommentId);
            if (position >= 0) {
                final DynamicCommentBean comment = commentAdapter.getData().get(position);
                comment.setCommentCount(comment.getCommentCount() + 1);

                final boolean isEmpty = comment.getSecondaryComments().isEmpty();
                if (comment.isExpand() || comment.isEnd() || isEmpty) {
                    presenter.addComment(comment.getSecondaryComments(), commentBean);
                    //展开
                    if (isEmpty) {
                        comment.setExpand(true);
                        // For a parent with no replies shown, this marks the replies fully loaded
                        // when the count matches. For example, count 0 becomes 1 with one reply
                        // added, so 1 == 1 and end is true.
                        comment.setEnd(comment.getSecondaryComments().size() == comment.getCommentCount());
                    }
                }
                commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount() + position);
            }
        }

        // The post's total rises whether the new comment is top-level or a reply.
        dynamicContent.setCommentCount(dynamicContent.getCommentCount() + 1);
        int commentNum = dynamicContent.getCommentCount();
        headBinding.tvAllComment.setText(commentNum > 0 ? getString(R.string.str_all_comment_format, commentNum) : getString(R.string.str_all_comment));

        // 发送动态信息操作EventBus
        EventBus.getDefault().post(new DynamicOperationEvent(momId, 1, commentBean.getCommentId(), commentNum));
    }

    @Override
    public void showError(String msg) {
        // Empty messages fall back to a fixed network-unavailable string resource.
        if (TextUtils.isEmpty(msg)) {
            onCommentDeleted(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onCommentDeleted(int messageId) {
        ToastUtils.showResToast(messageId);
    }

    public void openUserProfile(DynamicUserBean user) {
        // The dialog closes before the user's home page opens.
        dismiss();
        UserHomeNavigator.Companion.navigateToUserHome(user);
    }

    /**
     * Applies a like toggle locally, adjusting the count by one instead of reloading. A positive
     * toCommentId means the liked comment is a reply.
     */
    @Override
    public void updateCommentState(int commentId, boolean myLike, int toCommentId) {
        final int position;
        if (toCommentId > 0) {
            // toCommentId表示父评论id
            position = presenter.indexOfComment(commentAdapter.getData(), toCommentId);
            if (position >= 0) {
                final DynamicCommentBean comment = commentAdapter.getData().get(position);
                // The reply is looked up inside its parent's loaded replies, and only the parent
                // row is redrawn.
                final int secondPosition = presenter.indexOfComment(comment.getSecondaryComments(), commentId);
                if (secondPosition >= 0) {
                    final DynamicCommentBean s = comment.getSecondaryComments().get(secondPosition);
                    int likeNum = s.getLikeNum();
                    if (myLike) {
                        likeNum++;
                    } else {
                        likeNum--;
                    }
                    s.setLikeNum(likeNum);
                    s.setMyLike(myLike);
                    commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
                }
            }
        } else {
            if (null != commentAdapter && commentAdapter.getData().size() > 0) {
                final List<DynamicCommentBean> commentList = commentAdapter.getData();
                for (int i = 0; i < commentList.size(); i++) {
                    final DynamicCommentBean commentBean = commentList.get(i);
                    int cId = commentBean.getCommentId();
                    if (commentId == cId) {
                        int likeNum = commentBean.getLikeNum();
                        if (myLike) {
                            likeNum++;
                        } else {
                            likeNum--;
                        }
                        commentBean.setLikeNum(likeNum);
                        commentBean.setMyLike(myLike);
                        commentAdapter.notifyItemChanged(i + commentAdapter.getHeaderLayoutCount());

                        // 发送动态信息操作EventBus
                        EventBus.getDefault().post(new DynamicOperationEvent(momId, commentId, 6, myLike, commentBean.getLikeNum()));
                    }
                }
            }

            // The same comment may also be shown among the hot comments, so that copy is updated
            // too, without an event.
            if (null != secondaryCommentAdapter && secondaryCommentAdapter.getData().size() > 0) {
                final List<DynamicCommentBean> commentList = secondaryCommentAdapter.getData();
                for (int i = 0; i < commentList.size(); i++) {
                    final DynamicCommentBean commentBean = commentList.get(i);
                    int cId = commentBean.getCommentId();
                    if (commentId == cId) {
                        int likeNum = commentBean.getLikeNum();
                        if (myLike) {
                            likeNum++;
                        } else {
                            likeNum--;
                        }
                        commentBean.setLikeNum(likeNum);
                        commentBean.setMyLike(myLike);
                        secondaryCommentAdapter.notifyItemChanged(i + secondaryCommentAdapter.getHeaderLayoutCount());

                    }
                }
            }
        }
    }

    /**
     * Reached from the long-press menu. Either button closes the prompt, and only the right button
     * sends the delete.
     */
    private void showDeleteCommentDialog(final int momId, final int commentId, final int toComId) {
        confirmDialog = new ConfirmPopup(context, getString(R.string.str_do_you_want_to_delete_this_comment),
                getString(R.string.str_cancel),
                getString(R.string.str_del),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (confirmDialog != null) confirmDialog.dismiss();
                        int resId = v.getId();
                        if (resId == R.id.tv_right) {
                            presenter.deleteComment(momId, commentId, toComId);
                        }
                    }
                });
        confirmDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showNobleRequired(int nobleId) {
        // The right button reads "open" when the user's noble id is 0 and "upgrade" otherwise.
        // Both route to the nobility page with the required noble id.
        confirmDialog = new ConfirmPopup(context,
                getString(R.string.str_has_noble_can_push_comment, IconUtils.getNobilityName(nobleId)),
                getString(R.string.str_keep_low_profile),
                UserManager.getUserData().getNobleId() == 0 ? getString(R.string.str_opening_noble) : getString(R.string.str_upgrade_noble),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (confirmDialog != null) confirmDialog.dismiss();
                        int resId = v.getId();
                        if (resId == R.id.tv_right) {
                            ARouter.getInstance()
                                    .build("/mine/NobilityActivity")
                                    .withInt("nobleId", nobleId)
                                    .navigation(context);
                        }
                    }
                });
        confirmDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void removeItem(int location) {
        // The post itself was removed, so the dialog closes.
        dismiss();
    }

    @Override
    public void updateFocus(boolean focus, int location) {
        dynamicContent.setFocus(focus);
    }

    @Override
    public void updateBlack(boolean black, int location) {
        // The block state is stored and broadcast with the post id.
        dynamicContent.setBlack(black);
        // 屏蔽事件
        EventBus.getDefault().post(new DynamicOperationEvent(momId, 5, black));
    }

    /**
     * Sets the three fields that the send and the keyboard scrolls read. A null replyUser gives
     * the default hint, while any other user gives a hint naming that user.
     */
    private void showReplyInput(final DynamicUserBean replyUser, int location, int commentId) {
        this.replyUser = replyUser;
        boolean isAddFirstComment = replyUser == null;
        this.listLocation = location;
        this.replyCommentId = commentId;

        binding.commentInput.setHint(isAddFirstComment ? getString(R.string.str_comment_to_you_heart_say_some_nice)
                : getString(R.string.str_reply_someone, replyUser.getNickname()));
        binding.commentInput.requestFocus();
        KeyboardUtils.showSoftInput(context, binding.commentInput, 0);
        // Clearing the flag here keeps a later comment page from reopening the input.
        hasComment = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pending gift animations are dropped when the dialog closes.
        if (null != giftEffect) giftEffect.clearGifts();
    }

    /**
     * Bottom sheet for deleting one's own comment. Delete sends the request only while popupWindow
     * is set, and cancel just closes the sheet.
     */
    private void showDeleteConfirm(final int momId, final int commentId, final int toComId) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_dynamic, null);
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int resId = v.getId();
                if (resId == R.id.delete_tv) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        presenter.deleteComment(momId, commentId, toComId);
                    }
                } else if (resId == R.id.tv_cancel) {
                    if (popupWindow != null) popupWindow.dismiss();
                }
            }
        };

        TextView deleteText = view.findViewById(R.id.delete_tv);
        TextView cancelText = view.findViewById(R.id.tv_cancel);
        deleteText.setOnClickListener(listener);
        cancelText.setOnClickListener(listener);
        popupWindow = new BottomPopup.Builder(context)
                .setContentView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDim(true)
                .build();

        // Shown at the bottom of the dialog's root with a dimmed background, unlike the long-press
        // menu.
        popupWindow.show(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onKeyboardShown(int heightDiff) {
        // Uses the same scroll rule as onKeyboardHidden so the reply target stays in view above
        // the keyboard.
        if (listLocation == -1) {
            binding.commentList.scrollToPosition(commentAdapter.getData().size());
        } else {
            binding.commentList.scrollToPosition(listLocation + 1);
        }
    }

    @Override
    protected void configureWindow(Window window) {
        super.configureWindow(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window fills the screen at the bottom gravity with a transparent background, so the
        // layout draws its own mask and panel.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both comment adapters and the gift adapter send their child clicks here, and the adapter
        // type picks the branch.
        final int id = view.getId();
        if (adapter instanceof CommetDetailAdapter) {

            final DynamicCommentBean commentBean = (DynamicCommentBean) adapter.getItem(position);
            final DynamicUserBean replyUser = commentBean.getUser();
            if (id == R.id.clItem) {
                //自己的评论删除，他人的评论回复
                final int pId;
                // Tapping one's own comment offers deletion. Tapping another user's comment starts
                // a reply.
                if (UserManager.getUserId() == commentBean.getUser().getUserId()) {
                    showDeleteConfirm(momId, commentBean.getCommentId(), commentBean.getToComId());
                    return;
                } else {
                    if (commentBean.getToComId() == 0) {
                        // A reply to a top-level comment uses that comment's id as parent, while a
                        // reply to a reply uses its parent's id, so replies stay one level deep.
                        // For example, tapping reply 7 under comment 3 gives a parent id of 3.
                        pId = commentBean.getCommentId();
                    } else {
                        pId = commentBean.getToComId();
                    }
                    showReplyInput(commentBean.getUser(), position, pId);
                }

            } else if (id == R.id.dcaivAvatar || id == R.id.tvName) {
                openUserProfile(replyUser);
            } else if (id == R.id.tvZan) {
                // The parent id goes along, and the presenter reports back through
                // updateCommentState.
                presenter.toggleLike(commentBean, commentBean.getToComId());
            } else if (id == R.id.viewExpandComment) {
                // Once all replies are loaded the button only toggles expansion. Otherwise it
                // fetches the next reply page, flagged with which list the row came from.
                if (commentBean.isEnd()) {
                    //已经全部展开了，再次点击收起
                    if (commentBean.isExpand()) {
                        //已经展开，再次收起
                        commentBean.setExpand(false);
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    } else {
                        commentBean.setExpand(true);
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }
                } else {
                    //下一页展开
                    presenter.loadComments(momId, commentBean.getPage() + 1, commentBean.getCommentId(), position, adapter == secondaryCommentAdapter);
                }
            }
        } else if (adapter instanceof DynamicDetailGiftAdapter) {
            DynamicDetailGiftAdapter giftAdapter = (DynamicDetailGiftAdapter) adapter;
            DynamicGiftBean giftBean = giftAdapter.getItem(position);
            // The grid's blank padding entries may carry no user, hence the null check before
            // opening a profile.
            final DynamicUserBean userBean = giftBean.getUserBaseData();

            if (id == R.id.tvSendGift) {
                showGiftDialog();

            } else if (id == R.id.dcaivAvatar) {
                if (null != userBean)
                    openUserProfile(userBean);
            }

        }
    }

    @Override
    public void showReplies(DynamicCommentDetailBean bean, int position, boolean isHot) {
        DynamicCommentBean commentBean;
        CommetDetailAdapter adapter = isHot ? secondaryCommentAdapter : commentAdapter;
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        } else {
            commentBean = adapter.getData().get(position);
        }
        commentBean.setPage(bean.getCurrPage());
        commentBean.setEnd(bean.isEnd());
        // The presenter merges the new replies into the row's list, and the row is then marked
        // expanded and redrawn.
        presenter.addAllComments(commentBean.getSecondaryComments(), bean.getList());
        commentBean.setExpand(true);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent giftEvent) {
        final PushGiftResponse pgr = giftEvent.getPushGiftResponse();
        // Only pushes of this type are handled. The animation plays even before the post has
        // loaded.
        if (pgr.getPushType() == 11) {
            giftEffect.showGift(giftEvent.getPushGiftResponse());
            int giveDiamond;

            if (pgr.getIsBlindBox() == 0) {
                // Price times count is multiplied as a long and then cast to int. For example, 520
                // × 3 = 1560. A blind box uses the price of its first gift entry.
                giveDiamond = (int) ((long) pgr.getGiftData().getDiscountVcoin() * pgr.getGiftData().getNums());
            } else {
                giveDiamond = (int) ((long) pgr.getBlindBoxGift().get(0).getGift().getDiscountVcoin() * pgr.getGiftData().getNums());
            }

            if (dynamicContent == null) {
                return;
            }
            // The total is only updated once the post has loaded, and the new value is broadcast.
            dynamicContent.setGiftNum(dynamicContent.getGiftNum() + giveDiamond);

            headBinding.tvGiftPersonNum.setText(getString(R.string.str_gift_number_info, NumberFormatUtils.formatThousand(dynamicContent.getGiftNum()), dynamicContent.getGiftPeopleNum()));
            // 发送动态信息操作EventBus
            EventBus.getDefault().post(new DynamicOperationEvent(momId, 2, 0, dynamicContent.getGiftNum()));
        }
    }

    @Override
    public void showMessage(String message) {
        // Only stops the refresh indicator. The message text is not displayed.
        binding.refreshLayout.refreshComplete();
    }

    @Override
    protected DynamicCommentPresenter createPresenter() {
        return new DynamicCommentPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Media taps open a preview at that index. Topic taps close the dialog and open the topic
        // page.
        if (adapter instanceof DynamicMoreImageAdapter) {
            final List<MediaBean> mediaList = ((DynamicMoreImageAdapter) adapter).getData();
            previewMedia(mediaList, position);

        } else if (adapter instanceof AddTopicAdapter) {
            dismiss();
            final DynamicTopicBean topicBean = ((AddTopicAdapter) adapter).getItem(position);
            ARouter.getInstance()
                    .build("/dynamic/DynamicTopicDetailActivity")
                    .withInt("topicId", topicBean.getTopicId())
                    .navigation(context);
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the post's author gets the delete menu on long press, after a 30ms vibration. The
        // method returns false in every case.
        if (adapter instanceof CommetDetailAdapter) {
            final DynamicCommentBean commentBean = (DynamicCommentBean) adapter.getItem(position);
            if (UserManager.getUserId() != author.getUserId()) return false;
            if (commentBean == null) return false;
            DeviceUtils.vibrate(30L);
            showCommentPopup(view, momId, commentBean.getCommentId(), commentBean.getToComId());
        }
        return false;
    }
}
