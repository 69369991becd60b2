/*
 * Shows a three-tab screen of special numbers, made of a ViewPager of routed fragments and a
 * MagicIndicator tab strip bound to it. initViews wires the back button and the banner, then
 * initTabsAndPager fills titles and pagerAdapter before calling initMagicIndicator. That order
 * matters because the tab strip reads both titles and pagerAdapter when it builds its tab views. A
 * tab click or a swipe goes through the pager, and ViewPagerHelper passes the change to the strip,
 * which sets each title's selected state. The banner opens the rule page in the common web
 * activity.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.EmptyPresenter;
import com.torribex.vchat.mine.databinding.ActivityGoodNumberCenterBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

@Route(path = "/mine/GoodNumberActivity")
public class GoodNumberActivity extends BaseMvpActivity<ActivityGoodNumberCenterBinding, EmptyPresenter> {

    /**
     * Shared click handler: back closes the screen, and the banner or a view with id help_icon
     * routes to CommonWebActivity with the rule URL as its "url" string extra.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            } else if (v.getId() == R.id.help_icon || v == binding.ivBanner) {
                ARouter.getInstance().build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getLianghaoRuleUrl())
                        .navigation(GoodNumberActivity.this);
            }
        }
    };

    /**
     * Both the navigator adapter and the pager adapter take their counts from this list, so the
     * number of tabs and the number of pages stay equal.
     */
    private List<String> titles;

    /**
     * Created in initTabsAndPager; a title click checks its index against this adapter's count
     * before it switches page.
     */
    FragmentListRefreshAdapter pagerAdapter;

    private CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_number_center;
    }

    @Override
    protected EmptyPresenter createPresenter() {
        // Routed extras are injected here, while the presenter is created.
        ARouter.getInstance().inject(this);
        return new EmptyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.bannerBinding.activityBack.setOnClickListener(clickListener);
        binding.bannerBinding.activityTitle.setText(R.string.str_good_number_special);
        binding.ivBanner.setOnClickListener(clickListener);
        // Builds the pager first and then the tab strip that reads from it.
        initTabsAndPager();
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setmHaveAnim(false);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titles is null, so no title view is built before the list
                // exists.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Uses the default LinePagerIndicator with no custom size or color.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own title layout, and the listener below toggles that
                // layout's selected state to mark the chosen tab.
                final View layout = LayoutInflater.from(context).inflate(R.layout.good_number_title_layout, null);
                TextView titleText = layout.findViewById(R.id.goodNumberTitle);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(layout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        layout.setSelected(false);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        Log.i("commonPagerTitleView", "onSelected: " + index);
                        layout.setSelected(true);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps a title click from asking for a page that the adapter does not
                        // have.
                        if (index < pagerAdapter.getCount()) {
                            binding.viewPager.setCurrentItem(index);
                        }
                    }
                });

                int paddingDp = 8;
                // The first tab gets 28dp of left padding and every other tab gets 8dp, with no
                // right padding; so tab 0 starts 28dp in, and tab 1 starts 8dp after the end of
                // tab 0.
                int paddingDpFirst = 28;
                commonPagerTitleView.setPadding(index == 0 ? DensityUtils.dp2px(context, paddingDpFirst) :
                        DensityUtils.dp2px(context, paddingDp), 0, 0, 0);
                // The navigator receives the badge wrapper, with the common title view inside it.
                badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);

                return badgePagerTitleView;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Binds the strip to the pager, so swipes and setCurrentItem calls reach the strip and
        // trigger onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void initTabsAndPager() {
        // Three fixed titles: four-digit available, five-digit available, and sold. The loop
        // copies exactly three entries, which matches the array length.
        String[] titleArr = new String[]{"四位可抢", "五位可抢", "已售"};
        titles = new ArrayList<>();
        titles.clear();
        for (int i = 0; i < 3; i++) {
            titles.add(titleArr[i]);
        }
        // Pages are built through the router when the adapter asks for them, and each position is
        // given its own type extra.
        pagerAdapter = new FragmentListRefreshAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // the first two tabs use types 4 and 5, the sold tab uses type 0
                return (Fragment) ARouter.getInstance().build("/mine/GoodNumberFragment")
                        .withInt("type", position == 2 ? 0 : position + 4).navigation();
            }
        };
        // The adapter must be set before initMagicIndicator binds the strip to this pager.
        binding.viewPager.setAdapter(pagerAdapter);
        initMagicIndicator();
    }
}
