/*
 * Shows the user's fan cards. A one-item grid at the top holds the worn card, and a pager has one
 * FanCardFragment list per tab: anchors and users, or only users for a big-V account. The
 * presenter loads each tab's pages. Results come back through showFanCardList, which stores
 * per-tab page and count, takes the server's worn card as selfCard and fills the matching
 * fragment. Taps in either list set wearCard and redraw the preview. The bottom button then
 * compares selfCard with wearCard to wear or take off a card, or opens a gift dialog while the
 * card is decaying.
 */
package com.torribex.vchat.mine.ui.activity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.net.AppUrls;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.RoomActionMessageBean;
import com.torribex.vchat.middleware.model.SimpleUser;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.FanCardAdapter;
import com.torribex.vchat.mine.presenter.FansCardPresenter;
import com.torribex.vchat.mine.databinding.ActivityFansCardBinding;
import com.torribex.vchat.mine.view.FanCardView;
import com.torribex.vchat.mine.model.FanCardModel;
import com.torribex.vchat.mine.model.FansCardListBean;
import com.torribex.vchat.mine.ui.fragment.FanCardFragment;
import com.selrimex.txnim.im.NimUtils;

import java.util.ArrayList;
import java.util.Collections;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.NewScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des: 粉丝卡片
 **/
@Route(path = "/mine/FanCardActivity")
public class FanCardActivity extends BaseMvpActivity<ActivityFansCardBinding, FansCardPresenter> implements FanCardView, BaseQuickAdapter.OnItemChildClickListener, FanCardFragment.OnFanCardClickListener, FanCardFragment.OnLoadMoreListener {

    /**
     * Tab labels. Both the pager adapter and the tab navigator take their count from this list, so
     * it must stay as long as fragments.
     */
    ArrayList<String> titles = new ArrayList<>();
    /**
     * Lists indexed by pager position. For a big-V account only the user list exists, so index 0
     * is the user list.
     */
    ArrayList<Fragment> fragments;
    /**
     * Displays pushed gifts whose push type is 12; its gifts are cleared in onDestroy.
     */
    private GiftRollingView giftManager;
    private FanCardAdapter fanCardAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Last-page flag from the latest list response, handed to the fragment with its data.
     */
    private boolean isEnd;
    /**
     * Page of the tab in view. It is restored from anchorPage or userPage on tab switch and is the
     * base for onLoadMore (currentPage + 1). When it is 1, the full-screen loading and failure
     * overlay is used.
     */
    private int currentPage = 1;
    /**
     * Last page loaded for each tab, so switching tabs resumes its own paging.
     */
    private int anchorPage = 1;
    private int userPage = 1;
    /**
     * Pager position: 0 anchors, 1 users when both tabs exist. Big-V requests use type 1 instead,
     * because their single tab sits at position 0.
     */
    private int currentTab = 0;
    // 主播卡片数量
    private int anchorCardCount = 0;
    // 用户卡片数量
    private int userCardCount = 0;
    /**
     * Card the server reports as worn, from the latest list response or a successful wear change.
     * A fresh model with bigvId 0 means none is worn.
     */
    private FanCardModel selfCard = new FanCardModel();
    /**
     * Card currently picked in the UI, from either list. The bottom button acts on it and its
     * bigvId decides whether that button shows.
     */
    private FanCardModel wearCard = new FanCardModel();

