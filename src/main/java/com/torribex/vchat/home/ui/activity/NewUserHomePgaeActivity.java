/*
 * Shows a user's profile page. initViews lays out the screen, then asks PartyPresenter for the
 * profile of userId. The result comes back through showPartyData, which binds the header, builds a
 * one-tab pager the first time only, and switches from the loading state to content. Failures come
 * back through showPartyListError. A collapsing app bar's offset drives the toolbar icons, the
 * title and background alpha, and whether pull-to-refresh is allowed. Follow requests go through
 * the presenter, and focusState and fansCount change only when showFollowSuccess is called.
 * EventBus delivers gift pushes to GiftRollingView, and a refresh re-posts fresh data to other
 * subscribers.
 */
package com.torribex.vchat.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.CornerMarkAdapter;
import com.torribex.vchat.home.presenter.info.PartyPresenter;
import com.torribex.vchat.home.view.party.PartyView;
import com.torribex.vchat.home.databinding.ActivityNewUserHomepagerBinding;
import com.torribex.vchat.home.ui.fragment.InfoUserFragment;
import com.torribex.vchat.middleware.arouter.ClassWithIdService;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.util.RefreshLayoutConfig;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.UserPartiDataBean;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/NewUserHomePgaeActivity")
public class NewUserHomePgaeActivity extends BaseMvpActivity<ActivityNewUserHomepagerBinding, PartyPresenter> implements PartyView {
    /**
     * Filled by router injection. Comparing it with UserManager.getUserId() decides own-page
     * behaviour: the follow button, the bottom action bar and the block icon are hidden, and the
     * pager gets no bottom margin.
     */
    @Autowired(name = "toUserid")
    int userId;
    private LoadingDialog loadingDialog;
    /**
     * Local copy of the fan count, moved by one in showFollowSuccess so the label updates without
     * reloading the profile.
     */
    private int fansCount;
    /**
     * 1 means followed and 0 means not followed. Any other value makes the follow click send
     * nothing and showFollowSuccess do nothing.
     */
    private int focusState;
    private ImageView backImage;
    private TextView titleText;
    /**
     * Counts consecutive offset callbacks past the half-collapse point. The icon swap runs only on
     * the first one, and the count resets when the bar returns to the expanded half.
     */
    private int pageScrollUpCount;
    private int pageScrollDownCount;
    private ImageView blockImage;
    private String nickname;
    private String avatar;
    /**
     * Passed to the report dialog as 0 when true and 1 when false.
     */
    private boolean inMyBlack;
    /**
     * Set by pull-to-refresh so that the next showPartyData re-posts its result on EventBus.
     * Cleared once that has been done.
     */
    private boolean refreshPending;
    /**
     * Becomes true after the first successful load. It makes the pager set up only once, and it
     * keeps an existing page visible when a later load fails.
     */
    private boolean dataLoaded = false;
    private ClassWithIdService chatService;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        getLayoutInflater()
                .inflate(R.layout.new_vh_toolbar, binding.toolbarContainer);
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        blockImage = findViewById(R.id.img_tv_block);
        // applyLayoutSizes reads userId, so it depends on the injection done in createPresenter.
        applyLayoutSizes();
        setupRefresh();
        setupAppBar();
        adjustToolbarHeight();
        bindClickListeners();
        // Must exist before any PushGiftEvent is handled, because the handler calls it without a
        // null check.
        giftAnimator = new GiftRollingView(this, 3);
        updateActionVisibility();
        // Offline: setPageState(false, true) shows only the error layout, and no request is sent
        // until the refresh icon is tapped. Online: setPageState(true, true) first hides the
        // content, then shows the loading layout and hides the error layout again, so the page
        // shows loading.
        if (!NetworkUtils.isNetworkAvailable()) {
            setPageState(false, true);
        } else {
            setPageState(true, true);
            presenter.loadUserParty(userId);
        }
    }

    @Override
    protected PartyPresenter createPresenter() {
        // Router injection fills userId here, before initViews and applyLayoutSizes read it.
        ARouter.getInstance().inject(this);
        return new PartyPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private GiftRollingView giftAnimator;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        // Only pushes with type 3 are animated on this page; others are ignored.
        if (event.getPushGiftResponse().getPushType() == 3) {
            giftAnimator.showGift(event.getPushGiftResponse());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_user_homepager;
    }


    @Override
    public void showFollowError(String error) {
        hideLoading();
        // An empty message falls back to the generic network-unavailable toast.
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(error);
        }
    }


    @Override
    public void showPartyListError(String error) {
        // Before the first successful load, the page switches to the error layout. After it, the
        // stale content stays and only a toast is shown.
        if (!dataLoaded) {
            setPageState(false, true);
        }
        hideLoading();
        // Ends the refresh animation on failure as well.
        binding.refreshLayout.refreshComplete();
        if (TextUtils.isEmpty(error)) {
            if (!dataLoaded) {
                setPageState(false, true);
            }
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(error);
        }
    }


    /**
     * 设置AppBar的滚动监听
     */
    private void setupAppBar() {
        setNavigationBarDark(DensityUtils.isNotchScreen(this)); // 设置导航栏样式
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0).
            // Otherwise a pull would fight the collapsing scroll.
            if (verticalOffset == 0) {
                binding.refreshLayout.setDisableRefresh(false);
            } else {
                binding.refreshLayout.setDisableRefresh(true);
            }
            // Collapsed half: the offset is past half of the total scroll range. For example, with
            // a range of 600 and an offset of -301, this branch runs.
            if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                pageScrollUpCount++;
                pageScrollDownCount = 0;
                // Swaps to the dark icons and dark navigation bar once per crossing, not on every
                // callback.
                if (pageScrollUpCount == 1) {
                    backImage.setImageResource(R.mipmap.back_o);
                    blockImage.setImageResource(R.mipmap.video_dian_hui);
                    setNavigationBarDark(true);
                }
                // The fraction |offset|/range is passed to presenter.withAlpha for the title
                // colour and the toolbar background colour. For example, an offset of -450 with a
                // range of 600 gives 0.75.
                titleText.setTextColor(presenter.withAlpha(getResources().getColor(R.color.black), (float) Math.abs(verticalOffset * 1.0) / (float) appBarLayout.getTotalScrollRange()));
                binding.toolbarContainer.setBackgroundColor(presenter.withAlpha(getResources().getColor(R.color.white), (float) Math.abs(verticalOffset * 1.0) / (float) appBarLayout.getTotalScrollRange()));
            } else {
                pageScrollUpCount = 0;
                pageScrollDownCount++;
                // On entering the expanded half, icons are white once data is loaded (over the
                // cover) and grey otherwise (over the error or loading layout). The toolbar gets
                // its mask background back.
                if (pageScrollDownCount == 1) {
                    if (dataLoaded) {
                        backImage.setImageResource(R.mipmap.back_w);
                        blockImage.setImageResource(R.mipmap.video_dian);
                    } else {
                        backImage.setImageResource(R.mipmap.back_o);
                        blockImage.setImageResource(R.mipmap.video_dian_hui);
                    }
                    binding.toolbarContainer.setBackgroundResource(R.mipmap.big_v_home_mask_s);
                    // Notch screens keep the dark navigation bar set in setupAppBar, so only other
                    // screens reset it.
                    if (!DensityUtils.isNotchScreen(this)) {
                        setNavigationBarDark(false);
                    }

                }
                // In this half the fraction stays at or below 0.5. For example, an offset of -150
                // with a range of 600 gives a white title at alpha 0.25, and an offset of 0 gives
                // a fully transparent title.
                titleText.setTextColor(presenter.withAlpha(getResources().getColor(R.color.white), (float) Math.abs(verticalOffset * 1.0) / (float) appBarLayout.getTotalScrollRange()));
            }
        });
    }

    /**
     * 刘海屏适配
     */
    private void adjustToolbarHeight() {
        // Stays WRAP_CONTENT when vhome_toolbar_rl is not found, and the container then wraps its
        // content.
        int toolbarHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Notch screens only: the status bar spacer is sized to the status bar height, the inner
        // toolbar loses its top margin, and the container takes the inner toolbar's height.
        if (DensityUtils.isNotchScreen(this)) {
            if (binding.statusBarView != null) {
                RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) binding.statusBarView.getLayoutParams();
                mlp.height = DensityUtils.getStatusBarHeight(this);
                binding.statusBarView.setLayoutParams(mlp);
            }
            if (binding.getRoot().findViewById(R.id.vhome_toolbar_rl) != null) {
                Toolbar.LayoutParams mpt = (Toolbar.LayoutParams) binding.getRoot().findViewById(R.id.vhome_toolbar_rl).getLayoutParams();
                toolbarHeight = mpt.height;
                mpt.topMargin = 0;
                binding.getRoot().findViewById(R.id.vhome_toolbar_rl).setLayoutParams(mpt);
            }

            if (binding.toolbarContainer != null) {
                CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbarContainer.getLayoutParams();
                layoutParams.height = toolbarHeight;
                binding.toolbarContainer.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 格式化关注数、粉丝数等数字：数字加粗，末尾的“万”单位使用小字号
     */
    private CharSequence formatCountSpan(long subject) {

        // When the formatted text contains the unit string, its last character is treated as the
        // unit. For example, in a four-character result, characters 0–2 are bold and character 3
        // is set at 12dp. This assumes the unit is exactly one trailing character.
        String number = NumberFormatUtils.formatTenThousandCn(subject);
        SpannableString sp = new SpannableString(number);
        StyleSpan bolStyle = new StyleSpan(Typeface.BOLD);
        if (number.contains(getString(R.string.unit_ten_thousand))) {
            sp.setSpan(bolStyle, 0, sp.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(12, true), sp.length() - 1, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            sp.setSpan(bolStyle, 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;

    }

    /**
     * Caches nickname, avatar and inMyBlack for the gift, chat and report actions. It expects
     * apiResult.getData() to be non-null.
     */
    private void bindUserData(ApiResult<UserPartiDataBean> apiResult) {
        UserPartiDataBean user = apiResult.getData();
        nickname = user.getNickname();
        avatar = user.getAvatar();
        inMyBlack = user.isInMyBlack();
        GlideImageLoader.loadWithThumbnail(this, R.mipmap.default_image, user.getAvatar(), binding.avatarImage);
        binding.focusNumText.setText(formatCountSpan(user.getFocusNum()));
        binding.fansNumText.setText(formatCountSpan(user.getFansNum()));
        binding.costTotalText.setText(formatCountSpan(user.getCostTotal()));
        binding.badgeImage.setImageResource(IconUtils.getUserBadgeIcon(1, user));
        binding.nicknameText.setText(nickname);
        // Exactly one ID is shown: the account ID when goodId is empty, otherwise the good ID.
        binding.accountIdText.setVisibility(TextUtils.isEmpty(user.getGoodId()) ? View.VISIBLE : View.GONE);
        binding.goodIdText.setVisibility(TextUtils.isEmpty(user.getGoodId()) ? View.GONE : View.VISIBLE);

        binding.accountIdText.setText(getString(R.string.str_beautly_num, user.getMangguoId()));
        binding.goodIdText.applyNumberStyle(user.getGoodId(), false);
        binding.goodIdText.setText(user.getGoodId());
        binding.sexImage.setImageResource(IconUtils.getSexIcon(user));

        // Levels above 50 get a larger 35.2x16.2dp badge. For other levels, the layout's size is
        // left as it is.
        if (user.getLevel()>50) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.levelView.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(this, 35.2f);
            layoutParams.height = DensityUtils.dp2px(this, 16.2f);
            binding.levelView.setLayoutParams(layoutParams);
        }
        binding.levelView.setBackgroundResource(IconUtils.getLevelIcon(user));
        binding.onlineStatusView.setBackgroundResource(IconUtils.getBigVStatusIcon(user.getOnline()));
        focusState = user.getFocused();
        fansCount = user.getFansNum();
        // Own page: the follow button is hidden.
        if (UserManager.getUserId() == userId) {//本人不展示关注
            binding.focusButton.setVisibility(View.GONE);
        }
        // Any value other than 1 shows the follow icon.
        if (focusState == 1) {
            binding.focusButton.setImageDrawable(getResources().getDrawable(R.mipmap.big_v_home_cancelfollow));
        } else {
            binding.focusButton.setImageDrawable(getResources().getDrawable(R.mipmap.big_v_home_follow));
        }
        titleText.setText(user.getNickname());
        binding.cornerMarkList.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on every bind, so each refresh rebuilds the corner-mark list.
        binding.cornerMarkList.setAdapter(new CornerMarkAdapter(this, user.getCornerMark()));


    }

    private void setupPager(ApiResult<UserPartiDataBean> apiResult) {
        // Exactly one tab, so both the pager and the navigator have a count of 1.
        List<String> tabTitles = Collections.singletonList(getString(R.string.str_data));
        binding.viewPager.setAdapter(new FragmentListRefreshAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Ignores the index. The fragment is built from the first load's data because
                // setupPager runs only once. Later refreshes reach other subscribers through the
                // EventBus post in showPartyData.
                return InfoUserFragment.newInstance(userId, apiResult.getData());
            }

            @Override
            public int getCount() {
                return tabTitles.size();
            }
        });
        setupTabs(tabTitles);
    }

    private void applyLayoutSizes() {
        // The cover is a square as wide as the screen, and the info layout's top margin equals
        // that width so it starts below the cover. For example, a 1080px-wide screen gives a
        // 1080x1080 cover and info starting at 1080px.
        ViewGroup.LayoutParams vp2 = binding.coverLayout.getLayoutParams();
        vp2.height = DensityUtils.getScreenWidth(this);
        vp2.width = DensityUtils.getScreenWidth(this);
        binding.coverLayout.setLayoutParams(vp2);
        ViewGroup.MarginLayoutParams viewPaperLp = (ViewGroup.MarginLayoutParams) binding.infoLayout.getLayoutParams();
        viewPaperLp.setMargins(0, DensityUtils.getScreenWidth(this), 0, 0);
        binding.infoLayout.setLayoutParams(viewPaperLp);
        // Another user's page gets a 57dp bottom margin on the pager. This is the case in which
        // updateActionVisibility shows bottomActionLayout.
        if (userId != UserManager.getUserId()) {
            ViewGroup.MarginLayoutParams magicIndicator58Lp = (ViewGroup.MarginLayoutParams) binding.viewPager.getLayoutParams();
            magicIndicator58Lp.setMargins(0, 0, 0, net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(this, 57.0));
            binding.viewPager.setLayoutParams(magicIndicator58Lp);
        }
        RelativeLayout.LayoutParams userCornerMarkLp = (RelativeLayout.LayoutParams) binding.cornerMarkList.getLayoutParams();
        // The top margin is 41dp plus the navigation bar height, or just 41dp on notch screens.
        userCornerMarkLp.topMargin = (DensityUtils.isNotchScreen(this) ? 0 : DensityUtils.getNavigationBarHeight(this)) + DensityUtils.dp2px(this, 41);
    }

    private void bindClickListeners() {
        binding.focusButton.setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.iv_refresh).setOnClickListener(clickListener);
        binding.sendRedView.setOnClickListener(clickListener);
        binding.sendRedBg.setOnClickListener(clickListener);
        // Starts the looping Lottie animation on the send-gift view.
        ViewAnimations.playLoopingLottie(binding.sendRedView);

        binding.imChatLayout.setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.lin_big_goback).setOnClickListener(clickListener);
        blockImage.setOnClickListener(clickListener);
    }

    private void setupRefresh() {
        RefreshLayoutConfig.setupRefreshNoLoadMore(binding.refreshLayout, this);
        binding.refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // The work is posted to the main thread because it touches views and the
                // presenter.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a real refresh reloads; load-more is not configured by
                        // setupRefreshNoLoadMore.
                        if (isRefresh) {
                            // Tells showPartyData to re-post the new result on EventBus.
                            refreshPending = true;
                            presenter.loadUserParty(userId);
                            // The spinner ends right away, without waiting for the response.
                            binding.refreshLayout.refreshComplete();
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEvent.RefreshBigVHome());
                        }
                    }
                });
            }
        });
    }

    /**
     * Resulting states: (true, true) shows loading only, (false, true) shows the error layout
     * only, and (false, false) shows content with the loading layout and dialog hidden.
     */
    private void setPageState(boolean showContent, boolean showError) {
        if (showError) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.coverLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.bottomActionLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.tabIndicator.setVisibility(View.GONE);
            backImage.setImageResource(R.mipmap.back_o);
            blockImage.setImageResource(R.mipmap.video_dian_hui);
            blockImage.setVisibility(View.GONE);
        } else {
            binding.errorLayout.setVisibility(View.GONE);
            binding.coverLayout.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.VISIBLE);
            backImage.setImageResource(R.mipmap.back_w);
            blockImage.setImageResource(R.mipmap.video_dian);
            blockImage.setVisibility(View.VISIBLE);
            // The block icon made visible above is hidden again here on the user's own page, and
            // the bottom bar is shown only on other users' pages.
            updateActionVisibility();
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.tabIndicator.setVisibility(View.VISIBLE);
        }
        if (showContent) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.errorLayout.setVisibility(View.GONE);
        } else {
            hideLoading();
            binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    private void updateActionVisibility() {
        boolean isCurrentUser = UserManager.getUserId() == userId;
        if (isCurrentUser) {
            binding.bottomActionLayout.setVisibility(View.GONE);
            blockImage.setVisibility(View.GONE);
        } else {
            binding.bottomActionLayout.setVisibility(View.VISIBLE);
            blockImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击监听
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {

            int id = v.getId();
            if (R.id.ib_focus == id) {
                // Offline: shows a toast and sends no request.
                if (!NetworkUtils.isNetworkAvailable()) {//无网络提示
                    ToastUtils.showResToast(R.string.str_focus_fail);
                    return;
                }
                // Sends 1 to follow and 0 to unfollow. focusState flips only when showFollowSuccess
                // reports success.
                if (focusState == 0) {
                    showLoading();
                    presenter.follow(userId, 1);
                } else if (focusState == 1) {
                    showLoading();
                    presenter.follow(userId, 0);
                }

            } else if (R.id.iv_refresh == id) {
                // Retry from the error layout. Success or failure arrives through showPartyData or
                // showPartyListError.
                showLoading();
                presenter.loadUserParty(userId);
            } else if (R.id.send_red == id || R.id.user_send_red_bg == id) {
                // The gift target is built from the nickname and avatar cached by bindUserData.
                GiftSelectDialog.showWithIds(getSupportFragmentManager(), new SendGiftEvent(3, new JoinLiveRes.SeatBean(userId, nickname, avatar, 0)), 0, 0, 0);

            } else if (R.id.ll_vhome_imchat == id) {
                // The chat service is resolved lazily on the first chat tap and then reused.
                if (chatService == null) {
                    chatService = (ClassWithIdService) ARouter.getInstance()
                            .build("/message/ChatClassService").navigation();
                }
                int preId = chatService.getClassId(ActivityStack.getPreviousActivity());

                // If the previous activity reports this same user's id, this page finishes to
                // return to it instead of stacking another chat screen.
                if (preId == userId) {
                    finish();
                } else {
                    ARouter.getInstance()
                            .build("/message/ChatActivity")
                            .withInt("userId", userId)
                            .withString("nickname", nickname)
                            .navigation(NewUserHomePgaeActivity.this);
                }


            } else if (R.id.lin_big_goback == id) {
                finish();

            } else if (R.id.img_tv_block == id) {
                // inMyBlack is sent as 0 when the user is already blocked and 1 otherwise.
                ReportFragmentDialog.showReportDialogWithoutMom(getSupportFragmentManager(), 2, true, 0, userId, 0, true, nickname, inMyBlack ? 0 : 1, UserManager.isHost());
            }
        }
    };

    public int getUserId() {
        return userId;
    }

    @Override
    public void showFollowSuccess() {
        hideLoading();
        // focusState still holds the state from before the request, which decides the direction.
        // For example, fansCount 99 with state 0 becomes 100 with state 1.
        if (focusState == 0) {
            fansCount += 1;
            binding.focusButton.setImageDrawable(getResources().getDrawable(R.mipmap.big_v_home_cancelfollow));
            binding.fansNumText.setText(formatCountSpan(fansCount));
            focusState = 1;
            ToastUtils.showResToast(R.string.focus_v_success);
        } else if (focusState == 1) {
            fansCount -= 1;
            binding.focusButton.setImageDrawable(getResources().getDrawable(R.mipmap.big_v_home_follow));
            binding.fansNumText.setText(formatCountSpan(fansCount));
            focusState = 0;
            ToastUtils.showResToast(R.string.str_cancel_attention);
        }
    }

    protected void showLoading() {
        // The dialog is built once and reused by every later showLoading call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showPartyData(ApiResult<UserPartiDataBean> data) {
        // On a pull-to-refresh, the whole ApiResult is posted on EventBus before rebinding, and
        // then the flag is cleared.
        if (refreshPending) {
            org.greenrobot.eventbus.EventBus.getDefault().post(data);
            refreshPending = false;
        }
        bindUserData(data);
        if (!dataLoaded) {
            dataLoaded = true;
            setupPager(data);
        }
        // Hides the loading and error layouts and shows the content.
        setPageState(false, false);
    }

    /**
     * 初始化标签栏，标签之间使用自定义宽度的分割线
     */
    public void setupTabs(List<String> titles) {
        CommonNavigator commonNavigator2 = new CommonNavigator(this);
        // Titles keep their natural width instead of stretching to fill the bar.
        commonNavigator2.setAdjustMode(false);
        commonNavigator2.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors();
                indicator.setMode(2);
                // The underline is a fixed 13dp wide and 4dp tall with 2dp rounded corners, drawn
                // 3dp up from the bottom with a gradient between the two colours.
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 13.0));
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
                indicator.setYOffset(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setGradient(true);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_fd5b98), ContextCompat.getColor(context, R.color.color_f678f8));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_202020));
                // The selected title grows to 23.2dp and unselected titles shrink to 14.2dp, with
                // scaling in between.
                titleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.2f);
                titleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.2f);
                titleView.setBoldText(true);
                titleView.setText(titles.get(index));
                // Tapping a title moves the pager to that title's index.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.tabIndicator.setNavigator(commonNavigator2);
        binding.tabIndicator.setNavigator(commonNavigator2);
        // The title container is read after setNavigator, which builds it.
        LinearLayout titleContainer = commonNavigator2.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set, reporting a 16dp width, acts as a transparent gap
        // between titles. With a single title, SHOW_DIVIDER_MIDDLE draws nothing.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(NewUserHomePgaeActivity.this, 16.0);
            }
        });
        // Keeps the indicator in step with pager swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (giftAnimator!=null) {
            // Clears any queued or running gift animations when the page is destroyed.
            giftAnimator.clearGifts();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance is reused with a new intent, its entry is moved to the top of
        // ActivityStack. userId is not re-read from the new intent.
        ActivityStack.bringToTop(this);
    }
}
