/*
 * Hosts a three-page pager of ContactItemFragment pages under a tab indicator, with a back button
 * and a search entry. ARouter injects the starting tab into type. initViews then fills titles,
 * builds the fragment adapter and the indicator, and selects that tab. The titles list is the
 * single source for the page count, the tab count and the tab labels, so the pager and the tab
 * strip stay in step only while both read from it. setupIndicator ends by binding the indicator to
 * the pager, so swipes and tab taps move together.
 */
package com.meldatra.message.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meldatra.message.R;
import com.meldatra.message.databinding.ActivityContactBinding;
import com.meldatra.message.ui.fragment.ContactItemFragment;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

@Route(path = "/message/ContactActivity")
public class ContactActivity extends BaseMvpActivity<ActivityContactBinding, BasePresenter> {

    /**
     * Filled by ARouter injection and passed unchanged to setCurrentItem as a page index, so 0, 1
     * and 2 select the first, second and third tab.
     */
    @Autowired
    int type;

    FragmentListRefreshAdapter adapter;

    ArrayList<String> titles = new ArrayList<>();

    /**
     * The back view closes the screen and the search layout opens the search route with searchType
     * 2; any other view id does nothing.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.back) {
                finish();
            } else if (v.getId() == R.id.search_layout) {
                ARouter.getInstance().build("/home/SearchActivity")
                        .withInt("searchType", 2).navigation(ContactActivity.this);

            }
        }
    };

    /**
     * Injection of type happens here; no presenter is used, so null is returned.
     */
    @Override
    protected BasePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initViews(Bundle state) {
        // Cleared first so that running initViews again keeps exactly three titles instead of
        // growing the list and the page count.
        titles.clear();
        titles.add(getString(R.string.str_friends));
        titles.add(getString(R.string.mine_focus));
        titles.add(getString(R.string.mine_fans));

        // The page count follows titles, and each page gets a fragment built from position+1, so
        // page 0 gets 1, page 1 gets 2 and page 2 gets 3.
        adapter = new FragmentListRefreshAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ContactItemFragment.newInstance(position+1);
            }
        };

        binding.viewPager.setAdapter(adapter);
        setupIndicator();
        binding.backView.setOnClickListener(clickListener);
        binding.searchLayout.setOnClickListener(clickListener);
        //设置展示的item位置下标
        binding.viewPager.setCurrentItem(type);
    }

    /**
     * Builds the tab strip with one scaling title per entry in titles, a gradient underline and
     * fixed gaps between titles, then links it to the pager.
     */
    private void setupIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setmHaveAnim(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is exactly 13dp wide and 4dp high with 2dp rounded ends and sits
                // 3dp up from the bottom; its start edge accelerates and its end edge decelerates
                // while sliding, and it is drawn as a gradient between the two colours.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setGradient(true);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_fd5b98), ContextCompat.getColor(context, R.color.color_f678f8));
                return indicator;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colours are the same, so selection shows only through the
                // bold text growing from 14.2 to 23.2.
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_202020));
                titleView.setSelectedTextSize(1, 23.2f);
                titleView.setNormalTextSize(1, 14.2f);
                titleView.setBoldText(true);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        //点击后切换当前View
                        if (index < titles.size()) {
                            // Reached only while index is still inside titles, so a tap cannot
                            // select a page past the end of the list.
                            binding.viewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }
        });
        // getTitleContainer is read only after setNavigator has attached the navigator to the
        // indicator view.
        binding.magicIndicator.setNavigator(navigator);

//        自定义指示器divider
        LinearLayout _titleContainer = navigator.getTitleContainer();
        _titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider reports a 31dp intrinsic width and is drawn only between titles, so three
        // tabs get two 31dp gaps; it keeps the default transparent colour, so it only adds
        // spacing.
        _titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ContactActivity.this, 31);
            }
        });
        // Keeps the underline position and the title scaling in step with pager scrolling and page
        // changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