    /**
     * One debounced listener shared by the back, settings, bottom, refresh and help views,
     * dispatched by view id.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.activityRight) {
                // Non-big-V users below the configured level only get a toast naming that level;
                // everyone else may open the settings screen.
                if (!UserManager.isBigv() && UserManager.getUserInfo().getLevel() < LoginCache.getConfig().getUserCanHasFansCardLevel()) {
                    ToastUtils.showTextToast(getString(R.string.str_fansCard_limit, LoginCache.getConfig().getUserCanHasFansCardLevel()));
                } else {
                    ARouter.getInstance().build("/mine/FanCardSetActivity")
                            .navigation(FanCardActivity.this);
                }
            } else if (id == R.id.tvBottom) {
                // The seat is built from the picked card's owner, so the gift dialog targets that
                // user. The dialog uses the same number 12 as the gift pushes that pushGiftEvent
                // displays.
                if (wearCard.getIsDamping() == 1) {
                    // 衰减中，打开送礼弹窗以停止衰减
                    GiftSelectDialog.showSimple(getSupportFragmentManager(), new SendGiftEvent(12, new JoinLiveRes.SeatBean(wearCard.getUserBaseData().getUserId(), wearCard.getUserBaseData().getNickname(), wearCard.getUserBaseData().getAvatar(), 1), !UserManager.isBigv()));
                } else {
                    // 戴上或者取消戴上
                    int selfBigvId = selfCard.getBigvId();
                    int wearBigvId = wearCard.getBigvId();
                    // 都等于0,直接return
                    if (selfBigvId == 0 && wearBigvId == 0) {
                        return;
                    }
                    // Example: selfCard 5, wearCard 5 gives status 0 and sends selfCard to take it
                    // off. With wearCard 7 (or selfCard 0), status is 1 and wearCard is sent to
                    // put it on.
                    int status = selfBigvId == wearBigvId ? 0 : 1;
                    FanCardModel infoModel = status == 0 ? selfCard : wearCard;
                    presenter.changeWearCard(infoModel, status);

                }
            } else if (id == R.id.iv_refresh) {
                // Only a first-page reload covers the screen with the loading view; later pages
                // keep the list visible.
                if (currentPage == 1) {
                    updateStateView(1);
                }
                // Big-V accounts have only the user tab, so type 1 is forced.
                presenter.getFansCardList(UserManager.isBigv() ? 1 : currentTab, currentPage);
            } else if (id == R.id.serviceHelp) {
                // Opens the fan card help page in the in-app web screen.
                CommonWebActivity.launch(FanCardActivity.this, AppUrls.getFanCardUrl(), getResources().getString(R.string.mine_fan_card), 0);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_card;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets up the banner and empty text, and shows the loading overlay before any request is
        // made.
        binding.bannerBinding.activityTitle.setText(R.string.str_fans_card);
        binding.bannerBinding.activityRightTv.setText(R.string.str_fans_cardSet);
        binding.bannerBinding.activityRight.setVisibility(View.VISIBLE);
        binding.bannerBinding.bannerRoot.setBackgroundResource(R.color.white);
        binding.emptyBinding.tvEmpty.setText(getString(R.string.mine_me_decoration_You_don_it_have, getString(R.string.str_fans_card)));
        binding.emptyBinding.netStateBinding.llLoading.setBackgroundResource(R.color.transparent);
        binding.topViewBinding.serviceHelp.setVisibility(View.VISIBLE);
        updateStateView(1);
        binding.wearRecyclerView.addItemDecoration(new CustomDecoration(12, 12, 3, false, false, false, false, 0));
        // Three-column grid; in practice it holds the single top card, because every setNewData
        // call below passes a one-item list.
        binding.wearRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        fanCardAdapter = new FanCardAdapter(this);
        fanCardAdapter.setOnItemChildClickListener(this);
        binding.wearRecyclerView.setAdapter(fanCardAdapter);
        binding.emptyBinding.netStateBinding.ivRefresh.setOnClickListener(clickListener);
        binding.bannerBinding.activityBack.setOnClickListener(clickListener);
        binding.bannerBinding.activityRight.setOnClickListener(clickListener);
        binding.tvBottom.setOnClickListener(clickListener);
        binding.topViewBinding.serviceHelp.setOnClickListener(clickListener);
        giftManager = new GiftRollingView(this, 12);
        // Titles and fragments are filled before the pager adapter and initTabs read their sizes.
        // The anchor tab is added first, so for non-big-V its position 0 matches request type 0.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        if (!UserManager.isBigv()) {
            titles.add(getString(R.string.str_online_anchor));
            FanCardFragment onlineList = (FanCardFragment) FanCardFragment.newInstance(0);
            onlineList.setClickListener(this);
            onlineList.setLoadMoreListener(this);
            fragments.add(onlineList);
        }
        titles.add(getString(R.string.str_online_user));
        FanCardFragment offlineList = (FanCardFragment) FanCardFragment.newInstance(1);
        offlineList.setClickListener(this);
        offlineList.setLoadMoreListener(this);
        fragments.add(offlineList);
        // Adapter reads titles and fragments directly, so both lists must be complete before it is
        // set.
        FragmentListRefreshAdapter pagerAdapter = new FragmentListRefreshAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs swaps in that tab's saved page and refreshes the header count
                // with the tab's own total.
                currentTab = position;
                // 0:主播;1:用户
                if (currentTab == 0) {
                    currentPage = anchorPage;
                    binding.haveTextView.setText(SpanUtils.highlight(
                            getString(R.string.mine_me_decoration_have, anchorCardCount),
                            String.valueOf(anchorCardCount),
                            ContextCompat.getColor(FanCardActivity.this, R.color.color_fae396)));
                } else {
                    currentPage = userPage;
                    binding.haveTextView.setText(SpanUtils.highlight(
                            getString(R.string.mine_me_decoration_have, userCardCount),
                            String.valueOf(userCardCount),
                            ContextCompat.getColor(FanCardActivity.this, R.color.color_fae396)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initTabs();
        loadInitialData();
    }

    /**
     * Shows a blank placeholder card, then requests page 1 of each tab present. Each response
     * arrives separately in showFanCardList and overwrites currentPage.
     */
    private void loadInitialData() {
        fanCardAdapter.setNewData(Collections.singletonList(new FanCardModel()));
        if (!UserManager.isBigv()) {
            presenter.getFansCardList(0, 1);
        }
        presenter.getFansCardList(1, 1);
    }

