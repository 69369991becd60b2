/*
 * Shows two tabs, each a fragment built through ARouter from "/mine/HomeItemFragment", under a
 * MagicIndicator tab strip bound to the ViewPager. initViews has to create the fragments before
 * the pager adapter that receives them, and builds the indicator last so it can bind to the pager
 * that already has its adapter. No presenter is used.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.MyCollectionPagerAdapter;
import com.torribex.vchat.mine.databinding.ActivityMycollectionLayoutBinding;

import java.util.ArrayList;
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

public class MyCollectionActivity extends BaseMvpActivity<ActivityMycollectionLayoutBinding, BasePresenter> {

    /**
     * The order sets both the tab order and each fragment's mType: index 0 gets mType 1 and index
     * 1 gets mType 2.
     */
    private List<String> titles = Arrays.asList("我喜欢的", "我购买的");
    private MyCollectionPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;


    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; this screen makes no presenter calls.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycollection_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initPlaceholder();
        // Must run before initViewPager, because the pager adapter is given this fragments list.
        initFragments();
        initViewPager();
        initMagicIndicator();
    }

    private void initPlaceholder() {
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.clear();
        // The loop runs i from 1 to titles.size(), so two titles produce fragments with mType 1
        // and 2, both with bigvId 0. The navigation result is cast to Fragment.
        for (int i = 1; i < titles.size() + 1; i++) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/mine/HomeItemFragment")
                    .withInt("mType", i)
                    .withInt("bigvId", 0)
                    .navigation(this);
            fragments.add(fragment);
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setmHaveAnim(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list gives zero tabs instead of an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator is a fixed 13dp by 4dp line with 2dp rounded corners, 3dp from the
                // bottom, and a gradient between the two colours.
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setGradient(true);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_fd5b98),
                        ContextCompat.getColor(context, R.color.color_f678f8));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 4);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_202020));
                // Selected and normal colours are the same, so the selected tab stands out only by
                // its larger size (23.2dp against 14.2dp) in bold.
                simplePagerTitleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.2f);
                simplePagerTitleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.2f);
                simplePagerTitleView.setBoldText(true);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Tapping a title moves the pager only when a fragment exists at that
                        // index.
                        if (index < fragments.size()) {
                            binding.mycollectionVp.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.mycollectionTab.setNavigator(commonNavigator);

        LinearLayout linearLayout = commonNavigator.getTitleContainer();
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is an uncoloured ColorDrawable whose width is overridden to 16dp, so it only
        // adds spacing between titles.
        linearLayout.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyCollectionActivity.this, 16);
            }
        });
        // Links the indicator to the pager so swiping the pager moves the indicator.
        ViewPagerHelper.bind(binding.mycollectionTab, binding.mycollectionVp);
    }

    private void initViewPager() {
        // Receives the same fragments and titles lists, so tab index and page index match.
        pagerAdapter = new MyCollectionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.mycollectionVp.setAdapter(pagerAdapter);
        binding.mycollectionBackLl.setOnClickListener(backClickListener);
    }

    private SingleClickListener backClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Closes the activity only for the back container's id.
            if (v.getId() == R.id.mycollection_back_ll) {
                finish();
            }
        }
    };

    /**
     * Starts this activity from any Context with a plain Intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }
}
