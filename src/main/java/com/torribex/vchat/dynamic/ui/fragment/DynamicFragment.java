/*
 * Runs the moments home screen: a three-page ViewPager of list fragments under a custom tab strip,
 * a horizontal row of hot topics, and badges for new moments, lucky balls and new topics.
 * initViews builds the indicator and pager and wires the buttons. initData, and every time the
 * fragment becomes visible, asks the presenter for topics, new-moment counts and lucky balls, and
 * the presenter answers through showTopics, showLuckyBall and onNewMoment. EventBus handlers run
 * on the main thread and react to gift pushes, published moments, account switches and badge
 * changes. The pager adapter, the indicator and the tab click handler all size themselves from
 * tabTitles.
 */
package com.torribex.vchat.dynamic.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.DynamicHotTopicAdapter;
import com.torribex.vchat.dynamic.presenter.DynamicHomePresenter;
import com.torribex.vchat.dynamic.view.MomentView;
import com.torribex.vchat.dynamic.databinding.FragmentDynamicLayoutBinding;
import com.torribex.vchat.dynamic.model.NewLuckyBallBean;
import com.torribex.vchat.middleware.event.DynamicItemToTopEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态主界面
 *
 */
@Route(path = "/dynamic/DynamicFragment")
public class DynamicFragment extends BaseMvpFragment<FragmentDynamicLayoutBinding, DynamicHomePresenter> implements MomentView, BaseQuickAdapter.OnItemClickListener {

    /**
     * String resource ids, one per page; its size sets both the pager page count and the tab
     * count, so each added title adds a page and a tab.
     */
    private final List<Integer> tabTitles = Arrays.asList(R.string.str_hot, R.string.str_new, R.string.mine_focus);
    private FragmentListRefreshAdapter pagerAdapter;
    private DynamicHotTopicAdapter hotTopicAdapter;