    /**
     * Builds the tab strip: titles with the highlight colour when selected and gray otherwise,
     * plus a short rounded line indicator under the active one.
     */
    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setmHaveAnim(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置指示器的宽度
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 13));
                //设置指示器的高度
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                //设置指示器的圆角
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                //设置指示器距离底部的距离
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2F));
                linePagerIndicator.setGradient(true);
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_fae396),
                        ContextCompat.getColor(context, R.color.color_fae396));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                NewScaleTransitionPagerTitleView simplePagerTitleView = new NewScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_fae396));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_8c8c8c));
                simplePagerTitleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setBoldText(true);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // Guards the captured position in case titles shrink after the view was
                        // built.
                        if (position < titles.size()) {
                            binding.viewPager.setCurrentItem(position);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable has no intrinsic width of its own, so overriding it makes the middle
        // dividers act as 24dp gaps between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(FanCardActivity.this, 24);
            }
        });
        // Binding last keeps the indicator in step with swipes on the pager.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Fills the top preview from the given card, or shows the no-card layout when its bigvId is 0.
     * Button state comes from the shared fields: hidden when wearCard is empty, and labelled
     * take-off when selfCard and wearCard share a nonzero id. Example: selfCard 5 and wearCard 5
     * give take-off; wearCard 0 hides the button.
     */
    private void bindCardView(FanCardModel infoModel) {
        binding.topViewBinding.fansCardView.setVisibility(infoModel.getBigvId() != 0 ? View.VISIBLE : View.GONE);
        binding.topViewBinding.noCardLayout.setVisibility(infoModel.getBigvId() == 0 ? View.VISIBLE : View.GONE);
        binding.topViewBinding.fansCardView.setLevel(infoModel.getLevel());
        binding.topViewBinding.fansCardView.setFansName(infoModel.getCardName());
        binding.topViewBinding.fansCardView.setGuard(infoModel.getIsGuard() > 0);
        // 底部戴上按钮
        binding.tvBottom.setVisibility(wearCard.getBigvId() != 0 ? View.VISIBLE : View.GONE);
        // 选中的卡片就是已佩戴的卡片时显示取消佩戴
        binding.tvBottom.setText(selfCard.getBigvId() != 0 && selfCard.getBigvId() == wearCard.getBigvId() ? R.string.str_no_wear : R.string.str_wear);
        // Decay on the card shown overrides the wear text with the send-gift prompt, matching the
        // gift branch of the click handler.
        if (infoModel.getIsDamping() == 1) {
            binding.tvBottom.setText(R.string.str_send_gift_stop_attenuation);
        }

    }

    /**
     * Receives the outcome for a card. When true, that card becomes both worn and picked. When
     * false, both are reset to empty models and the fragment gets -1 as its selection.
     */
    @Override
    public void showFanCard(FanCardModel fanCardModel, boolean isWearSpecial) {
        if (isWearSpecial) {
            selfCard = fanCardModel;
            wearCard = fanCardModel;
            // 我在直播间换特定卡片要发一条公告通知
            if (LoginCache.getConfig().getRoomSendActionSwith() == 1 && LiveRoomManager.getInstance().isInLiveRoom() && DateUtils.shouldAllowRequest(fanCardModel.getUserBaseData().getUserId(), "ACTION_FANS")) {
                NoticeBean noticeBean = new NoticeBean();
                RoomActionMessageBean roomActionBean = new RoomActionMessageBean(3, new SimpleUser(UserManager.getUserId(), UserManager.getUserInfo().getNickname()), new SimpleUser(fanCardModel.getUserBaseData().getUserId(), fanCardModel.getUserBaseData().getNickname()));
                noticeBean.setType("RoomActionMessage");
                noticeBean.setData(roomActionBean);
                // The notice is sent as JSON to the room's IM group. Only after a successful send
                // is the same action posted on the EventBus as a room message; send errors are
                // dropped.
                NimUtils.sendGroupTextMessage(LiveRoomManager.getInstance().getImGroup(), GsonUtils.toJson(noticeBean), new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(GroupMessageFactory.buildRoomActionMessage(roomActionBean));
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
            }

        } else {
            selfCard = new FanCardModel();
            wearCard = new FanCardModel();
        }
        // Top grid and the active tab's list are then synced to the worn card, or to nothing.
        fanCardAdapter.setNewData(Collections.singletonList(isWearSpecial ? selfCard : new FanCardModel()));
        ((FanCardFragment) fragments.get(currentTab)).selectBigv(isWearSpecial ? selfCard.getBigvId() : -1);
        bindCardView(selfCard);
    }


    /**
     * Only dismisses the dialog opened by onFanRefresh, if it was ever built.
     */
    @Override
    public void showFanEmpty() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Asks for the page after currentPage; type follows the same big-V rule as the refresh click.
     */
    @Override
    public void onLoadMore() {
        presenter.getFansCardList(UserManager.isBigv() ? 1 : currentTab, currentPage + 1);
    }

    /**
     * An empty server message falls back to the generic network error text.
     */
    @Override
    public void showFanError(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    /**
     * fromWhere is the tab type (0 anchors, 1 users); loadMore 0 replaces the list and any other
     * value appends.
     */
    @Override
    public void showFanCardList(FansCardListBean fansCardListBean, int fromWhere, int loadMore) {
        currentPage = fansCardListBean.getCurrPage();
        if (fromWhere == 0) {
            anchorPage = currentPage;
            anchorCardCount = fansCardListBean.getCardCount();
        } else {
            userPage = currentPage;
            userCardCount = fansCardListBean.getCardCount();
        }
        // The header count changes only for the tab in view, or always when there is a single tab.
        if (fromWhere == binding.viewPager.getCurrentItem() || fragments.size() == 1) {
            binding.haveTextView.setText(SpanUtils.highlight(
                    getString(R.string.mine_me_decoration_have, fansCardListBean.getCardCount()),
                    String.valueOf(fansCardListBean.getCardCount()),
                    ContextCompat.getColor(this, R.color.color_fae396)));
        }
        isEnd = fansCardListBean.isEnd();
        FanCardModel topUserInfo = fansCardListBean.getWear();
        int bigvId = topUserInfo.getBigvId();
        // On page 1 the server's worn card becomes the picked card and is highlighted in the top
        // grid. On later pages the selection moves only if the worn id changed. Example: selfCard
        // 5 and a page 2 worn id 7 pick card 7 in the active list.
        if (currentPage == 1) {
            wearCard = topUserInfo;
            fanCardAdapter.setSelectedBigvId(bigvId);
        } else {
            // 佩戴的卡片变了，同步列表的选中项
            if (selfCard.getBigvId() != bigvId) {
                wearCard = topUserInfo;
                ((FanCardFragment) fragments.get(currentTab)).selectBigv(bigvId);
            }
        }
        // Worn card replaces the top item and selfCard on every response, before the preview is
        // redrawn.
        fanCardAdapter.setNewData(Collections.singletonList(topUserInfo));
        selfCard = topUserInfo;
        bindCardView(selfCard);
        FanCardFragment fanCardFragment;
        // With one fragment everything goes to index 0. Example: a big-V response with fromWhere 1
        // fills fragments.get(0).
        if (fragments.size() == 1 || fromWhere == 0) {
            fanCardFragment = (FanCardFragment) fragments.get(0);
        } else {
            fanCardFragment = (FanCardFragment) fragments.get(fromWhere);
        }
        if (loadMore == 0) {
            fanCardFragment.setData(fansCardListBean.getList(), isEnd);
        } else {
            fanCardFragment.addMoreData(fansCardListBean.getList(), isEnd);
        }
        // Empty state appears only when both tab totals are zero. For big-V, anchorCardCount stays
        // 0, so only the user total counts.
        boolean isEmpty = anchorCardCount + userCardCount <= 0;
        updateStateView(isEmpty ? 3 : 0);
    }

    /**
     * Turns the overlay to the failure view (2), and only while on the first page.
     */
    @Override
    public void hideFanLoading() {
        if (currentPage == 1) {
            updateStateView(2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers teardown before initViews created the rolling view.
        if (giftManager != null) {
            giftManager.clearGifts();
        }
    }

    /**
     * Tap in the top grid. That card becomes the picked one and is highlighted there, while -1
     * clears the tab list's selection, so only one list shows a pick.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FanCardModel model = ((FanCardAdapter) adapter).getData().get(position);
        wearCard = model;
        int bigvId = model.getBigvId();

        bindCardView(model);
        if (adapter == fanCardAdapter) {
            fanCardAdapter.setSelectedBigvId(bigvId);
            ((FanCardFragment) fragments.get(currentTab)).selectBigv(-1);
        }
    }

    @Override
    protected FansCardPresenter createPresenter() {
        return new FansCardPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it drives views; other push types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent pushGiftEvent) {
        if (pushGiftEvent.getPushGiftResponse().getPushType() == 12) {
            giftManager.showGift(pushGiftEvent.getPushGiftResponse());
        }
    }

    /**
     * Builds the loading dialog lazily once and reuses it. The back key can cancel it, but touches
     * outside cannot. It is shown only if not already showing.
     */
    @Override
    public void onFanRefresh() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(true)
                    .build();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Tap in a tab list. The picked card moves there and the top grid's highlight is cleared with
     * -1, the reverse of onItemChildClick.
     */
    @Override
    public void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        FanCardModel model = ((FanCardAdapter) adapter).getData().get(position);
        wearCard = model;
        bindCardView(model);
        fanCardAdapter.setSelectedBigvId(-1);
    }

    // which: 0 内容, 1 加载中, 2 加载失败, 3 空
    public void updateStateView(int which) {
        // 0 hides the whole overlay. 1 and 2 share the network-state container but show only their
        // own child, and 3 shows only the empty text. Any other value leaves the overlay visible
        // with every child hidden.
        binding.emptyBinding.stateLayout.setVisibility(which == 0 ? View.GONE : View.VISIBLE);
        binding.emptyBinding.netStateBinding.getRoot().setVisibility(which == 1 || which == 2 ? View.VISIBLE : View.GONE);
        binding.emptyBinding.netStateBinding.llLoading.setVisibility(which == 1 ? View.VISIBLE : View.GONE);
        binding.emptyBinding.netStateBinding.llLoadFailure.setVisibility(which == 2 ? View.VISIBLE : View.GONE);
        binding.emptyBinding.tvEmpty.setVisibility(which == 3 ? View.VISIBLE : View.GONE);

    }

}
