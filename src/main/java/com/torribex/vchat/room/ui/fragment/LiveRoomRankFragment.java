/*
 * Shows a live room's ranking panel as a row of tabs over a ViewPager of child fragments.
 * initViews reads the room id, bigV id and rank type from the arguments, and initData later uses
 * them each time the fragment becomes visible. initData turns the rank type into parallel lists of
 * tab titles and tab types, sets a pager adapter that builds one child per tab type, and then
 * builds a MagicIndicator tab strip bound to the same pager. Rank type 1 gives two tabs (types 1
 * and 4). Any other rank type gives three tabs: types 2, 8 and 3 for rank type 2, and types 5, 6
 * and 7 otherwise. A switch button posts a SwitchFragmentEvent on EventBus, with a position that
 * depends on the rank type.
 */
package com.torribex.vchat.room.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.event.SwitchFragmentEvent;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.FragmentContributionRankLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/live/ContributionRankFragment")
public class LiveRoomRankFragment extends BaseMvpFragment<FragmentContributionRankLayoutBinding, BasePresenter> implements BaseView {

    /**
     * Parallel lists matched by index: titles feeds the tab strip count and tabTypes feeds the
     * pager count, so both must always have the same length (2 for rank type 1, 3 otherwise).
     * initData rebuilds both on every call.
     */
    private List<String> titles;
    private List<Integer> tabTypes;
    /**
     * Filled from the arguments in initViews, with 0 when a key is missing, and passed unchanged
     * to every child fragment.
     */
    private int roomId;
    private int bigVId;
    /**
     * Reads titles when the navigator asks for its count and views, so it must run after initData
     * has filled the list. Adjust mode spreads the titles evenly across the strip's width.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getHostActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab shows only through its title
                // layout's selected state and bold text.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View titleLayout = LayoutInflater.from(context).inflate(R.layout.rank_pager_title_layout, null);
                final TextView titleText = titleLayout.findViewById(R.id.title_text);

                titleText.setText(titles.get(position));

                commonPagerTitleView.setContentView(titleLayout);

                // The background depends on where the tab sits. The first tab gets the left-edge
                // shape and the last tab the right-edge shape. With two tabs (rank type 1),
                // position 1 is last and gets the right shape. With three tabs, position 1 gets
                // the center shape and position 2 the right shape.
                if (position == 0) {
                    titleLayout.setBackgroundResource(R.drawable.contribution_rank_indicator_left_bg);
                } else if (position == 1) {
                    if (rankType == 1) {
                        titleLayout.setBackgroundResource(R.drawable.contribution_rank_indicator_right_bg);
                    } else {
                        titleLayout.setBackgroundResource(R.drawable.more_room_rank_indicator_center_bg);
                    }
                } else if (position == 2) {
                    titleLayout.setBackgroundResource(R.drawable.contribution_rank_indicator_right_bg);
                }
                // a sets the text back to normal and clears the layout's selected state; c makes
                // it bold and selected. onLeave and onEnter do nothing.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleLayout.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        Log.i("commonPagerTitleView", "onSelected: " + index);
                         titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                         titleLayout.setSelected(true);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Clicking a title only moves the pager. The binding made below sends the page
                // change back to the navigator, which then calls onSelected and onDeselected on
                // the titles.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                // The title is wrapped in a badge container, but no badge is set on it here.
                badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);
                return badgePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Connects the pager's scroll and selection callbacks to the strip; without it, swiping
        // pages would not update the selected title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
    /**
     * Read from the "type" argument. A missing key gives 0, which takes the three-tab 5/6/7 branch
     * in initData.
     */
    int rankType;

    /**
     * The bundle keys must match the ones initViews reads, or the fields fall back to 0.
     */
    public static LiveRoomRankFragment newInstance(int roomId, int bigVId, int rankType) {
        LiveRoomRankFragment fragment = new LiveRoomRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("VIDEO_CHAT_ROOM_ROOM_ID",roomId);
        bundle.putInt("VIDEO_CHAT_ROOM_BIG_V_ID",bigVId);
        bundle.putInt("type", rankType);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {
        // Skipped while hidden; dispatchVisibility calls this again each time the fragment becomes
        // visible, and every visible call builds a new adapter and tab strip.
        if (!isVisibleState()) {
            return;
        }
        titles = new ArrayList<>();
        tabTypes = new ArrayList<>();
        if (rankType == 1) {
            titles.add(getString(R.string.str_contribution_rank));
            titles.add(getString(R.string.status_online));
            tabTypes.add(1);
            tabTypes.add(4);
        } else {
            titles.add(getString(R.string.str_money_rank));
            titles.add(getString(R.string.str_popular_rank));
            titles.add(getString(R.string.status_online));
            if (rankType == 2) {
                tabTypes.add(2);
                tabTypes.add(8);
                tabTypes.add(3);
            } else {
                tabTypes.add(5);
                tabTypes.add(6);
                tabTypes.add(7);
            }
        }
        // Uses the child fragment manager so the tab pages are nested inside this fragment.
        FragmentListRefreshAdapter adapter = new FragmentListRefreshAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabTypes.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                int tabType = tabTypes.get(position);
                // tab type 4 is the online list
                if (tabType == 4) {
                    return LiveRoomRankChildListFragment.newInstance(roomId, bigVId, tabType);
                } else {
                    return LiveRoomRankChildFragment.newInstance(roomId, bigVId, tabType);
                }
            }
        };
        binding.viewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; the fragment needs no presenter calls.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getInt("VIDEO_CHAT_ROOM_ROOM_ID", 0);
            bigVId = bundle.getInt("VIDEO_CHAT_ROOM_BIG_V_ID",0);
            rankType = bundle.getInt("type");
        }
        // Rank type 1 asks to switch to position 1, and rank types 2 and 3 to position 0. Any
        // other rank type posts the event without setting a position.
        binding.switchButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                SwitchFragmentEvent event = new SwitchFragmentEvent();
                if (rankType == 1) {
                    event.setPosition(1);
                } else if (rankType == 2) {
                    event.setPosition(0);
                } else if (rankType == 3) {
                    event.setPosition(0);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    protected void dispatchVisibility(Boolean isVisible) {
        super.dispatchVisibility(isVisible);
        // Only a change to visible triggers a rebuild; becoming hidden leaves the current pages in
        // place.
        if (isVisible) {
            initData();
        }
    }

    @Override
    protected boolean isFullScreenBanner() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribution_rank_layout;
    }

}
