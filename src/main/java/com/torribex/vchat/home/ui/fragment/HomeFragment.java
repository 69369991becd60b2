/*
 * Builds the home screen: a pager of tag tabs, a scrolling tab strip, a collapsible address tip
 * and a gift banner. initTabs reads the cached login tags and builds one title and one page per
 * tag, then initNavigator links the tab strip to the pager. Page-change callbacks record
 * currentPage, which controls the address tip height and which top icons show. EventBus
 * subscribers update the province, the list style and the gifts, and a bus event that refreshes
 * the main screen rebuilds the tabs. The province is saved to preferences and read back in
 * initViews.
 */
package com.torribex.vchat.home.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.HomePresenter;
import com.torribex.vchat.home.view.RefreshView;
import com.torribex.vchat.home.databinding.HomeFragmentBinding;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.AddressSelectEvent;
import com.torribex.vchat.middleware.event.AddressUpdateEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.HomeDefaultImgStyleEvent;
import com.torribex.vchat.middleware.event.HomeItemToTopEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SwitchItemStyleEvent;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.mainAddress.MainTopAddressView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseMvpFragment<HomeFragmentBinding, HomePresenter> implements RefreshView {

    /**
     * Only set when the user is big-v and a tag with id 99999 exists, and never reset between
     * rebuilds, so isSquareSelected relies on the isBigv check as well.
     */
    private int squareTabIndex;
    /**
     * The -2 default means no tab; the scroll logic tests currentPage against this value and the
     * values just above and below it (-1 and -3), and no page index can match any of them, so the
     * address tip stays collapsed. With -1, the +1 case would match page 0.
     */
    private int newUserTabIndex = -2;
    private int extraTabIndex;
    /**
     * Holds one entry per cached tag, in the same order, so a pager position indexes both this
     * list and the tag list.
     */
    private List<String> tagTitles;

    private CommonNavigatorAdapter navigatorAdapter;

    private FragmentListRefreshAdapter pagerAdapter;
    private PopupWindow addressPopup;

    private String province;
    private String newUserProvince;//此次打开软件,第一次切换新用户tab定位到哪个地址
    private int currentPage;

    private GiftRollingView pushGiftView;

    /**
     * Shared by the search icon, the switch icon and the address text, and dispatches on view id;
     * SingleClickListener filters repeated clicks before onNoDoubleClick runs.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();

            if (R.id.ivSwitch == id) {
                boolean selected = !binding.switchIcon.isSelected();

                binding.switchIcon.setSelected(selected);

                // The event carries the opposite of the new selected state, while the preference
                // below stores the selected state itself.
                EventBus.getDefault().post(new SwitchItemStyleEvent(!selected));

                // The key includes the user id, so each account keeps its own list style.
                PrefsHelper.putBoolean(context, "sp_home_list_style", "sp_home_list_style" + UserManager.getUserId(), selected, false);

            } else if (R.id.ivTV == id) {
                // Opens the address popup directly rather than waiting for a presenter callback.
                onRefreshComplete();
            } else if (R.id.ivSearch == id) {
                // Big-v users get the user query screen; others get the generic search screen with
                // searchType 1.
                if (UserManager.isBigv()) {
                    ARouter.getInstance().build("/home/QueryUserActivity").navigation(context);
                } else {
                    ARouter.getInstance().build("/home/SearchActivity").withInt("searchType", 1).navigation(context);
                }
            }

        }
    };

    /**
     * Does nothing when the cached tag list is null or empty, which leaves any earlier adapter and
     * titles in place. Otherwise it resets the special indices, rebuilds titles and adapter, and
     * installs a new navigator.
     */
    private void initTabs() {
        List<LoginRes.Tags> tagList = LoginCache.getTags();
        if (tagList != null && tagList.size() > 0) {

            tagTitles = new ArrayList<>();
            newUserTabIndex = -2;
            extraTabIndex = 0;

            for (int i = 0; i < tagList.size(); i++) {
                LoginRes.Tags tags = tagList.get(i);

                // Tag 99999 becomes the square tab, with a local title, only for big-v users; for
                // others it is an ordinary tab named by the tag.
                if (tags.getId() == 99999 && UserManager.isBigv()) {
                    squareTabIndex = i;
                    tagTitles.add(getString(R.string.str_square));
                } else {
                    tagTitles.add(tags.getName());
                }

                if (tags.getId() == 99995) {
                    // Taken after the add, so size minus one is this tag's position.
                    newUserTabIndex = tagTitles.size() - 1;
                }

                if (tags.getId() == 99996) {
                    extraTabIndex = tagTitles.size() - 1;
                }
            }

            // getItem reads the tagList captured here, not a fresh cache read, so pages match the
            // titles built in the same pass.
            pagerAdapter = new FragmentListRefreshAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return tagTitles.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {

                    LoginRes.Tags tags = tagList.get(position);

                    if (tags.getId() == 99999 && UserManager.isBigv()) {
                        return SquareFragment.newInstance();
                    } else {
                        int id = tags.getId();

                        // Only tag 99995 receives the province, and it is read when getItem runs,
                        // so a province set later does not reach a page that already exists.
                        return (Fragment) ARouter.getInstance()
                                .build("/home/HomeItemFragment")
                                .withString("province", id == 99995 ? province : null)
                                .withInt("tagId", id)
                                .navigation();
                    }

                }

            };

            binding.homeViewPager.setAdapter(pagerAdapter);

            initNavigator();
        }
    }

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The navigator gets a new adapter on every rebuild; getCount tolerates a null title list.
        commonNavigator.setmHaveAnim(false);

        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tagTitles == null ? 0 : tagTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Fixed 13dp wide, 4dp tall bar with rounded ends, 3dp off the bottom, drawn with
                // a pink gradient between the two colors.
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0f));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0f));
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));

                // Accelerating start and decelerating end let the bar stretch and then settle
                // while it slides between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                indicator.setGradient(true);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_fd5b98), ContextCompat.getColor(context, R.color.color_f678f8));

                return indicator;

            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_505050));
                // Selected titles scale to 22dp and others to 14.2dp;
                // ScaleTransitionPagerTitleView animates between the two sizes as the page offset
                // changes.
                titleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                titleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.2f);

                titleView.setBoldText(true);
                titleView.setText(tagTitles.get(i));
                // Runs each time a title view is built, so a rebuild of the tab strip expands the
                // app bar.
                binding.appBarLayout.setExpanded(true);

                titleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {

                        // Tapping the tab already shown posts a scroll-to-top event with that
                        // tag's id, read fresh from LoginCache; tapping another tab switches page
                        // only if the adapter has that position.
                        if (i == binding.homeViewPager.getCurrentItem()) {
                            EventBus.getDefault().post(new HomeItemToTopEvent(LoginCache.getTags().get(i).getId()));
                        } else {
                            if (i < pagerAdapter.getCount()) {
                                binding.homeViewPager.setCurrentItem(i);
                            }
                        }
                    }
                });

                return titleView;
            }

        });
        binding.homeIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set, whose only use is its 12dp intrinsic width, puts a
        // blank gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(context, 12);
            }
        });

        ViewPagerHelper.bind(binding.homeIndicator, binding.homeViewPager);

        // Big-v users start on the first tab; others start on extraTabIndex, which is 0 when no
        // tag 99996 exists.
        binding.homeViewPager.setCurrentItem(UserManager.isBigv() ? 0 : extraTabIndex);
    }

    private boolean isSquareSelected() {
        return UserManager.isBigv() && currentPage == squareTabIndex;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initData() {
        initTabs();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        refreshTopIcons();

        String address = PrefsHelper.getString(SdkInitializer.getApp(), "sp_save_address_table", "city_selelct", false);
        // A saved address seeds both the current province and newUserProvince, which stops the
        // one-time refresh in onPageSelected.
        if (address.length() > 0) {
            province = address;
            newUserProvince = address;
        }

        bindListeners();

        // The banner is set up for push type 12, the only type PushGiftEvent passes to it.
        pushGiftView = new GiftRollingView(context, binding.getRoot(), R.id.push_gift_effect_vs, 12, 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        switch (event.getPushGiftResponse().getPushType()) {
            case 12:
                pushGiftView.showGift(event.getPushGiftResponse());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshMain(EmptyEvent.FreshMain msg) {
        if (UserManager.getUserInfo() != null) {
            if (UserManager.isBigv()) {
                binding.searchIcon.setImageResource(R.mipmap.screening);
            } else {
                binding.searchIcon.setImageResource(R.mipmap.search_img);
            }
        }

        initData();
        LogUtils.logError("changeAccountAndRefresh-HomeFragment");
    }

    private void bindListeners() {

        // onPageScrolled sets the address tip height from the swipe offset. Example with
        // newUserTabIndex 2: on page 2, swiping to page 3 gives position 2 and offset rising from
        // 0 to 1, so the height shrinks from 44 to 0; from page 3 back to 2, position 2 and offset
        // falling from 1 to 0 grow it from 0 to 44. Any page not next to tab 2 keeps the height at
        // 0.
        binding.homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.logError("position ：" + position + " positionOffset : " + positionOffset + " positionOffsetPixels : " + positionOffsetPixels + " currentLocation : " + currentPage);

                // Expands the app bar on every scroll frame so the tab strip stays visible while
                // swiping.
                binding.appBarLayout.setExpanded(true);

                float height = 0f;

                ViewGroup.LayoutParams params = binding.addressTip.getLayoutParams();

                // The 44dp address tip follows the scroll only around the new-user tab
                if (currentPage == newUserTabIndex) {
                    if (position == newUserTabIndex) {
                        height = 44 * (1.0f - positionOffset);
                    } else {
                        height = 44 * positionOffset;
                    }

                } else {

                    if (currentPage == (newUserTabIndex + 1)) {
                        if (position <= newUserTabIndex) {
                            height = 44 * (1.0f - positionOffset);
                        }

                    } else if (currentPage == (newUserTabIndex - 1)) {
                        if (position == newUserTabIndex) {
                            height = 44 * (1.0f - positionOffset);
                        } else if (position == currentPage) {
                            height = 44 * positionOffset;
                        }
                    }
                }

                // The dp height is converted to pixels before being applied, so 44 becomes the
                // full tip height.
                params.height = DensityUtils.dp2px(context, height);
                binding.addressTip.setLayoutParams(params);


                refreshAddressText();
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // The refresh is scheduled only the first time the tab is selected while
                // newUserProvince is still null and the config flag is on; assigning
                // newUserProvince afterwards keeps it from running again.
                if (i == newUserTabIndex && LoginCache.getConfig().isShowNewUserFrame() && newUserProvince == null) {
                    presenter.delayRefresh(1, 200L);
                    newUserProvince = province;
                }

                refreshTopIcons();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.searchIcon.setOnClickListener(clickListener);

        binding.switchIcon.setOnClickListener(clickListener);

        binding.liveTvText.setOnClickListener(clickListener);

    }

    /**
     * The style switch is hidden only while the big-v square tab is shown.
     */
    private void refreshTopIcons() {
        if (isSquareSelected()) {
            binding.switchIcon.setVisibility(View.GONE);
        } else {
            binding.switchIcon.setVisibility(View.VISIBLE);
        }

        if (UserManager.getUserInfo() != null) {
            if (UserManager.isBigv()) {
                binding.searchIcon.setImageResource(R.mipmap.screening);
            } else {
                binding.searchIcon.setImageResource(R.mipmap.search_img);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDefaultStyle(HomeDefaultImgStyleEvent home) {
        binding.switchIcon.setSelected(home.getBigStyle());
    }

    /**
     * Stores the new province and shows it without closing the popup; the same preference key is
     * read back in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProvince(AddressUpdateEvent event) {
        province = event.getProvince();

        refreshAddressText();

        PrefsHelper.putString(SdkInitializer.getApp(), "sp_save_address_table", "city_selelct", province, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSelectProvince(AddressSelectEvent event) {
        // A selection from the popup closes it before the new province is stored and shown.
        dismissAddressPopup();

        province = event.getProvince();
        refreshAddressText();

        PrefsHelper.putString(SdkInitializer.getApp(), "sp_save_address_table", "city_selelct", province, false);
    }

    @Override
    public void onRefreshComplete() {
        binding.liveTvText.setSelected(true);

        MainTopAddressView addressView = new MainTopAddressView(province, getContext());

        // Full width, with a height of the pager plus 47dp, opened under the address tip; the
        // focusable flag lets touches outside close it.
        addressPopup = new PopupWindow(addressView, ViewGroup.LayoutParams.MATCH_PARENT, binding.homeViewPager.getHeight() + DensityUtils.dp2px(context, 47), true);
        addressPopup.setContentView(addressView);

        addressPopup.showAsDropDown(binding.addressTip, 0, 0);
        // However the popup closes, the address text loses its selected state.
        addressPopup.setOnDismissListener(() -> {
            dismissAddressPopup();
        });
    }

    public void resetToFirstTab() {
        binding.homeViewPager.setCurrentItem(0);
    }

    private void dismissAddressPopup() {
        binding.liveTvText.setSelected(false);

        addressPopup.dismiss();
    }

    private void refreshAddressText() {
        // The highlight target falls back to an empty string when province is null or empty.
        String allText = getString(R.string.str_current_address, province);

        String str = TextUtils.isEmpty(province) ? "" : province;
        CharSequence spannableString = SpanUtils.highlight(allText, str, ContextCompat.getColor(context, R.color.color_ff5e98));
        binding.liveTvText.setText(spannableString);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner exists only after initViews, so the null check covers a fragment destroyed
        // before its views were made.
        if (pushGiftView != null) {
            pushGiftView.stopRolling();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Expands the app bar before the base resume runs, so the tab strip is visible on return.
        binding.appBarLayout.setExpanded(true);
        super.onResume();
    }
}
