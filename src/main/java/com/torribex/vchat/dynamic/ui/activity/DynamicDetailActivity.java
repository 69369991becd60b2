/*
 * Shows one dynamic with its text, media, like and follow state, gifts, hot comments and a paged
 * comment list, in a full-window sheet that slides up from the bottom. initViews builds the
 * comment list with a separately bound header and calls loadDynamic. The presenter answers with
 * showContentInfo, which stores dynamic, author and mediaList, fills the header and requests
 * comment page 1; showCommentDetail then replaces or appends pages. Clicks go through
 * clickListener and the adapter callbacks to the presenter. Its replies (addComment,
 * removeDeletedComment, updateCommentState, updateFocus, updateBlack) patch the local beans and
 * adapters in place and post DynamicOperationEvent on the default EventBus.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.AddTopicAdapter;
import com.torribex.vchat.dynamic.adapter.CommetDetailAdapter;
import com.torribex.vchat.dynamic.adapter.DynamicDetailGiftAdapter;
import com.torribex.vchat.dynamic.adapter.DynamicMoreImageAdapter;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicDetailLayoutBinding;
import com.torribex.vchat.dynamic.databinding.HeadDynamicContentBinding;
import com.torribex.vchat.dynamic.databinding.HeadDynamicDetailDialogLayoutBinding;
import com.torribex.vchat.dynamic.model.DynamicCommentDetailBean;
import com.torribex.vchat.dynamic.presenter.DynamicCommentPresenter;
import com.torribex.vchat.dynamic.ui.fragment.DynamicGreetDialogFragment;
import com.torribex.vchat.dynamic.ui.fragment.DynamicMenuDialogFragment;
import com.torribex.vchat.dynamic.view.CommentView;
import com.torribex.vchat.middleware.event.DynamicOperationEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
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
import com.torribex.vchat.middleware.util.AudioPlayer;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailActivity extends BaseMvpActivity<ActivityDynamicDetailLayoutBinding, DynamicCommentPresenter> implements CommentView,
        BaseQuickAdapter.OnItemChildClickListener, KeyboardVisibilityListener.KeyboardStateCallback, BaseQuickAdapter.OnItemClickListener, DynamicMenuDialogFragment.DynamicMenuListener, BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * Static, so one value is shared by every instance; loadDynamic sets it and onDestroy clears
     * it.
     */
    public static boolean isActive;

    /**
     * Id of the dynamic shown. The injector fills it in createPresenter and onNewIntent rereads
     * it; the presenter calls in this class pass it as the dynamic id.
     */
    @Autowired
    int momId;
    @Autowired
    int progress;
    /**
     * Index of the comment being replied to, or -1 for a comment on the dynamic itself.
     * showCommentInput overwrites it, and the keyboard callbacks scroll to it plus one to step
     * past the header.
     */
    @Autowired
    int listLocation;
    /**
     * When true, the next showCommentDetail opens the input aimed at a comment and then clears it;
     * showCommentInput clears it too, so this happens at most once.
     */
    @Autowired
    boolean hasComment;
    /**
     * If non-zero, showCommentDetail searches the loaded page for this id to set listLocation.
     */
    @Autowired
    int commentId;
    /**
     * When true, showContentInfo opens the gift dialog once and clears the flag.
     */
    @Autowired
    boolean hasOpenGift;
    @Autowired
    boolean showHotComment;
    /**
     * Chooses DynamicMediaPreviewActivity over the routed preview screens, both for images in
     * previewMedia and for the video click.
     */
    @Autowired
    boolean personalDynamic;

    /**
     * Built with push type 11, the same type pushGiftEvent accepts; onDestroy clears its gifts.
     */
    private GiftRollingView giftPushHelper;
    private DynamicDetailGiftAdapter giftAdapter;
    /**
     * Shared by the comment-delete bubble and the bottom delete sheet; each show replaces the
     * reference, so dismiss calls act on the latest one.
     */
    private BottomPopup popupWindow;
    private ConfirmPopup confirmDialog;
    /**
     * Who btnSend replies to; showContentInfo defaults it to the author and showCommentInput
     * replaces it.
     */
    DynamicUserBean replyTargetUser;
    /**
     * Parent comment id for the next send; 0 sends a top-level comment, and addComment reads it to
     * decide between nesting a reply and appending.
     */
    int replyParentId;


    /**
     * commentAdapter holds the paged list with the header view; hotCommentAdapter sits inside that
     * header. Both share the same child callbacks, so handlers tell them apart by reference.
     */
    private CommetDetailAdapter commentAdapter, hotCommentAdapter;
    LinearLayoutManager commentLayoutManager;

    HeadDynamicDetailDialogLayoutBinding headBinding;

    /**
     * Last page number reported in showCommentDetail; load-more asks for currentPage + 1.
     */
    private int currentPage;
    /**
     * Null until showContentInfo runs; most click branches and the gift push total depend on it
     * being set.
     */
    private DynamicContentBean dynamic;
    private AddTopicAdapter topicAdapter;

    private DynamicUserBean author;
    private List<MediaBean> mediaList;

    /**
     * Until the dynamic has loaded only retry, back and the background respond, because the other
     * branches read dynamic, author and mediaList.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (dynamic == null && id != R.id.iv_refresh && id != R.id.activityBack && id != R.id.rl_bg) {
                return;
            }
            // Retry shows the spinner again and reloads the whole dynamic, which also reloads
            // comment page 1.
            if (id == R.id.iv_refresh) {
                binding.loadingView.llLoading.setVisibility(View.VISIBLE);
                binding.loadingView.llLoadFailure.setVisibility(View.GONE);
                presenter.loadDynamicContent(momId);
            } else if (id == R.id.ivComment) {
                // A null target, location -1 and parent 0 aim the input at the dynamic itself.
                showCommentInput(null, -1, 0);
            } else if (id == R.id.btnSend) {
                // Sends only if the presenter's VIP check passes. The text is trimmed; the input
                // is cleared only later, in addComment.
                if (presenter.checkVipAccess(dynamic)) {
                    presenter.replyComment(momId, replyTargetUser, binding.
                            et.getText().toString().trim(), replyParentId);
                }
            } else if (id == R.id.ivMenu) {
                showMenuDialog();
            } else if (id == R.id.activityRightTv) {
                // Requests the opposite of the current follow state; the button redraws when
                // updateFocus arrives.
                presenter.updateFocusState(author.getUserId(), !dynamic.isFocus());
            } else if (id == R.id.ivEt) {
                showCommentInput(null, -1, 0);
            } else if (id == R.id.ivLike) {
                // The like is applied locally right after the request is issued. For example, 10
                // likes and not liked becomes liked with 11, and the type 3 event carries 11.
                boolean myLike = !dynamic.isMyLike();
                presenter.updateDynamicLike(momId, myLike);
                dynamic.setMyLike(myLike);
                dynamic.setLikeNum(myLike ? dynamic.getLikeNum() + 1 : dynamic.getLikeNum() - 1);
                EventBus.getDefault().post(new DynamicOperationEvent(momId, 3, myLike, dynamic.getLikeNum()));
                showLike();
            } else if (id == R.id.ivImageAlone) {
                previewMedia(dynamic.getMedia(), 0);
            } else if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.clAvatar) {
                // Official dynamics do not open a profile from the avatar.
                if (!dynamic.isOfficial()) {
                    openUserProfile(author);
                }
            } else if (id == R.id.videoView || id == R.id.rafVideo) {
                // The video opens only when media exists; the routed screen receives the id under
                // the key monId.
                if (mediaList.size() > 0) {
                    if (personalDynamic) {
                        DynamicMediaPreviewActivity.start(DynamicDetailActivity.this, dynamic, 0);
                    } else {
                        ARouter.getInstance().build("/dynamic/DynamicPreviewVideoActivity").withInt("monId", dynamic.getMomId()).navigation(DynamicDetailActivity.this);
                    }
                }

            } else if (id == R.id.ivSendGift || id == R.id.ivGift) {
                showGiftDialog();
            } else if (id == R.id.tvDynamicGreet) {
                // Opens the greeting dialog for this dynamic and its author.
                DynamicGreetDialogFragment.show(getSupportFragmentManager(), dynamic.getMomId(), dynamic.getUserBaseData());
            } else if (id == R.id.tvGiftPersonNum) {
                // finish runs before the router call, and the zero enter animation with
                // bottom_view_out slides the sheet down while the gift list opens.
                finish();
                overridePendingTransition(0, R.anim.bottom_view_out);
                ARouter.getInstance().build("/dynamic/DynamicGiftListActivity")
                        .withInt("momId", dynamic.getMomId())
                        .withParcelable("dynamicUserBean", author)
                        .navigation(DynamicDetailActivity.this);
            } else if (id == R.id.tvVoice) {

                // Voice posts use the first media item. A tap on the clip that is playing stops
                // it. Any other tap releases whatever plays and starts this clip, with callbacks
                // that do nothing.
                MediaBean mediaBean = dynamic.getMedia().get(0);
                AudioPlayer audioPlayer = AudioPlayer.INSTANCE;
                if (audioPlayer.isPlaying() && audioPlayer.getAudioPath().equals(mediaBean.getUrl())) {
                    //播放中
                    audioPlayer.release();
                } else {
                    //没在播放
                    audioPlayer.release();
                    audioPlayer.play(mediaBean.getUrl(), position -> null, () -> null);
                }


            } else if (id == R.id.rl_bg) {
                // A tap on the background around the sheet closes it.
                finish();
                overridePendingTransition(0, R.anim.bottom_view_out);
            }
        }
    };

    @Override
    protected boolean useEventBus() {
        // Registers this activity on EventBus so pushGiftEvent receives gift pushes.
        return true;
    }

    @Override
    protected DynamicCommentPresenter createPresenter() {
        // Fills the @Autowired fields from the intent as the presenter is created, so momId and
        // the flags are set once the presenter exists.
        ARouter.getInstance().inject(this);
        return new DynamicCommentPresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The enter animation slides the sheet up. setLayout(-1, -1) means MATCH_PARENT in both
        // directions, so the window fills the screen; a touch outside it finishes the activity.
        overridePendingTransition(R.anim.bottom_view_in, 0);
        getWindow().setLayout(-1, -1);
        setFinishOnTouchOutside(true);
        binding.rlBg.setOnClickListener(clickListener);
        giftPushHelper = new GiftRollingView(this, 11);
        setStatusBarColor(16);
        // Keyboard show and hide call onKeyboardShown and onKeyboardHidden, which scroll the reply
        // target into view.
        new KeyboardVisibilityListener(binding.getRoot()).addCallback(this);
        // The header is inflated without a parent and bound by hand because it becomes
        // commentAdapter's header view rather than part of the activity layout.
        View headView = getLayoutInflater().inflate(R.layout.head_dynamic_detail_dialog_layout, null);
        headBinding = DataBindingUtil.bind(headView);

        // Five columns match the five slots showGiftList pads or trims the givers to.
        headBinding.rvGift.setLayoutManager(new GridLayoutManager(this, 5));
        giftAdapter = new DynamicDetailGiftAdapter(this);
        headBinding.rvGift.setAdapter(giftAdapter);
        // Nested scrolling is off so this inner grid moves with the outer comment list instead of
        // scrolling itself.
        headBinding.rvGift.setNestedScrollingEnabled(false);
        giftAdapter.setOnItemChildClickListener(this);

        headBinding.rvHotComment.setLayoutManager(new LinearLayoutManager(this));
        hotCommentAdapter = new CommetDetailAdapter(this);
        headBinding.rvHotComment.setAdapter(hotCommentAdapter);
        headBinding.rvHotComment.setNestedScrollingEnabled(false);
        // Hot comments use the same child click and long-click handlers as the main list.
        hotCommentAdapter.setOnItemChildClickListener(this);
        hotCommentAdapter.setOnItemChildLongClickListener(this);

        commentAdapter = new CommetDetailAdapter(this);
        // setHeaderAndEmpty keeps the header visible next to the empty view, so a dynamic with no
        // comments still shows its content.
        commentAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_comment_detail, null));
        commentAdapter.setHeaderAndEmpty(true);
        commentAdapter.addHeaderView(headView);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnItemChildLongClickListener(this);
        commentLayoutManager = new LinearLayoutManager(this);
        binding.rcvComment.setLayoutManager(commentLayoutManager);
        binding.rcvComment.setAdapter(commentAdapter);

        binding.rcvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offset = recyclerView.computeVerticalScrollOffset();
            }
        });
        binding.srl.setDisableWhenAnotherDirectionMove(true);
        binding.srl.setEnableOverScroll(false);
        binding.srl.setDisableLoadMore(false);
        binding.srl.setDisableRefresh(false);
        // Load-more is blocked while the list does not fill the screen, so a short list cannot
        // trigger it.
        binding.srl.setDisableLoadMoreWhenContentNotFull(true);
        binding.srl.setHeaderView(new CustomHeaderLayout<>(this));
        binding.srl.setFooterView(new CustomFooterLayout<>(this));
        binding.srl.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Pull-to-refresh reloads the dynamic, and showContentInfo then requests comment
                // page 1. Load-more asks for the next main-list page; the parent id 0, position 0
                // and the false hot flag mean top-level comments.
                if (isRefresh) {
                    presenter.loadDynamicContent(momId);
                } else {
                    presenter.loadComments(momId, currentPage + 1, 0, 0, false);
                }

            }
        });

        binding.loadingView.ivRefresh.setOnClickListener(clickListener);
        binding.btnSend.setOnClickListener(clickListener);
        binding.ivEt.setOnClickListener(clickListener);
        binding.ivSendGift.setOnClickListener(clickListener);
        headBinding.tvGiftPersonNum.setOnClickListener(clickListener);
        headBinding.ivLike.setOnClickListener(clickListener);
        headBinding.ivMenu.setOnClickListener(clickListener);
        headBinding.activityRightTv.setOnClickListener(clickListener);
        headBinding.headContent.ivImageAlone.setOnClickListener(clickListener);
        headBinding.headContent.constraintLayout.setOnClickListener(clickListener);
        headBinding.headContent.rafVideo.setOnClickListener(clickListener);
        // Every header control shares clickListener, so all of them get its loading guard and
        // double-click filtering.
        headBinding.headContent.tvVoice.setOnClickListener(clickListener);


        loadDynamic();
        topicAdapter = new AddTopicAdapter(this, null, 2);
        topicAdapter.setOnItemClickListener(this);
    }

    /**
     * Shared by initViews and onNewIntent; it marks the screen active as soon as the request is
     * issued.
     */
    private void loadDynamic() {
        presenter.loadDynamicContent(momId);
        isActive = true;
    }

    /**
     * Reads only dynamic, so dynamic must be set before this is called.
     */
    private void showLike() {
        headBinding.ivLike.setImageResource(dynamic.isMyLike() ? R.mipmap.message_like : R.mipmap.message_unlike);
        headBinding.tvLikeNo.setText(String.valueOf(dynamic.getLikeNum()));
    }

    /**
     * The selected state and the label both follow dynamic.isFocus().
     */
    private void showFocus() {
        headBinding.activityRightTv.setSelected(dynamic.isFocus());
        headBinding.activityRightTv.setText(dynamic.isFocus() ? R.string.following : R.string.follow);
    }

    /**
     * The gift target is the author's id, nickname and avatar wrapped in a SeatBean, with type 11
     * and momId so the dialog ties the gift to this dynamic.
     */
    private void showGiftDialog() {

        SendGiftEvent sendGiftEvent = new SendGiftEvent(11,
                new JoinLiveRes.SeatBean(author.getUserId(), author.getNickname(), author.getAvatar(), 1));

        GiftSelectDialog.showWithMomId(getSupportFragmentManager(), sendGiftEvent, momId);
    }


    /**
     * Personal dynamics open the local preview with the whole bean and the tapped index. Other
     * dynamics route by momId and the index, with hasDelete true.
     */
    private void previewMedia(List<MediaBean> media, int position) {
        if (personalDynamic) {
            DynamicMediaPreviewActivity.start(this, dynamic, position);
        } else {
            ARouter.getInstance().build("/dynamic/DynamicPicturePreviewActivity")
                    .withInt("momId", momId)
                    .withInt("location", position)
                    .withBoolean("hasDelete", true)
                    .navigation(this);
        }

    }

    /**
     * Shows the gift section only when someone has given a gift. Fewer than 5 givers are padded
     * with empty beans to fill one row of the 5-column grid (2 givers get 3 placeholders), and
     * these are added to the list held by dynamic. More than 5 are cut to the first 5; exactly 5
     * is used as is.
     */
    private void showGiftList() {
        List<DynamicGiftBean> data = dynamic.getGiftData();
        int giftPeopleNum = data.size();
        headBinding.giftLayout.setVisibility(giftPeopleNum > 0 ? View.VISIBLE : View.GONE);
        if (giftPeopleNum > 0) {
            if (giftPeopleNum > 5) {
                data = data.subList(0, 5);
            } else if (giftPeopleNum < 5) {
                for (int i = giftPeopleNum; i < 5; i++) {
                    data.add(new DynamicGiftBean());
                }
            }
            giftAdapter.setNewData(data);
        }
    }


    /**
     * Anchors a delete bubble to the long-pressed row, offset half the row width to the right and
     * lifted by the row height plus 37dp. For example, a 100px row at density 2 gives a y offset
     * of -(100 + 74) = -174. The row stays tinted while the bubble shows, and dismiss restores its
     * selector background.
     */
    private void showCommentDeletePopup(View view, final int momId, final int commentId, final int toComId) {
        View inflate;
        inflate = LayoutInflater.from(this).inflate(R.layout.popup_item_delete_layout, null);
        TextView textView = inflate.findViewById(R.id.tvDelete);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The bubble dismisses first; deletion only happens after the confirm dialog.
                showDeleteCommentDialog(momId, commentId, toComId);
            }
        });
        popupWindow = new BottomPopup.Builder(this).setContentView(inflate)
                .setOutsideTouchable(false)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        view.setBackgroundResource(R.drawable.linerlayout_water_selector);
                    }
                })
                .build();
        popupWindow.showAsDropDown(view, view.getWidth() / 2, -(view.getHeight() + DensityUtils.dpToPx(this, 37.0F)));
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d8d8d8));

    }

    private void showDeleteCommentDialog(final int momId, final int commentId, final int toComId) {
        confirmDialog = new ConfirmPopup(this, getString(R.string.str_do_you_want_to_delete_this_comment),
                getString(R.string.str_cancel),
                getString(R.string.str_del), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                // Either button dismisses the dialog, but only the right button deletes.
                if (v.getId() == R.id.tv_right) {
                    presenter.deleteComment(momId, commentId, toComId);
                }
            }
        });
        confirmDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Stores the reply state that btnSend and the keyboard callbacks read, sets the hint from the
     * target's nickname, and focuses the input. Clearing hasComment keeps showCommentDetail from
     * reopening the input on a later page.
     */
    private void showCommentInput(DynamicUserBean targetUser, int listLocation, int toComId) {
        replyTargetUser = targetUser;
        this.listLocation = listLocation;
        this.replyParentId = toComId;
        binding.et.setHint(targetUser == null ? getString(R.string.str_comment_to_you_heart_say_some_nice) : getString(R.string.str_reply_someone, targetUser.getNickname()));
        binding.et.requestFocus();
        KeyboardUtils.showSoftInput(this, binding.et, 0);
        hasComment = false;
    }

    /**
     * Bottom sheet shown when the current user taps a comment of their own. Delete dismisses it
     * and asks the presenter to delete that comment; Cancel only dismisses.
     */
    private void showDeleteDynamicDialog(final int momId, final int commentId, final int toComId) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_delete_dynamic, null);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.delete_tv) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        presenter.deleteComment(momId, commentId, toComId);
                    }
                } else if (v.getId() == R.id.tv_cancel) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        };
        TextView deleteTv = inflate.findViewById(R.id.delete_tv);
        TextView cancelTv = inflate.findViewById(R.id.tv_cancel);
        deleteTv.setOnClickListener(clickListener);
        cancelTv.setOnClickListener(clickListener);
        popupWindow = new BottomPopup.Builder(this).setContentView(inflate).setSize(-1, -2)
                .setOutsideTouchable(true).build();
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the menu fragment through the router from the author and the dynamic's state.
     * backStatus is passed as whether getBackStatus() is 0. The author id is the fragment tag, and
     * this activity receives the menu callbacks.
     */
    private void showMenuDialog() {
        if (dynamic != null) {
            DynamicMenuDialogFragment toMenuDialog = (DynamicMenuDialogFragment) ARouter.getInstance().build("/dynamic/DynamicMenuDialogFragment")
                    .withString("nickname", author.getNickname())
                    .withBoolean("inMyBlack", dynamic.isBlack())
                    .withInt("momUserId", author.getUserId())
                    .withInt("momId", momId)
                    .withBoolean("isFocus", dynamic.isFocus())
                    .withBoolean("isOfficial", dynamic.isOfficial())
                    .withBoolean("backStatus", dynamic.getBackStatus() == 0)
                    .navigation(this);
            toMenuDialog.setListener(this);
            toMenuDialog.show(getSupportFragmentManager(), String.valueOf(author.getUserId()));
        }
    }

    @Override
    public void onLoadFailed(int resultCode, String errorMsg) {

        // Result code 902 calls finish, but finish only schedules closing, so the failure view,
        // the refresh reset and the toast below still run.
        if (resultCode == 902) {
            finish();
        }
        binding.loadingView.llLoading.setVisibility(View.GONE);
        binding.loadingView.llLoadFailure.setVisibility(View.VISIBLE);
        binding.srl.refreshComplete();
        showError(errorMsg);

    }


    /**
     * Closes the sheet with the slide-down animation before going to the user's home page.
     */
    public void openUserProfile(DynamicUserBean dynamicUserBean) {
        finish();
        overridePendingTransition(0, R.anim.bottom_view_out);
        UserHomeNavigator.Companion.navigateToUserHome(dynamicUserBean);
    }


    /**
     * For a comment on the dynamic (listLocation -1), it scrolls to the data size, which with one
     * header is the last comment row. Otherwise it scrolls to listLocation + 1, the target row
     * shifted past the header. For example, 4 comments gives position 4, the fourth comment, and
     * target 2 gives position 3. stackFromEnd is reset first.
     */
    @Override
    public void onKeyboardHidden() {
        commentLayoutManager.setStackFromEnd(false);
        if (listLocation == -1) {
            binding.rcvComment.scrollToPosition(commentAdapter.getData().size());
        } else {
            binding.rcvComment.scrollToPosition(listLocation + 1);
        }
    }

    @Override
    public void onKeyboardShown(int height) {
        // Same scroll as onKeyboardHidden, so the row being replied to stays visible above the
        // keyboard.
        if (listLocation == -1) {
            binding.rcvComment.scrollToPosition(commentAdapter.getData().size());
        } else {
            binding.rcvComment.scrollToPosition(listLocation + 1);
        }
    }

    @Override
    public void showCommentDetail(DynamicCommentDetailBean commentDetail) {
        // Page 1 replaces the list; later pages are merged through the presenter into the
        // adapter's own list, which is then redrawn.
        currentPage = commentDetail.getCurrPage();
        List<DynamicCommentBean> list = commentDetail.getList();
        if (currentPage == 1) {
            commentAdapter.setNewData(list);
        } else {
            presenter.addAllComments(commentAdapter.getData(), list);
            commentAdapter.notifyDataSetChanged();
        }
        // An end page turns on the footer's no-more-data state, and any other page turns it off.
        if (commentDetail.isEnd()) {
            binding.srl.setEnableNoMoreData(true);
        } else {
            binding.srl.setEnableNoMoreData(false);
        }
        binding.srl.refreshComplete();
        // Runs once when the screen was opened to reply. With a commentId, the loop sets
        // listLocation to the last matching index in this page; if nothing matches, listLocation
        // keeps its earlier value, and the bounds check guards the lookup. Without a commentId,
        // the incoming listLocation is used when it is not -1. If no target is found, the input
        // opens aimed at the dynamic.
        if (hasComment) {
            hasComment = false;
            DynamicUserBean dynamicUserBean = null;
            int replyToId = 0;
            if (commentAdapter.getData().size() > 0) {
                if (commentId != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCommentId() == commentId) {
                            listLocation = i;
                        }
                    }
                    if (listLocation >= 0 && listLocation < commentAdapter.getData().size()) {
                        dynamicUserBean = commentAdapter.getData().get(listLocation).getUser();
                        replyToId = commentAdapter.getData().get(listLocation).getCommentId();
                    }
                } else {
                    if (listLocation != -1) {
                        dynamicUserBean = commentAdapter.getData().get(listLocation).getUser();
                        replyToId = commentAdapter.getData().get(listLocation).getCommentId();
                    }
                }
            }
            showCommentInput(dynamicUserBean, listLocation, replyToId);
        }

    }


    /**
     * A null or empty message falls back to the network-unavailable toast.
     */
    @Override
    public void showError(String errorInfo) {
        if (TextUtils.isEmpty(errorInfo)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errorInfo);
        }
    }

    @Override
    public void onCommentDeleted(int msgId) {
        // msgId is a string resource id and is shown as a toast.
        ToastUtils.showResToast(msgId);
    }

    /**
     * Each press that starts outside ivEt hides the keyboard. The event is still passed on, so the
     * touched view handles it normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!DensityUtils.isTouchInView(binding.ivEt, ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this, binding.et, 0);
    }

    /**
     * A positive toComId means a reply: the parent is found by id, then the reply inside its
     * secondary list, and the parent row redraws at its index plus the header count. Otherwise the
     * matching top-level comment is updated in both the main and hot lists, with the count going
     * up or down by one. Only a match in the main list posts the type 6 event.
     */
    @Override
    public void updateCommentState(int commentId, boolean praise, int toComId) {
        if (toComId > 0) {
            int parentPos = presenter.indexOfComment(commentAdapter.getData(), toComId);
            if (parentPos >= 0) {
                DynamicCommentBean dynamicCommentBean = commentAdapter.getData().get(parentPos);
                int itemPos = presenter.indexOfComment(dynamicCommentBean.getSecondaryComments(), commentId);
                if (itemPos >= 0) {
                    DynamicCommentBean commentBean = dynamicCommentBean.getSecondaryComments().get(itemPos);
                    int likeNum = commentBean.getLikeNum();
                    if (praise) {
                        likeNum++;
                    } else {
                        likeNum--;
                    }
                    commentBean.setLikeNum(likeNum);
                    commentBean.setMyLike(praise);
                    commentAdapter.notifyItemChanged(parentPos + commentAdapter.getHeaderLayoutCount());
                }
            }
        } else {
            if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                List<DynamicCommentBean> data = commentAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    DynamicCommentBean broadCastCommentBean = data.get(i);
                    if (commentId == broadCastCommentBean.getCommentId()) {
                        int likeNum = broadCastCommentBean.getLikeNum();
                        if (praise) {
                            likeNum++;
                        } else {
                            likeNum--;
                        }
                        broadCastCommentBean.setLikeNum(likeNum);
                        broadCastCommentBean.setMyLike(praise);
                        commentAdapter.notifyItemChanged(i + commentAdapter.getHeaderLayoutCount());
                        EventBus.getDefault().post(new DynamicOperationEvent(momId, commentId, 6, praise, broadCastCommentBean.getLikeNum()));
                    }

                }
            }
            if (hotCommentAdapter != null && hotCommentAdapter.getData().size() > 0) {
                List<DynamicCommentBean> data = hotCommentAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    DynamicCommentBean broadCastCommentBean = data.get(i);
                    if (commentId == broadCastCommentBean.getCommentId()) {
                        int likeNum = broadCastCommentBean.getLikeNum();
                        if (praise) {
                            likeNum++;
                        } else {
                            likeNum--;
                        }
                        broadCastCommentBean.setLikeNum(likeNum);
                        broadCastCommentBean.setMyLike(praise);
                        hotCommentAdapter.notifyItemChanged(i + hotCommentAdapter.getHeaderLayoutCount());
                    }

                }
            }
        }
    }

    /**
     * Reports the view, hides the loading views and requests comment page 1. It then stores
     * dynamic, author and mediaList, which the click handlers, showLike and showFocus read.
     */
    @Override
    public void showContentInfo(DynamicContentBean dynamic) {
        presenter.reportView(dynamic.getUserId());
        binding.loadingView.llLoading.setVisibility(View.GONE);
        binding.loadingView.llLoadFailure.setVisibility(View.GONE);
        presenter.loadComments(momId, 1, 0, 0, false);
        this.dynamic = dynamic;
        author = dynamic.getUserBaseData();
        mediaList = dynamic.getMedia();
        int mediaType = dynamic.getMediaType();
        replyTargetUser = dynamic.getUserBaseData();
        int commentCount = dynamic.getCommentCount();

        // A count of 0 shows the plain title; for example, 12 comments shows the formatted title
        // with 12.
        headBinding.tvAllComment.setText(commentCount > 0 ? getString(R.string.str_all_comment_format, commentCount) : getString(R.string.str_all_comment));
        List<DynamicCommentBean> commentData = dynamic.getCommentData();

        // Hot comments are replaced only when some exist; with none, the section is hidden and the
        // adapter keeps its old data.
        if (commentData.size() > 0) {
            hotCommentAdapter.setNewData(commentData);
        }
        ViewUtils.setViewVisible(headBinding.hotCommentLayout, commentData.size() > 0, true);

        HeadDynamicContentBinding content = headBinding.headContent;
        content.avatarView.setAvatar(author);
        content.tvName.setText(author.getNickname());
        content.tvTime.setText(DateUtils.formatTimeAgo(dynamic.getCreateTime()));
        content.tvContent.setContentAndLimit(dynamic.getContext(), 5);
        showLike();
        showFocus();
        if (!dynamic.isOfficial()) {
            dynamic.isInActTime();
        }

        if (mediaList.size() > 0) {
            // Type 1 is images. One image loads alone; several go into a grid with 2 columns for 2
            // or 4 pictures and 3 columns otherwise, so 5 pictures give 3 columns. Type 2 shows
            // the first item's video cover, and type 3 shows the voice bar with the first item's
            // duration.
            if (mediaType == 1) {
                if (mediaList.size() == 1) {
                    content.ivImageAlone.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImage(this, R.mipmap.default_image, mediaList.get(0).getThumb(), content.ivImageAlone);
                } else {
                    int pictureCount = mediaList.size();
                    DynamicMoreImageAdapter pictures = new DynamicMoreImageAdapter(this, pictureCount == 2 || pictureCount == 4 ? 2 : 3, false);
                    pictures.setOnItemClickListener(this);
                    content.rcvImage.setLayoutManager(new GridLayoutManager(this, pictures.getSpanCount()));
                    content.rcvImage.setAdapter(pictures);
                    pictures.setNewData(mediaList);
                    content.rcvImage.setVisibility(View.VISIBLE);
                }
            } else if (mediaType == 2) {
                MediaBean mediaBean = mediaList.get(0);
                content.rafVideo.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(this, R.mipmap.default_image, mediaBean.getCover(), content.ivVideoCover);
            } else if (mediaType == 3) {
                MediaBean mediaBean = mediaList.get(0);
                content.groupVoiceContent.setVisibility(View.VISIBLE);
                content.tvVoice.setCurrentTime(mediaBean.getDuration());
            }
        }

        // The summary shows the total gift value with thousands formatting and the number of
        // givers; pushGiftEvent rewrites it the same way.
        headBinding.tvGiftPersonNum.setText(getString(R.string.str_gift_number_info, NumberFormatUtils.formatThousand(dynamic.getGiftNum()), dynamic.getGiftPeopleNum()));
        if (!dynamic.getTopicList().isEmpty()) {
            // The flex layout refuses vertical scrolling, so topic chips wrap onto new lines
            // inside the header.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(DynamicDetailActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            content.topicRv.setLayoutManager(layoutManager);
            content.topicRv.setAdapter(topicAdapter);
            topicAdapter.setNewData(dynamic.getTopicList());
        }
        showGiftList();
        // hasOpenGift is cleared before the dialog opens, so a refresh that calls this again does
        // not reopen it.
        if (hasOpenGift) {
            hasOpenGift = false;
            showGiftDialog();
        }
    }

    /**
     * Lowers the total by one and posts a type 1 event with the new count. A reply (toComId
     * non-zero) is removed from its parent's secondary list, the parent's count drops by one and
     * the method returns at the first match. A top-level comment is removed from the main and hot
     * lists, and the hot section hides once it is empty.
     */
    @Override
    public void removeDeletedComment(int commentId, int toComId) {
        dynamic.setCommentCount(dynamic.getCommentCount() - 1);
        int commentCount = dynamic.getCommentCount();
        headBinding.tvAllComment.setText(commentCount > 0 ? getString(R.string.str_all_comment_format, commentCount) : getString(R.string.str_all_comment));
        EventBus.getDefault().post(new DynamicOperationEvent(momId, 1, commentId, commentCount));
        if (toComId != 0) {
            if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                List<DynamicCommentBean> data = commentAdapter.getData();
                for (int m = 0; m < data.size(); m++) {
                    DynamicCommentBean dynamicCommentBean = data.get(m);
                    if (toComId == dynamicCommentBean.getCommentId()) {
                        for (int i = 0; i < dynamicCommentBean.getSecondaryComments().size(); i++) {
                            if (dynamicCommentBean.getSecondaryComments().get(i).getCommentId() == commentId) {
                                dynamicCommentBean.getSecondaryComments().remove(i);
                                dynamicCommentBean.setCommentCount(dynamicCommentBean.getCommentCount() - 1);
                                commentAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                List<DynamicCommentBean> data = commentAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    DynamicCommentBean dynamicCommentBean = data.get(i);
                    if (commentId == dynamicCommentBean.getCommentId()) {
                        commentAdapter.remove(i);
                    }
                }
            }
            if (hotCommentAdapter != null && hotCommentAdapter.getData().size() > 0) {
                List<DynamicCommentBean> data = hotCommentAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    DynamicCommentBean dynamicCommentBean = data.get(i);
                    if (commentId == dynamicCommentBean.getCommentId()) {
                        hotCommentAdapter.remove(i);
                    }
                }
                headBinding.hotCommentLayout.setVisibility(hotCommentAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }


    @Override
    public void addComment(DynamicCommentBean dynamicCommentBean) {
        // Clears the input and restores the default hint, so the next send is a comment on the
        // dynamic unless a reply target is chosen again.
        binding.et.setText("");
        binding.et.setHint(getString(R.string.str_comment_to_you_heart_say_some_nice));
        hideKeyboard();
        // A reply goes under the parent found by replyParentId, and that parent's count always
        // rises. The reply is added only if the parent is expanded, fully loaded or has no loaded
        // replies. In the last case the parent is marked expanded, and marked ended when the
        // loaded count equals its comment count; for example, count 1 with one loaded reply sets
        // it ended.
        if (dynamicCommentBean.getToComId() != 0 && replyParentId > 0) {
            int parentPos = presenter.indexOfComment(commentAdapter.getData(), replyParentId);
            if (parentPos >= 0) {
                DynamicCommentBean dynamicCommentBean1 = commentAdapter.getData().get(parentPos);
                dynamicCommentBean1.setCommentCount(dynamicCommentBean1.getCommentCount() + 1);
                boolean initData = dynamicCommentBean1.getSecondaryComments().isEmpty();
                if (dynamicCommentBean1.isExpand() || dynamicCommentBean1.isEnd() || initData) {
                    presenter.addComment(dynamicCommentBean1.getSecondaryComments(), dynamicCommentBean);
                    if (initData) {
                        dynamicCommentBean1.setExpand(true);
                        dynamicCommentBean1.setEnd(dynamicCommentBean1.getSecondaryComments().size() == dynamicCommentBean1.getCommentCount());
                    }
                }
                commentAdapter.notifyItemChanged(parentPos + commentAdapter.getHeaderLayoutCount());
            }
        } else {
            // A top-level comment is appended and the list scrolls to it; with one header, the
            // data size is the new last row.
            commentAdapter.addData(dynamicCommentBean);
            binding.rcvComment.scrollToPosition(commentAdapter.getData().size());
        }
        // The total rises for both replies and top-level comments and is posted as a type 1 event
        // with the new comment's id.
        dynamic.setCommentCount(dynamic.getCommentCount() + 1);
        int commentCount = dynamic.getCommentCount();
        headBinding.tvAllComment.setText(commentCount > 0 ? getString(R.string.str_all_comment_format, commentCount) : getString(R.string.str_all_comment));
        EventBus.getDefault().post(new DynamicOperationEvent(momId, 1, dynamicCommentBean.getCommentId(), commentCount));
    }

    @Override
    public void showNobleRequired(int nobleId) {
        // The right button reads open when the user's noble id is 0 and upgrade otherwise. It
        // routes to the nobility screen with the required noble id.
        confirmDialog = new ConfirmPopup(this,
                getString(R.string.str_has_noble_can_push_comment, IconUtils.getNobilityName(nobleId)),
                getString(R.string.str_keep_low_profile),
                UserManager.getUserData().getNobleId() == 0 ? getString(R.string.str_opening_noble) : getString(R.string.str_upgrade_noble), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                if (v.getId() == R.id.tv_right) {
                    ARouter.getInstance().build("/mine/NobilityActivity").withInt("nobleId", nobleId).navigation(DynamicDetailActivity.this);
                }
            }
        });
        confirmDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void removeItem(int type) {

        // Every type closes the screen.
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending gift animations and marks the screen inactive after the base cleanup.
        if (giftPushHelper != null) {
            giftPushHelper.clearGifts();
        }
        isActive = false;

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (adapter instanceof CommetDetailAdapter) {
            DynamicCommentBean item = ((CommetDetailAdapter) adapter).getItem(position);
            DynamicUserBean user = item.getUser();
            if (id == R.id.clItem) {
                if (UserManager.getUserId() != item.getUser().getUserId()) {
                    replyParentId = item.getToComId() == 0 ? item.getCommentId() : item.getToComId();
                    showCommentInput(item.getUser(), position, replyParentId);
                } else {
                    showDeleteDynamicDialog(momId, item.getCommentId(), item.getToComId());
                }
            } else if (id == R.id.dcaivAvatar || id == R.id.tvName) {
                openUserProfile(user);
            } else if (id == R.id.tvZan) {
                // Likes go through the presenter, which answers with updateCommentState.
                presenter.toggleLike(item, item.getToComId());
            } else if (id == R.id.viewExpandComment) {
                // When all replies are loaded, the button only toggles expand. Otherwise it loads
                // the next reply page, passing the row index and whether the row is in the hot
                // list so showReplies updates the same adapter.
                if (item.isEnd()) {
                    if (item.isExpand()) {
                        item.setExpand(false);
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    } else {
                        item.setExpand(true);
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }
                } else {
                    presenter.loadComments(momId, item.getPage() + 1, item.getCommentId(), position, adapter == hotCommentAdapter);
                }
            }
        } else if (adapter instanceof DynamicDetailGiftAdapter) {
            DynamicGiftBean dynamicGiftBean = ((DynamicDetailGiftAdapter) adapter).getItem(position);
            DynamicUserBean userBaseData = dynamicGiftBean.getUserBaseData();
            if (id == R.id.tvSendGift) {
                showGiftDialog();
            } else if (id == R.id.dcaivAvatar) {
                // Gift avatars without user data are ignored.
                if (userBaseData != null) {
                    openUserProfile(userBaseData);
                }
            }
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CommetDetailAdapter) {
            DynamicCommentBean dynamicCommentBean = ((CommetDetailAdapter) adapter).getItem(position);
            // Only the dynamic's author can long-press; that gives a 30ms vibration and the delete
            // bubble for any comment in either list.
            if (UserManager.getUserId() == author.getUserId() && dynamicCommentBean != null) {
                DeviceUtils.vibrate(30L);
                showCommentDeletePopup(view, momId, dynamicCommentBean.getCommentId(), dynamicCommentBean.getToComId());
            }
        }
        return false;
    }

    @Override
    public void showReplies(DynamicCommentDetailBean dynamicCommentDetailBean, int location, boolean isHot) {
        CommetDetailAdapter adapter = isHot ? hotCommentAdapter : commentAdapter;
        // The bounds check skips a response whose row index no longer fits the list. Otherwise the
        // parent stores the page and end flag, merges the new replies and expands.
        if (location >= 0 && location < adapter.getData().size()) {
            DynamicCommentBean commentBean = adapter.getData().get(location);
            commentBean.setPage(dynamicCommentDetailBean.getCurrPage());
            commentBean.setEnd(dynamicCommentDetailBean.isEnd());
            presenter.addAllComments(commentBean.getSecondaryComments(), dynamicCommentDetailBean.getList());
            commentBean.setExpand(true);
            adapter.notifyItemChanged(location + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Image grid taps open the preview at the tapped index; a topic tap closes the sheet and
        // opens that topic's page.
        if (adapter instanceof DynamicMoreImageAdapter) {
            DynamicMoreImageAdapter dynamicMoreImageAdapter = (DynamicMoreImageAdapter) adapter;
            previewMedia(dynamicMoreImageAdapter.getData(), position);
        } else if (adapter instanceof AddTopicAdapter) {
            finish();
            overridePendingTransition(0, R.anim.bottom_view_out);
            DynamicTopicBean dynamicTopicBean = ((AddTopicAdapter) adapter).getItem(position);
            ARouter.getInstance().build("/dynamic/DynamicTopicDetailActivity").withInt("topicId", dynamicTopicBean.getTopicId()).navigation(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are reread with fixed defaults of 0 and false instead of the current values, then
        // the dynamic is reloaded and showContentInfo refills the header.
        momId = intent.getIntExtra("momId", 0);
        progress = intent.getIntExtra("progress", 0);
        listLocation = intent.getIntExtra("listLocation", 0);
        hasComment = intent.getBooleanExtra("hasComment", false);
        commentId = intent.getIntExtra("commentId", 0);
        hasOpenGift = intent.getBooleanExtra("hasOpenGift", false);
        showHotComment = intent.getBooleanExtra("showHotCommet", false);
        personalDynamic = intent.getBooleanExtra("personalDynamic", false);
        loadDynamic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Voice playback stops whenever the screen leaves the foreground.
        AudioPlayer.INSTANCE.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent event) {
        PushGiftResponse pushGiftResponse = event.getPushGiftResponse();
        // Only type 11 pushes are handled, the type given to GiftRollingView and SendGiftEvent.
        // The push animation plays even before the dynamic loads, but the total changes only once
        // dynamic is set.
        if (pushGiftResponse.getPushType() == 11) {
            giftPushHelper.showGift(event.getPushGiftResponse());
            int currentTotalValue;
            // The value is unit price times count, multiplied as long and then cast to int; a
            // blind box takes the price from its first gift. For example, price 50 with 3 gifts
            // adds 150.
            if (pushGiftResponse.getIsBlindBox() == 0) {
                currentTotalValue = (int) ((long) pushGiftResponse.getGiftData().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums());
            } else {
                currentTotalValue = (int) ((long) pushGiftResponse.getBlindBoxGift().get(0).getGift().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums());
            }
            if (dynamic == null) {
                return;
            }
            dynamic.setGiftNum(dynamic.getGiftNum() + currentTotalValue);

            headBinding.tvGiftPersonNum.setText(getString(R.string.str_gift_number_info,
                    NumberFormatUtils.formatThousand(dynamic.getGiftNum()), dynamic.getGiftPeopleNum()));
        }
    }

    @Override
    public void updateFocus(boolean isFocus, int position) {
        // position is not used.
        dynamic.setFocus(isFocus);
        showFocus();
    }

    @Override
    public void showMessage(String msg) {
        // Ends any running refresh or load-more indicator.
        binding.srl.refreshComplete();
    }

    @Override
    public void updateBlack(boolean isBlack, int position) {
        // Stores the new block state and posts a type 5 event; nothing on this screen redraws.
        dynamic.setBlack(isBlack);
        EventBus.getDefault().post(new DynamicOperationEvent(momId, 5, isBlack));
    }

}
