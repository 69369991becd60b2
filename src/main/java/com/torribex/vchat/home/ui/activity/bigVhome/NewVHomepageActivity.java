/*
 * Shows a profile homepage for the user whose id arrives as userId, loading it through
 * VHomePresenter and rendering the result via the BigVHomeView callbacks. initViews sets up the
 * layout, tabs and listeners, then requests data; the callbacks bind it, toggle follow state, and
 * show or hide loading and failure panels. Several pieces of state are shared across the class:
 * focusState and fansCount flow between binding and the follow toggle, a weak-referenced Handler
 * delivers the delayed inducement prompt, and a MediaPlayer plays the voice intro. Audio is paused
 * in onPause and released in onDestroy, while the unread red dot is recomputed in onResume and
 * raised by the IM listener.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.CornerMarkAdapter;
import com.torribex.vchat.home.presenter.bigVhome.VHomePresenter;
import com.torribex.vchat.home.databinding.ActivityNewHomepageBinding;
import com.torribex.vchat.home.ui.fragment.HomeCommentFragment;
import com.torribex.vchat.home.ui.fragment.InfoFragment;
import com.torribex.vchat.home.view.bigvhome.BigVHomeView;
import com.torribex.vchat.middleware.arouter.ClassWithIdService;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.im.MessageListenerManager;
import com.torribex.vchat.middleware.im.listener.SimpleMessageListener;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.PageStatistics;
import com.torribex.vchat.middleware.util.RefreshLayoutConfig;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.TimeTextView2;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/NewVHomepageActivity")
public class NewVHomepageActivity extends BaseMvpActivity<ActivityNewHomepageBinding, VHomePresenter> implements BigVHomeView {
    /**
     * Filled from the "vid" intent extra by the generated injector called in createPresenter;
     * every request, chat and call uses it, and comparing it with UserManager.getUserId() decides
     * whether this is the viewer's own page.
     */
    @Autowired(name = "vid")
    int userId;
    /**
     * True until the first successful load; the banner is built only while it is true, so
     * pull-to-refresh reloads do not rebuild it.
     */
    private boolean firstLoad = true;
    private ImageView backImage;
    private ImageView videoIcon;
    private int bigvType;
    private String nickname;
    private String avatar;
    private TextView titleView;
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Follow state as the server reports it, 1 meaning followed and 0 not; the click handler and
     * showBigVSuccess react only to these two values.
     */
    private int focusState;
    /**
     * Local fan counter adjusted by one on each follow toggle, so the label updates without
     * reloading.
     */
    private int fansCount;
    private LoadingDialog loadingDialog;
    /**
     * Delay in seconds before the inducement prompt, defaulting to 5; the handler sets it to -1
     * after showing the prompt, which stops later loads from scheduling it again.
     */
    private long inducementSeconds = 5;
    private GiftRollingView giftManager;
    private ClassWithIdService chatService;
    private boolean inMyBlacklist;
    private MediaPlayer mediaPlayer;
    /**
     * True only between playAudio and a pause or countdown finish; the voice-time click uses it to
     * choose between pause and play.
     */
    private boolean audioPlaying;
    private int audioTime;
    private String audioUrl;
    private InfoFragment infoFragment;
    private ActivityHandler handler;
    /**
     * These two counters count consecutive appbar callbacks on each side of the half-collapse
     * point, so icon and status-bar changes run only on the first callback after crossing.
     */
    private int expandedCount;
    private int collapsedCount;
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Follow toggle: with focusState 0 it asks for state 1 (follow), with 1 it asks for 0;
            // the UI changes only later in showBigVSuccess.
            if (R.id.ib_focus == v.getId()) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showResToast(R.string.str_focus_fail);
                    return;
                }
                if (focusState == 0) {
                    showLoadingDialog();
                    presenter.toggleState(userId, 1);
                } else if (focusState == 1) {
                    showLoadingDialog();
                    presenter.toggleState(userId, 0);
                }
            } else if (R.id.iv_v_home_chat == v.getId()) {
                // Call type comes from bigvType, and the same type is sent as the first tag, so
                // this button matches the video or audio icon chosen in bindHomeData.
                VideoChatManager.getInstance().startCallWithText(NewVHomepageActivity.this, bigvType, userId, avatar, ChatScene.V_DETAIL);
                presenter.sendTags(userId, new Integer[]{bigvType, 1});
            } else if (R.id.iv_audio_home_chat == v.getId()) {
                // The audio button always passes type 1, whatever bigvType the user has.
                VideoChatManager.getInstance().startCallWithText(NewVHomepageActivity.this, 1, userId, avatar, ChatScene.V_DETAIL);
                presenter.sendTags(userId, new Integer[]{1, 1});
            } else if (R.id.iv_refresh == v.getId()) { // 重新加载
                showLoadingDialog();
                presenter.loadVHome(userId);
            } else if (R.id.send_red == v.getId() || R.id.send_red_bg == v.getId()) {
                GiftSelectDialog.showWithIds(getSupportFragmentManager(), new SendGiftEvent(3, new JoinLiveRes.SeatBean(userId, nickname, avatar, 1)), 0, 0, 0);
            } else {
                if (R.id.ll_vhome_imchat == v.getId()) {
                    if (chatService == null) {
                        chatService = (ClassWithIdService) ARouter.getInstance()
                                .build("/message/ChatClassService")
                                .navigation();
                    }
                    // If the screen underneath is already a chat with this same user, finishing
                    // returns to it instead of stacking a second chat screen.
                    int classId = chatService.getClassId(ActivityStack.getPreviousActivity());
                    if (classId == userId) {
                        finish();
                        return;
                    }
                    ARouter.getInstance()
                            .build("/message/ChatActivity")
                            .withInt("userId", userId)
                            .withString("nickname", nickname)
                            .navigation(NewVHomepageActivity.this);
                } else if (R.id.seduction_talk_ll == v.getId()) {
                    VideoChatManager.getInstance().startCallWithText(NewVHomepageActivity.this, bigvType, userId, avatar, ChatScene.V_DETAIL);
                } else if (R.id.lin_big_goback == v.getId()) {
                    finish();
                } else if (R.id.img_tv_block == v.getId()) { // 举报拉黑
                    // The blacklist flag is passed inverted: 0 when the user is already in the
                    // viewer's blacklist, 1 otherwise.
                    ReportFragmentDialog.showReportDialogWithoutMom(getSupportFragmentManager(), 2, true, 0, userId, 0, true, nickname, inMyBlacklist ? 0 : 1, false);
                } else if (R.id.user_vhome_imchat == v.getId()) {
                    ARouter.getInstance()
                            .build("/message/ChatActivity")
                            .withInt("userId", userId)
                            .withString("nickname", nickname)
                            .navigation(NewVHomepageActivity.this);
                } else if (R.id.lavSendGift == v.getId() || R.id.user_send_red_bg == v.getId() || R.id.send_red_bg == v.getId()) {
                    GiftSelectDialog.showWithIds(getSupportFragmentManager(), new SendGiftEvent(3, new JoinLiveRes.SeatBean(userId, nickname, avatar, 1)), 0, 0, 0);
                } else if (v.getId() == R.id.iv_open_guard) {
                    BuyGuardDialog.newInstance(getSupportFragmentManager(), userId, nickname);
                } else if (v.getId() == R.id.tvVoiceTime) {
                    if (audioPlaying) {
                        pauseAudio();
                    } else {
                        playAudio();
                    }
                }
            }
        }
    };

    /**
     * Stops the countdown label even when no player exists, but clears audioPlaying only when
     * there is a player to pause.
     */
    private void pauseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            audioPlaying = false;
        }
        binding.tvVoiceTime.stopTimer(false);
    }

    /**
     * Raises the red dot when a new one-to-one message arrives whose peer id is the identifier
     * prefix plus userId; only updateUnreadMessage hides the dot again.
     */
    public SimpleMessageListener messageListener = new SimpleMessageListener() {

        @Override
        public void onNewMessages(List<TIMMessage> msgs) {
            super.onNewMessages(msgs);
            if (null != msgs && msgs.size() > 0) {
                for (TIMMessage msg : msgs) {
                    TIMConversation conversation = msg.getConversation();
                    TIMConversationType type = conversation.getType();
                    String targetId = LoginCache.getConfig().getIdentifierPre() + userId;
                    if (type == TIMConversationType.C2C && targetId.equals(conversation.getPeer())) {
                        binding.redPoint.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Called on a successful load: binds the data, then hides the loading and failure panels, and
     * only then clears firstLoad, so the first bind still builds the banner.
     */
    @Override
    public void showBigVHome(ApiResult<NewVHomeBean> result) {
        bindHomeData(result);
        showContentState(false, false);
        firstLoad = false;
    }

    @Override
    public void showBigVFailure(String errorMsg) {
        dismissLoadingDialog();
        showToast(errorMsg);
    }

    @Override
    public void showBigVHomeError(String error) {
        showContentState(false, true);
        dismissLoadingDialog();
        binding.smoothReshlayout.refreshComplete();
        showToast(error);
    }

    @Override
    public void showBigVSuccess() {
        dismissLoadingDialog();
        AttentionUpdateEvent event = new AttentionUpdateEvent();
        event.setBigvId(userId);
        if (focusState == 0) {
            fansCount++;
            binding.ibFocus.setImageDrawable(getResources().getDrawable(R.mipmap.big_v_home_cancelfollow));
            binding.tvFansCount.setText(formatCount(fansCount));
            focusState = 1;
            event.setFocus(true);
            ToastUtils.showResToast(R.string.focus_v_success);
        } else if (focusState == 1) {
            fansCount--;
            binding.ibFocus.setImageDrawable(ContextCompat.getDrawable(NewVHomepageActivity.this, R.mipmap.big_v_home_follow));
            binding.tvFansCount.setText(formatCount(fansCount));
            focusState = 0;
            event.setFocus(false);
            ToastUtils.showResToast(R.string.str_cancel_attention);
        }
        // Other screens receive the new follow state for this id through EventBus.
        EventBus.getDefault().post(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_homepage;
    }

    /**
     * An empty or null message shows the network-unavailable string instead of a blank toast.
     */
    public void showToast(String error) {
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(error);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The handler must exist before any load result arrives, because bindHomeData schedules
        // the inducement message on it.
        handler = new ActivityHandler(this);
        backImage = findViewById(R.id.iv_back);
        videoIcon = findViewById(R.id.img_tv_block);
        titleView = findViewById(R.id.tv_title);
        // The back and report icons are looked up first because the layout, appbar and state
        // helpers below set their images and visibility.
        adjustLayoutMargins();
        updateButtonVisibility();
        setupRefresh();
        initAppBarListener();
        adjustStatusBarLayout();
        bindClickListeners();
        giftManager = new GiftRollingView(NewVHomepageActivity.this, 3);
        // The pager is set up before the first request so InfoFragment can exist by the time
        // bindHomeData forwards data to it.
        setupViewPager();
        // With no network, no request is made and the failure panel is shown; the refresh button
        // (iv_refresh) retries.
        if (!NetworkUtils.isNetworkAvailable()) {
            showContentState(false, true);
        } else {
            showContentState(true, true);
            presenter.loadVHome(userId);
        }

        PageStatistics.record(CommonConstants.PageId.V_HOMEPAGE);
        com.torribex.vchat.middleware.util.LogUtils.logMessage("vchat_visit_bigvdetail");
    }

    private void adjustStatusBarLayout() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.smoothReshlayout.getLayoutParams();
        ViewGroup.MarginLayoutParams tllp = (ViewGroup.MarginLayoutParams) binding.vhToolbar.statusBarView.getLayoutParams();
        // With a solid status bar the scrolling content starts below it by a top margin and the
        // status-bar placeholder collapses to 0. The toolbar takes the height of vhome_toolbar_rl,
        // or -2 (wrap content) when that view is not in the layout.
        if (DensityUtils.isStatusBarSolid(this)) {
            binding.vhomeBannerTop.setBackgroundResource(R.color.white);
            lp.topMargin = DensityUtils.getStatusBarHeight(this);
            tllp.height = 0;
            int height = -2;
            if (binding.getRoot().findViewById(R.id.vhome_toolbar_rl) != null) {
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) binding.getRoot().findViewById(R.id.vhome_toolbar_rl).getLayoutParams();
                height = layoutParams.height;
                layoutParams.topMargin = 0;
                binding.getRoot().findViewById(R.id.vhome_toolbar_rl).setLayoutParams(layoutParams);
            }
            FrameLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
            toolbarParams.height = height;
            binding.toolbar.setLayoutParams(toolbarParams);
        } else {
            // With a transparent status bar the content draws under it, and the placeholder view
            // takes the status-bar height instead.
            binding.vhomeBannerTop.setBackgroundResource(R.color.transparent);
            tllp.height = DensityUtils.getStatusBarHeight(this);
            lp.topMargin = 0;
        }
    }

    /**
     * 初始化AppBarLayout监听
     */
    private void initAppBarListener() {
        backImage.setImageResource(R.mipmap.back_o);
        videoIcon.setImageResource(R.mipmap.video_dian_hui);

        setNavigationBarDark(DensityUtils.isStatusBarSolid(this));
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only while the appbar is fully expanded (offset 0);
                // any scroll disables it so the two gestures do not compete.
                if (verticalOffset == 0) {
                    binding.smoothReshlayout.setDisableRefresh(false);
                } else {
                    binding.smoothReshlayout.setDisableRefresh(true);
                }
                // Collapsed side: for example, with a scroll range of 600 and an offset of -400,
                // 400 > 300, so the title turns black and the toolbar white at alpha 400/600,
                // about 0.67, and both grow more opaque as the bar collapses.
                if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                    collapsedCount++;
                    expandedCount = 0;
                    if (collapsedCount == 1) {
                        backImage.setImageResource(R.mipmap.back_o);
                        videoIcon.setImageResource(R.mipmap.video_dian_hui);
                        setNavigationBarDark(true);
                    }
                    titleView.setTextColor(presenter.adjustAlpha(getResources().getColor(R.color.black), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                    binding.vhToolbar.toolbarLayout.setBackgroundColor(presenter.adjustAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                } else {
                    collapsedCount = 0;
                    expandedCount++;
                    // Expanded side: the first callback after crossing back switches to white
                    // icons and the mask background. The status bar goes light only when it is not
                    // solid, since a solid bar keeps a white background.
                    if (expandedCount == 1) {
                        backImage.setImageResource(R.mipmap.back_w);
                        videoIcon.setImageResource(R.mipmap.video_dian);
                        binding.vhToolbar.toolbarLayout.setBackgroundResource(R.mipmap.big_v_home_mask_s);
                        if (!DensityUtils.isStatusBarSolid(NewVHomepageActivity.this)) {
                            setNavigationBarDark(false);
                        }
                    }
                    titleView.setTextColor(presenter.adjustAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                }
            }
        });
    }

    /**
     * Recomputes the red dot from the IM conversation's unread count; a count of 0 hides it, so
     * reading the messages elsewhere clears the dot on return.
     */
    private void updateUnreadMessage() {
        String targetId = LoginCache.getConfig().getIdentifierPre() + userId;
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, targetId);
        long unReadNum = conversation.getUnreadMessageNum();
        binding.redPoint.setVisibility(unReadNum > 0 ? View.VISIBLE : View.GONE);
    }

    private CharSequence formatCount(long count) {
        // When the formatted text contains the ten-thousand unit string, that unit is treated as
        // the single last character: it is drawn at 12dp while everything before it is bold.
        // Without the unit, the whole number is bold.
        String data = NumberFormatUtils.formatTenThousandCn(count);
        SpannableString ss = new SpannableString(data);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        if (data.contains(getString(R.string.unit_ten_thousand))) {
            ss.setSpan(boldSpan, 0, ss.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(12, true), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(boldSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * With no URL, nothing changes. An existing player is paused and released before being replaced. The voice
     * group only appears once preparation completes and is hidden on any exception. The duration
     * label is always reset to audioTime seconds.
     */
    private void prepareAudio() {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        if (mediaPlayer != null) {
            pauseAudio();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    binding.gpVoice.setVisibility(View.VISIBLE);
                }
            });
            // Preparation runs asynchronously, so the voice group stays hidden until onPrepared
            // fires on success.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            binding.gpVoice.setVisibility(View.GONE);
            LogUtils.logError(e.getMessage());
        }
        binding.tvVoiceTime.setText(getString(R.string.str_second_format, String.valueOf(audioTime)));
    }

    private void hideChatViews() {
        // Only when VersionManager reports isAosOn: the call label is forced to audio and the
        // price, number, status, guard and live-type views are hidden, overriding what
        // updateButtonVisibility and bindHomeData set.
        if (isBigVMode()) {
            binding.ivCallTip.setText(R.string.str_audio_chat);
            binding.ivCallPerTip.setVisibility(View.GONE);
            binding.ivCallPer.setVisibility(View.GONE);
            binding.ivCallView.setVisibility(View.GONE);
            binding.tvMgNumber.setVisibility(View.GONE);
            binding.ivGoodNumber.setVisibility(View.GONE);
            binding.ivZtImg.setVisibility(View.GONE);
            binding.ivOpenGuard.setVisibility(View.GONE);
            binding.ivLiveType.setVisibility(View.GONE);
        }
    }

    private boolean isBigVMode() {
        return VersionManager.getInstance().isAosOn();
    }

    private void setupBanner(NewVHomeBean bean) {
        // The style and gravity values are the banner library's constants; the indicator is then
        // lifted 10dp from the bottom through reflection.
        binding.header.setBannerStyle(1);
        binding.header.setIndicatorGravity(6);
        adjustBannerIndicator(10);
        // The list is cleared and refilled with one URL per photo, in server order.
        if (photoUrls.size() > 0) {
            photoUrls.clear();
        }
        for (int i = 0; i < bean.getPhotos().size(); i++) {
            photoUrls.add(bean.getPhotos().get(i).getUrl());
        }

        binding.header.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each image path is cast to String, which holds because only the URL strings
                // collected above are passed to setImages.
                GlideImageLoader.loadWithThumbnail(NewVHomepageActivity.this, R.mipmap.default_image, (String) path, imageView);
            }
        });
        binding.header.setImages(photoUrls);
        binding.header.setDelayTime(4000);
        binding.header.isAutoPlay(true);
        binding.header.start();
    }

    /**
     * Type 0 means clear every pending message and callback; any other value removes only messages
     * with that what code.
     */
    private void removeHandlerMessages(int type) {
        if (handler != null) {
            if (type == 0) {
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.removeMessages(type);
            }
        }
    }

    private void bindHomeData(ApiResult<NewVHomeBean> result) {
        NewVHomeBean data = result.getData();
        // The info tab gets the data first; it is null until the pager adapter has created page 0.
        if (infoFragment != null) {
            infoFragment.bindHomeData(data);
        }
        // These fields are cached for the click handlers, such as the call, chat, gift and report
        // actions, and for prepareAudio.
        avatar = data.getAvatar();
        nickname = data.getNickname();
        bigvType = data.getBigvType();
        inMyBlacklist = data.isInMyBlack();
        audioTime = data.getAudioTime();
        audioUrl = data.getAudioUrl();
        startInducementTimer(result);

        binding.tvName.setText(nickname);
        // An empty good id shows the plain numbered label; otherwise the styled good-number view
        // is shown instead.
        binding.tvMgNumber.setVisibility(TextUtils.isEmpty(data.getGoodId()) ? View.VISIBLE : View.GONE);
        binding.ivGoodNumber.setVisibility(TextUtils.isEmpty(data.getGoodId()) ? View.GONE : View.VISIBLE);
        binding.tvMgNumber.setText(getString(R.string.str_beautly_num, data.getMangguoId()));
        binding.ivGoodNumber.setText(data.getGoodId());
        binding.ivGoodNumber.applyNumberStyle(data.getGoodId(), false);
        binding.ivZtImg.setImageResource(IconUtils.getBigVStatusIcon(data.getOnline()));
        fansCount = data.getFansNum();
        binding.tvFocusCount.setText(formatCount(data.getFocusNum()));
        binding.tvFansCount.setText(formatCount(data.getFansNum()));
        binding.gpCity.setVisibility(LoginCache.getConfig().isShowCity() ? View.VISIBLE : View.GONE);
        binding.tvCity.setText(data.getCity());
        if (!ChannelHelper.getChannel().equalsIgnoreCase("OPPO")) {
            binding.ivAddFriend.setDynamicUserBean(data);
        }
        binding.tvIdentity.setText(data.getIdentity());
        binding.ivGender.setImageResource(IconUtils.getSexIcon(data));
        binding.ratingBar.setStar(data);
        // In isAosOn mode the badge, number and status views are hidden whatever the data holds;
        // otherwise the noble badge appears only for a queenId above 0.
        if (VersionManager.getInstance().isAosOn()) {
            binding.ivNoble.setVisibility(View.GONE);
            binding.ivGoodNumber.setVisibility(View.GONE);
            binding.tvMgNumber.setVisibility(View.GONE);
            binding.ivZtImg.setVisibility(View.GONE);
        } else if (data.getQueenId() > 0) {
            binding.ivNoble.setVisibility(View.VISIBLE);
            binding.ivNoble.setImageResource(IconUtils.getUserBadgeIcon(2, data));
        } else {
            binding.ivNoble.setVisibility(View.GONE);
        }
        // The follow button icon is driven by the server value, so any value other than 1 shows
        // the follow icon.
        focusState = data.getFocused();
        if (focusState == 1) {
            binding.ibFocus.setImageDrawable(ContextCompat.getDrawable(NewVHomepageActivity.this, R.mipmap.big_v_home_cancelfollow));
        } else {
            binding.ibFocus.setImageDrawable(ContextCompat.getDrawable(NewVHomepageActivity.this, R.mipmap.big_v_home_follow));
        }
        binding.ivLiveType.setImageResource(IconUtils.getTagIcon(data.getBigvType()));
        // bigvType 1 means an audio call and gets the phone icon and audio label; every other type
        // gets video.
        if (data.getBigvType() == 1) {
            binding.ivVHomeChat.setImageResource(R.mipmap.big_v_home_call);
            binding.ivCallTip.setText(R.string.str_audio_chat);
        } else {
            binding.ivVHomeChat.setImageResource(R.mipmap.big_v_home_video);
            binding.ivCallTip.setText(R.string.str_video_chat);
        }
        binding.ivCallPer.setText(String.valueOf(data.getNobleVcoinPerMinute()));
        binding.audioCallPer.setText(String.valueOf(data.getNobleVcoinPerMinute()));
        // The noble tip icons appear only when the noble per-minute price differs from the normal
        // price; the displayed price is always the noble one.
        binding.nobleTipImg.setVisibility(data.getNobleVcoinPerMinute() != data.getVcoinPerMinute() ? View.VISIBLE : View.GONE);
        binding.audioNobleTipImg.setVisibility(data.getNobleVcoinPerMinute() == data.getVcoinPerMinute() ? View.GONE : View.VISIBLE);
        binding.tvLoveNum.setText(String.valueOf(data.getLike()));
        binding.tvUnLoveNum.setText(String.valueOf(data.getDislike()));
        titleView.setText(data.getNickname());
        if (firstLoad) {
            setupBanner(data);
        }

        // The corner-mark list gets a fresh layout manager and adapter on every load, replacing
        // the previous ones.
        binding.rvCornerMark.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCornerMark.setAdapter(new CornerMarkAdapter(this, data.getCornerMark()));
        prepareAudio();
        // The IM listener is registered on every successful bind and removed in onDestroy.
        MessageListenerManager.addListener(messageListener);
    }

    private void startInducementTimer(ApiResult<NewVHomeBean> result) {
        // The prompt is scheduled only outside isAosOn mode, only with non-empty inducement text,
        // and only while inducementSeconds is still positive, so it is never scheduled again once
        // shown.
        if (!isBigVMode()// 大v模式不诱导
                && !TextUtils.isEmpty(result.getData().getInducement()) && inducementSeconds > 0) {
            // A server time of 0 or more replaces the default; for example, 8 gives an 8000ms
            // delay, while a negative value keeps the current 5 seconds.
            if (result.getData().getInducementActTime() >= 0) {
                inducementSeconds = result.getData().getInducementActTime();
            }
            // Viewers who are themselves big-V users never get the prompt.
            if (!UserManager.isBigv()) {
                sendHandlerMessage(1, result.getData(), inducementSeconds * 1000, true);
            }
        }
    }

    private void sendHandlerMessage(int what, Object obj, long delayMillis, boolean removePrevious) {
        // Dropping any pending message of the same type keeps repeated loads from queuing several
        // prompts.
        if (removePrevious) {
            removeHandlerMessages(what);
        }
        // A delay of -1 is the marker for sending at once; any other value is used as a delay in
        // milliseconds.
        if (delayMillis == -1) {
            handler.sendMessage(handler.obtainMessage(what, obj));
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis);
        }
    }

    private void setupRefresh() {

        RefreshLayoutConfig.setupRefreshNoLoadMore(binding.smoothReshlayout, this);
        binding.smoothReshlayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                presenter.loadVHome(userId);
                binding.smoothReshlayout.refreshComplete();
            }
        });
    }

    private void setupViewPager() {
        List<String> titles = new ArrayList<>();
        // The data tab is always present; the comment tab is added only outside isAosOn mode, and
        // the page count follows this list.
        titles.add(getString(R.string.str_data));
        if (!isBigVMode()) {
            titles.add(getString(R.string.str_comment));
        }
        binding.viewpager.setAdapter(new FragmentListRefreshAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 keeps its InfoFragment in a field so later loads can push data into it;
                // any other position is the comment tab.
                if (position == 0) {
                    infoFragment = InfoFragment.newInstance(userId);
                    return infoFragment;
                } else {
                    return HomeCommentFragment.newInstance(userId);
                }
            }
        });
        setupTabs(titles);
    }

    public void setupTabs(final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors();
                indicator.setMode(2);
                indicator.setLineWidth(UIUtil.dip2px(context, 13f));
                indicator.setLineHeight(UIUtil.dip2px(context, 4f));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 3));

                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setGradient(true);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_fd5b98), ContextCompat.getColor(context, R.color.color_f678f8));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                // Titles scale from 14.2dp to 23.2dp when selected, in the same colour and bold,
                // so size alone marks the current tab.
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.2f);
                titleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.2f);
                titleView.setBoldText(true);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        binding.tabLayout.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour reports a 16dp intrinsic width, which spaces the titles
        // 16dp apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(NewVHomepageActivity.this, 16);
            }
        });
        // Binding keeps the indicator and the pager in step in both directions.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
    }

    private void adjustLayoutMargins() {
        // The header is a square as wide as the screen, and the basic-info block starts exactly
        // below it at a top margin of one screen width.
        ViewGroup.LayoutParams relayoutUpParams = binding.relayouttoup.getLayoutParams();
        relayoutUpParams.height = DensityUtils.getScreenWidth(this);
        relayoutUpParams.width = DensityUtils.getScreenWidth(this);
        binding.relayouttoup.setLayoutParams(relayoutUpParams);
        ViewGroup.MarginLayoutParams basicsInfoParams = ((ViewGroup.MarginLayoutParams) binding.linBasics.getLayoutParams());
        basicsInfoParams.setMargins(0, DensityUtils.getScreenWidth(this), 0, 0);
        binding.linBasics.setLayoutParams(basicsInfoParams);

        // The 57dp bottom margin keeps the pager clear of the bottom action bar, which is hidden
        // on the viewer's own page.
        if (userId != UserManager.getUserId()) {
            ViewGroup.MarginLayoutParams llMargin = (ViewGroup.MarginLayoutParams) binding.viewpager.getLayoutParams();
            llMargin.setMargins(0, 0, 0, UIUtil.dip2px(this, 57));
            binding.viewpager.setLayoutParams(llMargin);
        }

        ViewGroup.MarginLayoutParams cornerMarksParams = (ViewGroup.MarginLayoutParams) binding.rvCornerMark.getLayoutParams();
        // For example, with a transparent 72px status bar and density 3, the corner-mark list sits
        // 72 + 123 = 195px from the top; with a solid bar it sits 123px down.
        cornerMarksParams.topMargin = (DensityUtils.isStatusBarSolid(this) ? 0 : DensityUtils.getStatusBarHeight(this)) + DensityUtils.dp2px(this, 41);
    }

    private void bindClickListeners() {
        binding.ibFocus.setOnClickListener(clickListener);
        binding.ivVHomeChat.setOnClickListener(clickListener);
        binding.ivAudioHomeChat.setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.iv_refresh).setOnClickListener(clickListener);
        binding.lavSendGift.setOnClickListener(clickListener);
        binding.sendRedBg.setOnClickListener(clickListener);
        // The gift animation loops on its own, independent of any click.
        ViewAnimations.playLoopingLottie(binding.lavSendGift);
        binding.llVhomeImchat.setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.lin_big_goback).setOnClickListener(clickListener);
        binding.seductionTalkLl.setOnClickListener(clickListener);
        videoIcon.setOnClickListener(clickListener);
        binding.userVhomeImchat.setOnClickListener(clickListener);
        binding.userSendRedBg.setOnClickListener(clickListener);
        binding.userSendRedBg.setOnClickListener(clickListener);
        binding.ivOpenGuard.setOnClickListener(clickListener);
        binding.tvVoiceTime.setOnClickListener(clickListener);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The like and dislike counts are shown only on page 1, the comment tab.
                binding.tvLoveNum.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                binding.tvUnLoveNum.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateButtonVisibility() {
        // Three cases: on the viewer's own page all of these are hidden; a big-V viewer sees the
        // user_ chat and gift buttons; any other viewer sees the chat, gift, guard and call views
        // instead.
        binding.userVhomeImchat.setVisibility(UserManager.getUserId() == userId || !UserManager.isBigv() ? View.GONE : View.VISIBLE);
        binding.userSendRedBg.setVisibility(UserManager.getUserId() == userId || !UserManager.isBigv() ? View.GONE : View.VISIBLE);
        binding.llVhomeImchat.setVisibility(UserManager.getUserId() == userId || UserManager.isBigv() ? View.GONE : View.VISIBLE);
        binding.sendRedBg.setVisibility(UserManager.getUserId() == userId || UserManager.isBigv() ? View.GONE : View.VISIBLE);
        binding.ivOpenGuard.setVisibility(UserManager.getUserId() == userId || UserManager.isBigv() ? View.GONE : View.VISIBLE);
        binding.ivCallView.setVisibility(UserManager.getUserId() == userId || UserManager.isBigv() ? View.GONE : View.VISIBLE);

        if (UserManager.getUserId() == userId) {
            binding.ibFocus.setVisibility(View.INVISIBLE);
            videoIcon.setVisibility(View.GONE);
        }
        // hideChatViews runs last so its isAosOn hiding overrides the visibility set above.
        adjustChatButton();
        hideChatViews();
    }

    private void adjustChatButton() {
        if (UserManager.getUserId() == userId) {
            binding.lavSendGift.setVisibility(View.GONE);
            binding.viewBottom.setVisibility(View.GONE);
        } else {
            binding.lavSendGift.setVisibility(View.VISIBLE);
            binding.viewBottom.setVisibility(View.VISIBLE);
            // The looping gift animation is anchored to whichever gift background is visible for
            // this viewer, with margins that differ for big-V and ordinary viewers.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.lavSendGift.getLayoutParams();
            if (UserManager.isBigv()) {
                layoutParams.leftToLeft = R.id.user_send_red_bg;
                layoutParams.rightToRight = R.id.user_send_red_bg;
                layoutParams.bottomToBottom = R.id.user_send_red_bg;
                layoutParams.leftMargin = DensityUtils.dp2px(this, 54);
                layoutParams.rightMargin = DensityUtils.dp2px(this, 91);
                layoutParams.bottomMargin = DensityUtils.dp2px(this, 20);
            } else {
                layoutParams.leftToLeft = R.id.send_red_bg;
                layoutParams.rightToRight = R.id.send_red_bg;
                layoutParams.bottomToBottom = R.id.send_red_bg;
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.bottomMargin = DensityUtils.dp2px(this, 15);
            }
            binding.lavSendGift.setLayoutParams(layoutParams);
        }
    }

    private void adjustBannerIndicator(int imgMarginBottom) {
        //修改指示器样式
        try {
            // The banner's indicator container is a private field named "indicator", reached by
            // reflection; any failure is ignored and the library's default position stays.
            Field field = binding.header.getClass().getDeclaredField("indicator");

            field.setAccessible(true);
            LinearLayout mIndicator = (LinearLayout) field.get(binding.header);
            //然后就可以拿去设置LayoutParams 了,也就是IndicatorMarginBottom了;
            if (mIndicator != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIndicator.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(this, imgMarginBottom));
                mIndicator.setLayoutParams(layoutParams);
            }
        } catch (Exception e1) {
        }
    }

    private void playAudio() {
        if (mediaPlayer != null) {
            // Playback always restarts from the beginning instead of resuming where pauseAudio
            // stopped.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            binding.ivVoiceStart.setImageResource(R.mipmap.detailspage_pause);
            // The label counts down audioTime seconds in steps of 1. On finish it restores the
            // play icon, the static frame and the full-length label, and clears audioPlaying.
            binding.tvVoiceTime.startCountdownWithCallback(audioTime, 1, getString(R.string.str_second_format), false, false, new TimeTextView2.CountdownListener() {
                @Override
                public void onFinish() {
                    LiveRoomFacade.updateLiveRoom(false);
                    binding.ivVoiceAnim.setImageResource(R.drawable.v_home_voice);
                    binding.ivVoiceStart.setImageResource(R.mipmap.detailspage_play);
                    binding.tvVoiceTime.setText(getString(R.string.str_second_format, String.valueOf(audioTime)));
                    audioPlaying = false;
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The callback reports true only when exactly 1 millisecond remains; onFinish
                    // later reports false.
                    if (millisUntilFinished == 1L) {
                        LiveRoomFacade.updateLiveRoom(true);
                    }
                }
            });
            // The voice animation view must hold an AnimationDrawable, or this cast throws.
            AnimationDrawable backgroundAnimation = ((AnimationDrawable) binding.ivVoiceAnim.getDrawable());
            backgroundAnimation.start();
            audioPlaying = true;
        }
    }

    /**
     * Stops and releases the player; it is called only from onDestroy, after which the instance
     * must not be used.
     */
    private void releaseAudio() {
        binding.tvVoiceTime.stopTimer(false);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * Static, with a weak reference, so a delayed inducement message still pending does not keep a
     * destroyed activity alive; messages arriving after collection are dropped.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<NewVHomepageActivity> activityRef;

        public ActivityHandler(NewVHomepageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            NewVHomepageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Message type 1 carries the loaded bean: it fills and slides in the inducement bar
            // over 500ms, then sets the delay to -1 so no later load schedules it again.
            if (msg.what == 1) {
                NewVHomeBean data = (NewVHomeBean) msg.obj;
                activity.binding.dcaivAvatar.setAvatar(data);
                activity.binding.seductionNameTv.setText(data.getNickname());
                activity.binding.seductionContentTv.setText(data.getInducement());
                activity.binding.seductionTalkLl.setVisibility(View.VISIBLE);
                ViewAnimations.slideAndFadeIn(activity.binding.seductionTalkLl, 500);
                activity.inducementSeconds = -1;
            }
        }
    }

    @Override
    protected VHomePresenter createPresenter() {
        // Runs the generated injector, which fills userId from the "vid" extra before the
        // presenter is created.
        ARouter.getInstance().inject(this);
        return new VHomePresenter();
    }

    public int getUserId() {
        return userId;
    }

    protected void showLoadingDialog() {
        // The dialog is built once and reused; back dismisses it, but touches outside do not.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    private void showContentState(boolean isLoading, boolean loadFailure) {
        // On failure the failure panel shows, the icons turn dark and the report icon hides; on
        // success the button visibility rules run again.
        binding.llLoadFailure.setVisibility(loadFailure ? View.VISIBLE : View.GONE);
        backImage.setImageResource(loadFailure ? R.mipmap.back_o : R.mipmap.back_w);
        videoIcon.setImageResource(loadFailure ? R.mipmap.video_dian_hui : R.mipmap.video_dian);
        videoIcon.setVisibility(loadFailure ? View.GONE : View.VISIBLE);
        if (!loadFailure) {
            updateButtonVisibility();
        }
        // The loading state always hides the failure panel, so calling with both flags true shows
        // only the loading view.
        if (isLoading) {
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.llLoadFailure.setVisibility(View.GONE);
        } else {
            dismissLoadingDialog();
            binding.llLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.header.stopAutoPlay();
        // Type 0 drops every pending message, including a scheduled inducement prompt.
        removeHandlerMessages(0);
        if (giftManager != null) {
            giftManager.clearGifts();
        }
        photoUrls = null;
        releaseAudio();
        MessageListenerManager.removeListener(messageListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent event) {
        // Only push type 3 is shown, matching the type the gift view was built with.
        if (event.getPushGiftResponse().getPushType() == 3) {
            giftManager.showGift(event.getPushGiftResponse());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On re-entry with a new intent, the activity stack is told this screen is on top again;
        // userId is not re-read from the new intent.
        ActivityStack.bringToTop(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bigVHomeToAppraiseEvent(EmptyEvent.BigVHomeToAppraiseEvent event) {
        // Jumps to page 1, the comment tab when it exists.
        binding.viewpager.setCurrentItem(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the voice intro and its countdown.
        pauseAudio();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen recomputes the red dot, which can also clear it.
        updateUnreadMessage();
    }
}
