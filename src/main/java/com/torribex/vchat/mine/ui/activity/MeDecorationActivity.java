/*
 * Shows the decoration center as four tabs, each a routed MeDecorationTypeFragment for one entry
 * of CommonConstants.codes, with a MagicIndicator strip bound to the ViewPager. Routed extras
 * choose the starting tab (decorationType, matched against codes) and which tabs start with a red
 * tip (hasNew). The selected tab's position and red-tip view are kept in currentPosition and
 * redTipView. DecorationUpdateEvent messages, handled on the main thread, show or hide that tip
 * when they concern the selected tab's type. initTabsAndPager must fill titles and pagerAdapter
 * before initMagicIndicator, which reads them along with the injected extras.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.event.DecorationUpdateEvent;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.EmptyPresenterTwo;
import com.torribex.vchat.mine.databinding.ActivityMeDecorationBinding;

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
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 装饰中心 页面
 */
@Route(path = "/mine/MeDecorationActivity")
public class MeDecorationActivity extends BaseMvpActivity<ActivityMeDecorationBinding, EmptyPresenterTwo> implements BaseView {


    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            }
        }
    };
    /**
     * Compared against CommonConstants.codes to find the starting tab; when no code matches, the
     * screen opens on tab 0.
     */
    @Autowired
    int decorationType;
    /**
     * Red-tip flags for the tabs. Tab i reads entry i + 1, and only a value of 1 shows the tip; a
     * null or empty list shows no tips.
     */
    @Autowired(name = "hasNew")
    ArrayList<Integer> hasNewList;

    private List<String> titles;

    FragmentListRefreshAdapter pagerAdapter;

    private CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_decoration;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.banner.activityBack.setOnClickListener(clickListener);
        binding.banner.activityTitle.setText(getString(R.string.mine_me_decoration));
        initTabsAndPager();
    }

    @Override
    protected EmptyPresenterTwo createPresenter() {
        // initMagicIndicator reads decorationType and hasNewList, so their values come from this
        // injection.
        ARouter.getInstance().inject(this);
        return new EmptyPresenterTwo();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Red-tip view of the selected tab, replaced each time a tab is selected.
     */
    private ImageView redTipView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSelectFragment(DecorationUpdateEvent event) {
        // Acts only when the event's decoration type equals the selected tab's code: event type 0
        // shows the tip and any other type hides it. For example, with tab 2 selected, an event
        // for codes[2] with type 1 hides tab 2's tip, and an event for any other code is ignored.
        if (CommonConstants.codes[currentPosition] == event.getDecorationType()) {
            redTipView.setVisibility(event.getType() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Index of the selected tab. It starts at 0, is updated in onSelected, and indexes
     * CommonConstants.codes in updateSelectFragment.
     */
    private int currentPosition;

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setmHaveAnim(false);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 12));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setGradient(true);
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_e0c054), ContextCompat.getColor(context, R.color.color_e0c054));

                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final View layout = LayoutInflater.from(context).inflate(R.layout.decoration_title_layout, null);
                final TextView titleText = (TextView) layout.findViewById(R.id.decorationTitle);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(layout);
                // For example, with hasNew [0, 0, 1, 0, 0], tab 1 reads entry 2 and shows its tip,
                // and the other tabs hide theirs.
                int value = hasNewList != null && hasNewList.size() > 0 ? hasNewList.get(index + 1) : 0;
                ((ImageView) layout.findViewById(R.id.iv_red_tip)).setVisibility(value == 1 ? View.VISIBLE : View.GONE);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        layout.setSelected(false);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        Log.i("commonPagerTitleView", "onSelected: " + index);
                        // Selection records this tab's position and tip view so later events
                        // toggle the right tip. The bold title marks the choice, and onDeselected
                        // sets it back to normal.
                        currentPosition = index;
                        redTipView = layout.findViewById(R.id.iv_red_tip);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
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
                            binding.viewPage.setCurrentItem(index);
                        }
                    }
                });

                // Inner edges get 13dp, while the outer left edge of the first tab and the outer
                // right edge of the last tab get 14dp. With four tabs, tab 0 is 14/13, tabs 1 and
                // 2 are 13/13, and tab 3 is 13/14.
                int paddingDp = 13;
                int margin = 14;
                // 如果只有一个item，两边都需要margin
                commonPagerTitleView.setPadding(index == 0 ? DensityUtils.dp2px(context, margin) : DensityUtils.dp2px
                        (context, paddingDp), 0, index == titles.size() - 1 ? DensityUtils.dp2px(context, margin) : DensityUtils.dp2px(context, paddingDp), 0);
                badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);


                return badgePagerTitleView;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.indicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Binds the strip to the pager, so swipes and setCurrentItem calls trigger onSelected and
        // onDeselected on the titles.
        ViewPagerHelper.bind(binding.indicator, binding.viewPage);
        int currentIndex = 0;
        // Takes the first tab whose code equals decorationType; if none matches, currentIndex
        // stays 0.
        for (int i = 0; i < CommonConstants.codes.length; i++) {
            if (CommonConstants.codes[i] == decorationType) {
                currentIndex = i;
                break;
            }
        }
        // Set after binding, so the strip follows the starting page.
        binding.viewPage.setCurrentItem(currentIndex);
    }

    private void initTabsAndPager() {
        // Four fixed titles: avatar frame, speech pendant, card frame and entry effect. Position i
        // in titles pairs with codes[i].
        String[] titleArr = new String[]{"头像框", "发言挂件", "名片框", "进场特效"};
        titles = new ArrayList<>();
        titles.clear();
        for (int i = 0; i < 4; i++) {
            titles.add(titleArr[i]);
        }
        pagerAdapter = new FragmentListRefreshAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page receives the type code at its own position, which is the same code
                // that updateSelectFragment compares against.
                return (Fragment) ARouter.getInstance().build("/mine/MeDecorationTypeFragment")
                        .withInt("type", CommonConstants.codes[position]).navigation();
            }
        };
        binding.viewPage.setAdapter(pagerAdapter);
        initMagicIndicator();
    }
}
