/*
 * Shows a bottom dialog with two PK rank lists: our side for bigvId and the other side for
 * otherBigvId, each a PkRankChildFragment in a ViewPager with a tab strip bound to it.
 * showPkRankDialog puts the ids into the arguments, and initViews reads them back, builds matching
 * title and fragment lists, wires the pager, tabs, sort button and page listener, then opens the
 * page chosen by type. Each page keeps its own sort order in a field. The sort button flips the
 * order of the visible page and then updates the icon. onStart sizes and places the window.
 */
package com.torribex.vchat.room.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.torribex.common.adapter.FragmentListAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.presenter.SeatCountdownPresenter;
import com.torribex.vchat.room.databinding.DialogPkRankBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class PkRankDialog extends BaseDialogFragment<DialogPkRankBinding, BasePresenter> {
    int pkId;
    int bigvId;
    int otherBigvId;
    int type;
    /**
     * Sort orders for page 0 and page 1 take only the values 0 and 1, and both start at 0. Value 0
     * shows pk_sort_icon and value 1 shows sort_up.
     */
    int ourRankSortOrder = 0;
    int otherRankSortOrder = 0;
    /**
     * Starts at 0 to match the pager's first page before any page-selected event has arrived.
     */
    int currentPage = 0;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    public SingleClickListener sortClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Guards the list lookup. The cast below assumes every entry in fragments is a
            // PkRankChildFragment, as initViews builds it.
            if (currentPage < fragments.size()) {
                PkRankChildFragment childFragment = (PkRankChildFragment) fragments.get(currentPage);
                if (childFragment == null) return;
                // Toggle the sort order (0 / 1) of the list on the current page
                if (currentPage == 0) {
                    // The new order is sent to the child before the field is flipped. For example,
                    // with ourRankSortOrder at 0, the child gets 1, the field becomes 1 and the
                    // icon turns to sort_up.
                    childFragment.switchRankType(ourRankSortOrder == 0 ? 1 : 0);
                    if (ourRankSortOrder == 0) {
                        ourRankSortOrder = 1;
                    } else {
                        ourRankSortOrder = 0;
                    }
                } else if (currentPage == 1) {
                    childFragment.switchRankType(otherRankSortOrder == 0 ? 1 : 0);
                    if (otherRankSortOrder == 0) {
                        otherRankSortOrder = 1;
                    } else {
                        otherRankSortOrder = 0;
                    }
                }
                updateSortIcon();
            }

        }


    };

    /**
     * Shows the sort order of whichever page is visible. It is called after a toggle and on every
     * page change, so the icon never shows the other page's state.
     */
    private void updateSortIcon() {
        if (currentPage == 0) {
            binding.changeSortImage.setImageResource(ourRankSortOrder == 0 ? R.mipmap.pk_sort_icon : R.mipmap.sort_up);
        } else if (currentPage == 1) {
            binding.changeSortImage.setImageResource(otherRankSortOrder == 0 ? R.mipmap.pk_sort_icon : R.mipmap.sort_up);
        }
    }

    private void setupNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode makes the tabs share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own title layout. Only indexes 0 and 1 get a left or right
                // background, which matches the two pages built in initViews.
                View itemView = LayoutInflater.from(context).inflate(R.layout.pk_rank_title_layout, null);
                TextView titleText = itemView.findViewById(R.id.title_text);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(itemView);

                if (index == 0) {
                    itemView.setBackgroundResource(R.drawable.rank_title_left);
                } else if (index == 1) {
                    itemView.setBackgroundResource(R.drawable.rank_title_rihgt);
                }

                // A selected tab gets bold white text and a selected item view; a deselected tab
                // returns to normal grey text. The enter and leave callbacks are left empty, so
                // these styles switch at once rather than fading during a swipe.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleText.setTextColor(ContextCompat.getColor(context, R.color.color_a2a2a2));
                        itemView.setSelected(false);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                        itemView.setSelected(true);

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager. The page listener in initViews then
                        // updates currentPage and the icon.
                        binding.viewPager.setCurrentItem(index);
                    }
                });


                // The title is wrapped in a badge view, which is what the navigator receives.
                badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);

                return badgePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs; the title backgrounds
                // and colours show the selection.
                return null;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
    }


    /**
     * Builds the dialog, stores the ids under the keys that initViews reads back, and shows it
     * with the tag "connectDialog". The type argument picks the page that opens first.
     */
    public static PkRankDialog showPkRankDialog(FragmentManager manager, int pkId, int bigvId, int otherBigvId, int type) {
        Bundle fd = new Bundle();
        fd.putInt("pkId", pkId);
        fd.putInt("bigvId", bigvId);
        fd.putInt("otherBigvId", otherBigvId);
        fd.putInt("type", type);
        PkRankDialog giveGiftDialog = new PkRankDialog();
        giveGiftDialog.setArguments(fd);
        giveGiftDialog.show(manager, "connectDialog");
        return giveGiftDialog;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the ids and type stay 0, so both lists use id 0 and the first page
        // opens.
        if (bundle != null) {
            type = bundle.getInt("type");
            pkId = bundle.getInt("pkId");
            bigvId = bundle.getInt("bigvId");
            otherBigvId = bundle.getInt("otherBigvId");
        }
        // titles and fragments are fields, so they are cleared before use. If initViews ran again
        // on the same instance, this keeps entries from being added twice.
        titles.clear();
        fragments.clear();

        titles.add(getString(R.string.str_pk_our_rank));
        titles.add(getString(R.string.str_pk_other_rank));

        // The fragment order must match the title order: index 0 is our rank for bigvId and index
        // 1 is the other rank for otherBigvId. The sort listener and updateSortIcon rely on that
        // same numbering.
        fragments.add(PkRankChildFragment.newInstance(pkId, bigvId));
        fragments.add(PkRankChildFragment.newInstance(pkId, otherBigvId));
        FragmentListAdapter fg = new FragmentListAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(fg);
        setupNavigator();
        // Bound after setNavigator, so the tab strip follows pager scrolls and selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.changeSortImage.setOnClickListener(sortClickListener);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updateSortIcon();
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });

        // Runs last, after the listeners are attached. It uses type directly as the page index,
        // where 0 is our side and 1 is the other side.
        binding.viewPager.setCurrentItem(type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set up here rather than in initViews, because it must be changed once the
        // dialog is being shown.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is fixed at 297 dp, converted to pixels for this screen. The width fills the
        // screen and the dialog sits at the bottom.
        attr.height = DensityUtils.dpToPx(context, 297f);
        window.setAttributes(attr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pk_rank;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SeatCountdownPresenter createPresenter() {
        return null;
    }
}
