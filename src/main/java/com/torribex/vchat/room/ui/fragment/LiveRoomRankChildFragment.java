/*
 * Hosts a tab strip and a view pager of ranking lists for one room. The arguments carry roomId,
 * bigVId and a category type. Each time the fragment becomes visible, initData maps the category
 * to tab titles and to one rank code per tab. It then builds a pager adapter that creates one
 * LiveRoomRankChildListFragment per code. initNavigator builds the tabs from the same titles and
 * binds the indicator to the pager, so taps and swipes stay in step. No presenter is used; the
 * actual loading happens in the list pages.
 */
package com.torribex.vchat.room.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.FragmentContributionRankChildLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LiveRoomRankChildFragment extends BaseMvpFragment<FragmentContributionRankChildLayoutBinding, BasePresenter> implements BaseView {

    private int roomId;
    private int bigVId;
    private int type;

    /**
     * titles and types are parallel lists: index i gives both the tab label and the rank code of
     * page i. Both lists are rebuilt each time initData passes its visibility check.
     */
    private List<String> titles;
    private List<Integer> types;

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles while the page count comes from types. Each
                // branch in initData adds the same number of entries to both lists, so the two
                // counts match.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator shape, so the selected tab is shown only by
                // its color.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ff639e));
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedTextSize(0, UIUtil.dip2px(context, 13.2f));
                simplePagerTitleView.setNormalTextSize(0, UIUtil.dip2px(context, 13.2f));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that tab's index, which each listener
                        // captures as a final value.
                        binding.rankViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so page scrolls and selections move the highlighted
        // tab.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.rankViewPager);
    }

    public static LiveRoomRankChildFragment newInstance(int roomId, int bigVId, int type) {
        LiveRoomRankChildFragment fragment = new LiveRoomRankChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("VIDEO_CHAT_ROOM_ROOM_ID", roomId);
        bundle.putInt("VIDEO_CHAT_ROOM_BIG_V_ID", bigVId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // dispatchVisibility calls initData again whenever the page becomes visible. Each call
        // rebuilds the lists, the adapter and the navigator from scratch.
        if (isVisibleState()) {
            titles = new ArrayList<>();
            types = new ArrayList<>();
            // Each tab title is paired with the rank type its list page loads
            if (type == 1) {
                titles.add(getString(R.string.str_current_rank));
                titles.add(getString(R.string.str_day_rank));
                titles.add(getString(R.string.str_week_rank));
                types.add(0);
                types.add(1);
                types.add(2);
            } else if (type == 2 || type == 8) {
                titles.add(getString(R.string.str_day_rank));
                titles.add(getString(R.string.str_week_rank));
                if (type == 2) {
                    types.add(5);
                    types.add(6);
                } else {
                    types.add(9);
                    types.add(10);
                }
            } else if (type == 3 || type == 7) {
                titles.add(getString(R.string.str_online_user));
                titles.add(getString(R.string.str_online_anchor));
                types.add(8);
                if (type == 3) {
                    types.add(7);
                } else {
                    types.add(11);
                }
            } else if (type == 5) {
                titles.add(getString(R.string.str_current_rank));
                titles.add(getString(R.string.str_week_rank));
                types.add(14);
                types.add(12);
            } else if (type == 6) {
                titles.add(getString(R.string.str_current_rank));
                titles.add(getString(R.string.str_week_rank));
                types.add(13);
                types.add(15);
            }

            // Uses the child fragment manager because the list pages live inside this fragment.
            FragmentListRefreshAdapter innerPageAdapter = new FragmentListRefreshAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return types.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // Each page gets the room id and big-V id plus the code stored at the same
                    // position in types.
                    return LiveRoomRankChildListFragment.newInstance(roomId, bigVId, types.get(position));
                }
            };
            binding.rankViewPager.setAdapter(innerPageAdapter);
            initNavigator();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, all three ints stay 0, and type 0 matches no branch in initData.
        if (bundle != null) {
            roomId = bundle.getInt("VIDEO_CHAT_ROOM_ROOM_ID");
            bigVId = bundle.getInt("VIDEO_CHAT_ROOM_BIG_V_ID");
            type = bundle.getInt("type");
        }
    }

    @Override
    protected void dispatchVisibility(Boolean visible) {
        super.dispatchVisibility(visible);
        if (visible) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribution_rank_child_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, because the list pages do their own loading.
        return null;
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }
}