    @Override
    protected boolean usesEventBus() {
        // Opts in to EventBus delivery for the @Subscribe handlers in this class.
        return true;
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    private void initViewPager() {
        // Uses the child fragment manager because the page fragments live inside this fragment.
        pagerAdapter = new FragmentListRefreshAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public Fragment getItem(int position) {
                int i = 0;
                // Maps a page position to the list type passed to DynamicListFragment: position 0
                // gives 0+1+4 = 5, position 1 gives 2, position 2 gives 3.
                if (position == 0) {
                    i = 4;
                }
                //0：热门；1：最新；2：关注；
                return (Fragment) ARouter.getInstance().build("/dynamic/DynamicListFragment").withInt("type", position + 1 + i).navigation();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void initIndicator() {
        // Built with the fragment's context field; the title and indicator callbacks below get
        // their own context argument.
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setmHaveAnim(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context, 4);
                titleView.setIncludeFontPadding(false);
                // Selected and normal colors are the same, so only the text size (23.2 dip against
                // 14.2 dip) tells the selected tab apart.
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.2f);
                titleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.2f);
                titleView.setBoldText(true);
                titleView.setText(tabTitles.get(index));
                titleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // The type sent here must match the one getItem builds for that page: 0
                        // maps to 5, 1 to 2 and 2 to 3.
                        if (index == binding.viewPager.getCurrentItem()) {
                            // Tapping the tab that is already selected sends a scroll-to-top event
                            // instead of switching pages, with the type its page was built with.
                            EventBus.getDefault().post(new DynamicItemToTopEvent(index == 0 ? 5 : index + 1));
                        } else if (index < pagerAdapter.getCount()) {
                            // Switches pages only when the tab index is inside the adapter's page
                            // count.
                            binding.viewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 13));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setGradient(true);
                // With gradient on, the line is drawn from the first color to the second.
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_fd5b98),
                        ContextCompat.getColor(context, R.color.color_f678f8));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // The title container is only available after setNavigator, so the divider setup has to
        // follow it.
        LinearLayout titleContainer = navigator.getTitleContainer();
        // Middle dividers go only between titles, not before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set draws nothing, so this divider is a transparent 16 dip
        // gap; overriding the intrinsic width is what gives it any width at all.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(context, 16);
            }
        });
        // Forwards the pager's scroll and selection callbacks to the indicator so the tab strip
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * One listener serves several views and picks the action by view id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.btnPush) {//动态发表
                ARouter.getInstance().build("/dynamic/EditDynamicActivity")
                        .navigation(context);
            } else if (id == R.id.viewNewDynimicBg) {//动态消息
                // Hides the new-moments banner before opening the message screen, so it stays gone
                // when the user returns.
                binding.newDynamicLayout.setVisibility(View.GONE);
                ARouter.getInstance().build("/dynamic/DynamicMessageActivity")
                        .navigation(context);
            } else if (id == R.id.lavTake) {
                //进入抢奖页面
                ARouter.getInstance().build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getSeizePrizeUrl())
                        .navigation(context);
            } else if (id == R.id.ivTopic) {//进入话题
                // Invisible rather than gone keeps the dot's space in the layout;
                // onNewTopicDynamic shows it again.
                binding.topicRedDot.setVisibility(View.INVISIBLE);
                ARouter.getInstance()
                        .build("/dynamic/DynamicTopicListActivity")
                        .navigation(context);
            }
        }
    };
    //礼物动画
    private GiftRollingView giftEffect;


    @Override
    protected DynamicHomePresenter createPresenter() {
        return new DynamicHomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_layout;
    }

    @Override
    protected void initData() {
        // dispatchVisibility also loads topics, so the first time the fragment is shown the topics
        // can be requested twice.
        presenter.loadTopics();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initIndicator();
        initViewPager();
        binding.btnPush.setOnClickListener(clickListener);
        binding.viewNewDynimicBg.setOnClickListener(clickListener);
        binding.lavTake.setOnClickListener(clickListener);

        // The publish button shows only for users where isBigv is true and the moment block flag
        // is false; dispatchVisibility recomputes this each time the fragment becomes visible.
        binding.btnPush.setVisibility(UserManager.isBigv() && !UserManager.getUserData().isBigvMomentBlack() ? View.VISIBLE : View.GONE);
        //抢奖效果
        ViewUtils.playLottie(binding.lavTake, CommonConstants.EffectZipUrls.dynamicLootTreasure3Zip);
        ViewUtils.setLottieVisible(binding.lavTake, true, true);
        // This runs after setLottieVisible, so isBigv decides the final visibility of the
        // animation view.
        binding.lavTake.setVisibility(UserManager.isBigv() ? View.VISIBLE : View.GONE);
        LoginRes.Config config = LoginCache.getConfig();
        // The loot prize area is hidden only when the config switch is 0; any other value shows
        // it.
        binding.lootPrizeLayout.setVisibility(config.getLootPrizeSwitch() == 0 ? View.GONE : View.VISIBLE);
        binding.ivTopic.setOnClickListener(clickListener);
        binding.rvHotTopic.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        hotTopicAdapter = new DynamicHotTopicAdapter(context);
        binding.rvHotTopic.setAdapter(hotTopicAdapter);
        hotTopicAdapter.setOnItemClickListener(this);
        binding.ivTopic.setOnClickListener(clickListener);
        // The 11 passed here is the same push type that the PushGiftEvent handler filters on.
        giftEffect = new GiftRollingView(context, binding.getRoot(), com.torribex.vchat.middleware.R.id.push_gift_effect_vs, 11, 0);

    }

    @Override
    protected void dispatchVisibility(Boolean isVisible) {
        super.dispatchVisibility(isVisible);
        // The presenter can be null before the base class creates it; afterwards each becoming
        // visible refreshes topics, the new-moment count and lucky balls.
        if (isVisible && presenter != null) {
            presenter.loadTopics();
            presenter.loadNewMoment();
            presenter.loadLuckyBall();
            binding.btnPush.setVisibility(UserManager.isBigv() && !UserManager.getUserData().isBigvMomentBlack() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        // Gift pushes of any other type are ignored by this screen.
        if (event.getPushGiftResponse().getPushType() == 11) {
            giftEffect.showGift(event.getPushGiftResponse());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewTopicDynamic(EmptyEvent.NewTopicDynamic event) {
        binding.topicRedDot.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushDynamicSuccess(EmptyEvent.PushDynamicSuccess event) {
        // pagerAdapter is null until initViews has run; after a publish the pages are refreshed
        // and the first, hot page is selected.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearDynamicMsg(EmptyEvent.ClearDynamicMsg event) {
        binding.newDynamicLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHotTopicEvent(EmptyEvent.RefreshHotTopic event) {
        // Reloads lucky balls as well as topics when the hot topic row is asked to refresh.
        presenter.loadLuckyBall();
        presenter.loadTopics();
    }

    @Override
    public void showTopics(List<DynamicTopicBean> topicBeans) {
        // Inserts a short-video entry with topic id -1 at the front of the list it receives, so
        // that list must accept add; onItemClick relies on the -1 id.
        topicBeans.add(0, new DynamicTopicBean(-1, getString(R.string.str_short_video), getString(R.string.str_short_video), 0));
        List<DynamicTopicBean> showData;
        // At most seven entries are shown: with 10 topics the list grows to 11 and subList keeps
        // the short-video entry plus the first 6 topics.
        if (topicBeans.size() > 7) {
            showData = topicBeans.subList(0, 7);
        } else {
            showData = topicBeans;
        }
        hotTopicAdapter.setNewData(showData);
        // Returns the row to its start after the data is replaced.
        binding.rvHotTopic.scrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshMain(EmptyEvent.FreshMain freshMain) {
        // Clears gifts still on screen before initViews(null) rebuilds the indicator, the pager
        // adapter and the topic adapter and re-reads the user flags for the new account.
        if (giftEffect != null) {
            giftEffect.clearGifts();
        }
        initViews(null);
        presenter.loadTopics();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showTextToast(msg);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMoment(NewMomentEvent newMomentEvent) {
        // A count of 0 or less leaves the banner as it is; it is hidden only by tapping it or by
        // ClearDynamicMsg.
        if (newMomentEvent.getCount() > 0) {
            binding.newDynamicLayout.setVisibility(View.VISIBLE);
            binding.newMomentAvatarView.setAvatar(newMomentEvent);
            // The string resource formats the count into the banner text.
            binding.tvNewMsgNum.setText(getString(R.string.str_new_msg_num, newMomentEvent.getCount()));
        }
    }

    @Override
    public void showLuckyBall(NewLuckyBallBean luckyBallBean) {
        // A count of 0 hides the badge; any other count shows it.
        binding.tvLuckyBallNum.setVisibility(luckyBallBean.getBallNum() == 0 ? View.GONE : View.VISIBLE);
        // The ternary mixes a String and an int, so String.valueOf gets an Object: 120 shows as
        // "99+" and 5 as "5".
        binding.tvLuckyBallNum.setText(String.valueOf(luckyBallBean.getBallNum() > 99 ? "99+" : luckyBallBean.getBallNum()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears gift animations still running when the fragment is destroyed.
        if (giftEffect != null) {
            giftEffect.clearGifts();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles clicks from the hot topic row only; the item is read from hotTopicAdapter at the
        // clicked position.
        if (adapter instanceof DynamicHotTopicAdapter) {
            DynamicTopicBean bean = hotTopicAdapter.getItem(position);
            // Topic id -1 is the short-video entry added in showTopics and opens the video
            // preview; any other id opens that topic's detail page.
            if (bean.getTopicId() == -1) {
                ARouter.getInstance()
                        .build("/dynamic/DynamicPreviewVideoActivity")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/dynamic/DynamicTopicDetailActivity")
                        .withInt("topicId", bean.getTopicId())
                        .navigation(context);
            }
        }
    }
}
