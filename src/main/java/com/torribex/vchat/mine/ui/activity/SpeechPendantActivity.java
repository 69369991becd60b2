/*
 * Shows a catalogue of decorations of one type, grouped into pager tabs, with a horizontal header
 * strip listing every decoration and a bottom bar that wears, removes or renews the chosen one, or
 * leads to how to obtain it. Data flows from the presenter into showPendantList, which rebuilds
 * the parallel lists titles and groupedSpeeches plus the flattened allDecorations; content
 * fragments get their groups back through getActivities. Selection moves three ways that share
 * pageChangedByTab, currentPosition and currentPageIndex: tapping a tab title, swiping the pager,
 * and snapping the header strip, which calls scrollToDecoration to open the matching tab and item.
 * Taps inside a fragment arrive in onPendantClick, which fills the bottom bar and sets
 * selectedDecoration for the bottom-button handlers; showPendantEmpty and the event-bus handlers
 * reload the list.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.event.ByDecorationEvent;
import com.torribex.vchat.middleware.event.UpdateDecorationCenter;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.SpeechHeaderAdapter;
import com.torribex.vchat.mine.presenter.SpeechPendantPresenter;
import com.torribex.vchat.mine.databinding.ActivitySpeechPendantBinding;
import com.torribex.vchat.mine.view.SpeechPendantView;
import com.torribex.vchat.mine.model.SpeechActivityBean;
import com.torribex.vchat.mine.model.SpeechGetType;
import com.torribex.vchat.mine.model.SpeechPendantBean;
import com.torribex.vchat.mine.ui.fragment.RenewalDecorationDialog;
import com.torribex.vchat.mine.ui.fragment.SpeechContentFragment;
import com.torribex.vchat.mine.utils.DecorationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.NewScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/SpeechPendantActivity")

public class SpeechPendantActivity extends BaseMvpActivity<ActivitySpeechPendantBinding, SpeechPendantPresenter> implements SpeechPendantView, SpeechContentFragment.SpeechContentCallback {
    /**
     * Injection runs here, filling decorationType from the Intent extra of the same name and
     * keeping the field's default of 0 when it is absent; initViews reads the field, so injection
     * must happen before it.
     */
    @Override
    protected SpeechPendantPresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new SpeechPendantPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speech_pendant;
    }

    /**
     * 装饰类型
     */
    @Autowired
    int decorationType;

    /**
     * Wires every clickable view to the single debounced clickListener and marks the all filter
     * selected, matching speechFilter's start value of 1. The first load passes fromPendant false,
     * so showPendantList selects the first non-empty tab. The header strip is horizontal with a
     * PagerSnapHelper, so each fling settles on one decoration, which scrollListener then maps to
     * a tab. loadHasNew(0) asks for the red-dot flags that arrive in showPendantStates.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.back.setOnClickListener(clickListener);
        binding.tvMyDecoration.setOnClickListener(clickListener);
        binding.allSpeech.setOnClickListener(clickListener);
        binding.withoutSpeech.setOnClickListener(clickListener);
        binding.ownedSpeech.setOnClickListener(clickListener);
        binding.tvBottom.setOnClickListener(clickListener);
        binding.tvBottomRight.setOnClickListener(clickListener);
        binding.allSpeech.setSelected(true);
        binding.tvTitle.setText(DecorationUtils.getDecorationNameRes(decorationType));

        presenter.loadSpeechPendants(decorationType, speechFilter, false);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        headerAdapter = new SpeechHeaderAdapter(this, decorationType);
        binding.headerRecyView.setAdapter(headerAdapter);
        binding.headerRecyView.setLayoutManager(layoutManager);
        // Snapping is what lets findSnapView in scrollListener report a single settled item.
        snapHelper.attachToRecyclerView(binding.headerRecyView);

        binding.headerRecyView.addOnScrollListener(scrollListener);
        presenter.loadHasNew(0);
    }

    /**
     * Tab titles, parallel to groupedSpeeches: entry i of each belongs to pager page i.
     */
    ArrayList<String> titles = new ArrayList<>();
    SpeechHeaderAdapter headerAdapter;

    /**
     * Filter sent with each load: 1 for the all tab, 0 for withoutSpeech, 2 for ownedSpeech, as
     * set in clickListener.
     */
    private int speechFilter = 1;

    /**
     * One list of activity beans per tab, and each bean holds several decorations. allDecorations
     * below holds the same decorations flattened in group order, so header position k maps to a
     * group through the running sums of countDecorations.
     */
    ArrayList<List<SpeechActivityBean>> groupedSpeeches = new ArrayList<>();
    /**
     * Created once in initPages, one per title, and reused by every later reload.
     */
    private List<SpeechContentFragment> contentFragments = new ArrayList<>();
    ArrayList<DecorationBean> allDecorations = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Set true by tab taps and by any pager scroll, and false when the header strip settles;
     * onPageSelected reselects the page's first decoration only while it is true.
     */
    boolean pageChangedByTab; // 页面切换不是由顶部列表滑动触发时为 true
    private View selectedTabView;
    /**
     * Starts at 0, so onScrolled acts on position 0 only after the strip has left it.
     */
    int currentPosition; // 当前选中的 position
    /**
     * Fragment item view currently highlighted; onPendantClick clears its selected state before
     * marking the new view.
     */
    public View selectedView;
    /**
     * Bean last picked in onPendantClick. The bottom-button handlers and showPendantEmpty
     * dereference it, so they expect a pick to have happened first; showPendantList never
     * reassigns it.
     */
    DecorationBean selectedDecoration;
    /**
     * Latest red-dot flags from showPendantStates, or nine false entries after returning from
     * MeDecorationActivity; null until either happens.
     */
    private List<Boolean> hasNewFlags;
    /**
     * Pager page chosen last, by a tab tap or by onPageSelected; the delayed selectPage reads it
     * when it runs 300 ms later.
     */
    private int currentPageIndex;

    /**
     * Advances the header strip by one item and does nothing with one or no decorations.
     * scrollListener removes pending posts of it when the user drags or the strip stops.
     */
    private final Runnable scrollToNextRunnable = new Runnable() {
        @Override
        public void run() {
            // 滚动到下一个位置（当前 position + 1）
            if (allDecorations.size() > 1) { // 确保 RecyclerView 有多于一个 item
                binding.headerRecyView.smoothScrollToPosition(currentPosition + 1);
            }
        }
    };


    /**
     * Stores the flags for the my-decoration button and shows the red dot when any flag is true;
     * an empty list hides the dot. Example: [false, true, false] breaks at the second entry and
     * shows it.
     */
    @Override
    public void showPendantStates(List<Boolean> hasNewFlags) {
        this.hasNewFlags = hasNewFlags;
        boolean flag = false;
        for (Boolean hasNew : hasNewFlags) {
            if (hasNew) {
                flag = true;
                break;
            }
        }
        binding.ivRedTip.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds titles, groupedSpeeches and allDecorations from the response's second-level types,
     * one tab per type. With fromPendant false (first load or a filter change), every fragment's
     * selection is cleared with -1 and the first non-empty tab is then selected. With fromPendant
     * true (reloads from showPendantEmpty and the event-bus handlers), the current selection is
     * kept. The first response creates the pages; later ones only refresh the existing fragments.
     */
    @Override
    public void showPendantList(ApiResult<SpeechPendantBean> result, int type, boolean fromPendant) {

        // Formats haveNum and totalNum from the response into the owned-count label.
        binding.tvNum.setText(getString(R.string.str_have_decoration, result.getData().getHaveNum(), result.getData().getTotalNum()));
        // All three lists are cleared first, so nothing from the previous filter survives into the
        // new tabs or the header strip.
        titles.clear();
        groupedSpeeches.clear();
        allDecorations.clear();
        for (SpeechGetType speechGetType : result.getData().getSecondType()) {
            titles.add(speechGetType.getName());
            groupedSpeeches.add(speechGetType.getThirdType());
        }
        if (!fromPendant) {
            for (int i = 0; i < contentFragments.size(); i++) {
                contentFragments.get(i).setSelectedPosition(-1);
            }
        }
        // groupedSpeeches is already filled at this point, which matters because getActivities
        // serves the fragments from it when they are created or refreshed.
        if (this.fragmentAdapter == null) {
            initPages();
        } else {
            for (int i = 0; i < contentFragments.size(); i++) {
                contentFragments.get(i).refreshAdapter();
            }
        }
        // Flattening follows group order and, inside a group, activity order, which matches the
        // sums that countDecorations and scrollToDecoration rely on. Example: groups holding 3 and
        // 2 decorations give header positions 0-2 for tab 0 and 3-4 for tab 1.
        for (List<SpeechActivityBean> speeches : groupedSpeeches) {
            for (SpeechActivityBean speechActivityBean : speeches) {
                allDecorations.addAll(speechActivityBean.getDecoration());
            }
        }
        LogUtils.logErrorWithTag("1111111",allDecorations.toString());
        headerAdapter.setNewData(allDecorations);

        // Picks the first group with any activity. If all groups are empty, index stays 0 and
        // selectPage hides the bottom bar; with no groups at all, selectPage's get(0) throws.
        if (!fromPendant) {
            int index = 0;
            for (int i = 0; i < groupedSpeeches.size(); i++) {
                if (groupedSpeeches.get(i).size() > 0) {

                    index = i;
                    break;
                }
            }
            selectPage(index);
        }

    }

    /**
     * One debounced listener serves the back, my-decoration, filter and bottom views, dispatching
     * by view id.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.back) {
                finish();
            } else if (v.getId() == R.id.tv_my_decoration) {
                // hasNewFlags becomes a 0/1 integer list for MeDecorationActivity, and an empty
                // list is sent when no flags have arrived yet. Request code 3 is matched again in
                // onActivityResult.
                List<Integer> newDataList = new ArrayList<>();
                for (Boolean bool : hasNewFlags != null ? hasNewFlags : new ArrayList<Boolean>()) {
                    if (bool) {
                        newDataList.add(1);
                    } else {
                        newDataList.add(0);
                    }
                }
                Intent intent = new Intent(SpeechPendantActivity.this, MeDecorationActivity.class);
                intent.putExtra("hasNew", (ArrayList<Integer>) newDataList);
                intent.putExtra("decorationType", decorationType);
                startActivityForResult(intent, 3);
            } else if (v.getId() == R.id.allSpeech) {
                if (selectedTabView != v) {
                    speechFilter = 1;
                    presenter.loadSpeechPendants(decorationType, speechFilter, false);
                    binding.allSpeech.setSelected(true);
                    binding.withoutSpeech.setSelected(false);
                    binding.ownedSpeech.setSelected(false);
                }
                selectedTabView = v;
            } else if (v.getId() == R.id.withoutSpeech) {
                if (selectedTabView != v) {
                    speechFilter = 0;
                    presenter.loadSpeechPendants(decorationType, speechFilter, false);
                    binding.allSpeech.setSelected(false);
                    binding.ownedSpeech.setSelected(false);
                    binding.withoutSpeech.setSelected(true);
                }
                selectedTabView = v;
            } else if (v.getId() == R.id.ownedSpeech) {
                if (selectedTabView != v) {
                    speechFilter = 2;
                    presenter.loadSpeechPendants(decorationType, speechFilter, false);
                    binding.allSpeech.setSelected(false);
                    binding.withoutSpeech.setSelected(false);
                    binding.ownedSpeech.setSelected(true);
                }
                selectedTabView = v;
            } else if (v.getId() == R.id.tvBottom) {
                // Expects onPendantClick to have set selectedDecoration. For an owned decoration
                // that has expired (remaining time 0 or less), from 6 opens the GoodNumberActivity
                // route and any other from opens the renewal dialog with 2. A still-active one
                // toggles wearing, sending 1 to put it on when it is not in use and 0 to take it
                // off.
                if (selectedDecoration.getOwned()) {
                    if (selectedDecoration.getRemainingTime() <= 0) {
                        if (selectedDecoration.getFrom() == 6) {
                            ARouter.getInstance().build("/mine/GoodNumberActivity").navigation(SpeechPendantActivity.this);
                        } else {
                            RenewalDecorationDialog.show(getSupportFragmentManager(), selectedDecoration.getDecorationId(),
                                    selectedDecoration.getDecorationName(), 2);
                        }
                    } else {
                        presenter.useSpeechPendant(selectedDecoration.getDecorationId(), !selectedDecoration.isUse() ? 1 : 0);

                    }
                } else if (selectedDecoration.getNeedNum() <= 0 ||
                        selectedDecoration.getHasNum() == selectedDecoration.getNeedNum()) {
                    // Reached when the decoration is not owned and its requirement is met: needNum
                    // 0 or less, or hasNum equal to needNum (for example 5 of 5). from 1 or 4
                    // opens fromUrl in a web page, and 2 opens the renewal dialog with 1. from 3
                    // opens the NobilityActivity route with the bean's nobleId, or 1 when that is
                    // 0, and 6 opens the GoodNumberActivity route. from 5 and unmet requirements
                    // do nothing.
                    if (selectedDecoration.getFrom() == 1 || selectedDecoration.getFrom() == 4) {
                        CommonWebActivity.launch(SpeechPendantActivity.this, selectedDecoration.getFromUrl(), "", 0);
                    } else if (selectedDecoration.getFrom() == 2) {
                        RenewalDecorationDialog.show(getSupportFragmentManager(), selectedDecoration.getDecorationId(),
                                selectedDecoration.getDecorationName(), 1);
                    } else if (selectedDecoration.getFrom() == 3) {
                        //爵位
                        ARouter.getInstance().build("/mine/NobilityActivity").withInt("nobleId", selectedDecoration.getExtBean().getNobleId() != 0 ? selectedDecoration.getExtBean().getNobleId() : 1).navigation(SpeechPendantActivity.this);
                    } else if (selectedDecoration.getFrom() == 5) {
                        // 5 不处理
                    } else if (selectedDecoration.getFrom() == 6) {
                        //靓号
                        ARouter.getInstance().build("/mine/GoodNumberActivity").navigation(SpeechPendantActivity.this);
                    }
                }
            } else if (v.getId() == R.id.tvBottomRight) {
                // onPendantClick shows this button only for owned, active decorations with from 2,
                // and a tap always opens the renewal dialog with 2.
                RenewalDecorationDialog.show(getSupportFragmentManager(), selectedDecoration.getDecorationId(),
                        selectedDecoration.getDecorationName(), 2);
            }
        }
    };

    FragmentListRefreshAdapter fragmentAdapter;

    /**
     * Sums decoration counts across a group's activity beans; an index past the last group counts
     * as 0, so the five-group sums stay valid with fewer tabs. Example: activities holding 3 and 2
     * decorations give 5.
     */
    private int countDecorations(int index) {
        if (index < groupedSpeeches.size()) {
            int count = 0;
            List<SpeechActivityBean> list = groupedSpeeches.get(index);
            for (SpeechActivityBean bean : list) {
                count += bean.getDecoration().size();
            }
            return count;
        }
        return 0;
    }


    /**
     * Maps a flat header position to its tab by comparing it with running sums of group sizes. It
     * then asks that tab's fragment to scroll to the decoration and switches the pager there
     * smoothly. Example: group sizes 5, 4 and 6 put position 7 in tab 1, because 5 <= 7 < 9. Only
     * the first five groups are checked, and a position beyond them leaves the pager unchanged.
     */
    private void scrollToDecoration(int index) {

        if (index < countDecorations(0)) {
            //在第一个组
            Map<String, Integer> positions = findDecorationPosition(index, 0);
            int position = positions.get("position");
            int itemIndex = positions.get("index");
            SpeechContentFragment fragment = contentFragments.get(0);
            LogUtils.logErrorWithTag("111111", "index=" + String.valueOf(index) + "position=" + String.valueOf(position) + "index=" + String.valueOf(itemIndex));
            fragment.scrollToItem(position, itemIndex);
            binding.viewPager.setCurrentItem(0, true);
        } else if (index < countDecorations(0) + countDecorations(1)) {
            //在第2个组
            Map<String, Integer> positions = findDecorationPosition(index, 1);
            int position = positions.get("position");
            int itemIndex = positions.get("index");
            SpeechContentFragment fragment = contentFragments.get(1);
            LogUtils.logErrorWithTag("111111", "index=" + String.valueOf(index) + "position=" + String.valueOf(position) + "index=" + String.valueOf(itemIndex));
            fragment.scrollToItem(position, itemIndex);
            binding.viewPager.setCurrentItem(1, true);
        } else if (index < countDecorations(0) + countDecorations(1) + countDecorations(2)) {
            Map<String, Integer> positions = findDecorationPosition(index, 2);
            int position = positions.get("position");
            int itemIndex = positions.get("index");
            SpeechContentFragment fragment = contentFragments.get(2);
            LogUtils.logErrorWithTag("111111", "index=" + String.valueOf(index) + "position=" + String.valueOf(position) + "index=" + String.valueOf(itemIndex));
            fragment.scrollToItem(position, itemIndex);
            binding.viewPager.setCurrentItem(2, true);
        } else if (index < countDecorations(0) + countDecorations(1) + countDecorations(2) + countDecorations(3)) {
            Map<String, Integer> positions = findDecorationPosition(index, 3);
            int position = positions.get("position");
            int itemIndex = positions.get("index");
            SpeechContentFragment fragment = contentFragments.get(3);
            LogUtils.logErrorWithTag("111111", "index=" + String.valueOf(index) + "position=" + String.valueOf(position) + "index=" + String.valueOf(itemIndex));
            fragment.scrollToItem(position, itemIndex);
            binding.viewPager.setCurrentItem(3, true);
        } else if (index < countDecorations(0) + countDecorations(1) + countDecorations(2) + countDecorations(3) + countDecorations(4)) {
            Map<String, Integer> positions = findDecorationPosition(index, 4);
            int position = positions.get("position");
            int itemIndex = positions.get("index");
            SpeechContentFragment fragment = contentFragments.get(4);
            LogUtils.logErrorWithTag("111111", "index=" + String.valueOf(index) + "position=" + String.valueOf(position) + "index=" + String.valueOf(itemIndex));
            fragment.scrollToItem(position, itemIndex);
            binding.viewPager.setCurrentItem(4, true);
        }
    }

    /**
     * Finds the header decoration's id inside one tab and returns the activity's position under
     * "position" and the slot inside that activity under "index"; with repeated ids the last match
     * wins. When no id matches, the map stays empty and the int unboxing in scrollToDecoration
     * throws.
     */
    private Map<String, Integer> findDecorationPosition(int index, int tab) {
        DecorationBean decoration = allDecorations.get(index);
        Map<String, Integer> positions = new HashMap<>();
        List<SpeechActivityBean> speechActivityBeans = groupedSpeeches.get(tab);
        for (int i = 0; i < speechActivityBeans.size(); i++) {
            SpeechActivityBean bean = speechActivityBeans.get(i);
            for (int j = 0; j < bean.getDecoration().size(); j++) {
                DecorationBean cp = bean.getDecoration().get(j);
                if (cp.getDecorationId() == decoration.getDecorationId()) {
                    positions.put("position", i);
                    positions.put("index", j);
                }
            }
        }
        return positions;
    }

    /**
     * Builds the tab strip from titles, with a 13 by 4 dp rounded underline and 14 dp bold titles
     * whose colour changes on selection. It is called from initPages after the pager adapter is
     * set, and bind then ties the strip to the pager's scroll events.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setmHaveAnim(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setGradient(true);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_fae396), ContextCompat.getColor(context, R.color.color_fae396));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                NewScaleTransitionPagerTitleView titleView = new NewScaleTransitionPagerTitleView(context);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_fae396));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_8c8c8c));
                titleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                titleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                titleView.setBoldText(true);
                titleView.setText(titles.get(index));
                // A title tap marks the change as tab-driven so that onPageSelected reselects the
                // page's first decoration. The bound check protects against titles shrinking after
                // this view was built.
                titleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (index < titles.size()) {
                            pageChangedByTab = true;
                            binding.viewPager.setCurrentItem(index);
                            currentPageIndex = index;
                        }
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A divider that has only an intrinsic width puts a 31 dp gap between titles, and
        // SHOW_DIVIDER_MIDDLE places it only between them.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(SpeechPendantActivity.this, 31);
            }
        });
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // 监听 ViewPager 页面切换
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Any pager scroll, including one started from code, marks the change as tab-driven.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.logErrorWithTag("111111", "onPageScrolled");
                pageChangedByTab = true;
            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                LogUtils.logErrorWithTag("111111", "onPageSelected");
                // 顶部列表滑动引起的页面切换不再选中该页第一个装饰
                if (pageChangedByTab) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectPage(currentPageIndex);
                        }
                    }, 300);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Creates one fragment per title, with this activity as its callback, and an adapter whose
     * count follows titles. Setting the offscreen limit to the fragment count retains every page
     * instead of destroying those away from the current one, so later scrollToItem and
     * refreshAdapter calls reach each fragment. It runs only while fragmentAdapter is null.
     */
    private void initPages() {
        for (int i = 0; i < titles.size(); i++) {
            SpeechContentFragment fragment = (SpeechContentFragment) SpeechContentFragment.newInstance(i);
            fragment.setPendingPosition(decorationType);
            fragment.setCallback(this);
            contentFragments.add(fragment);
        }
        fragmentAdapter = new FragmentListRefreshAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return contentFragments.get(position);
            }
        };
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(contentFragments.size());
        initIndicator();
    }


    /**
     * Keeps the tabs in step with the header strip by sending the snapped position to
     * scrollToDecoration. Positions other than 0 are handled when scrolling stops; position 0 is
     * handled in onScrolled, and only when the strip arrives there from another position.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING: // 滑动时移除
                    // 用户开始滑动时停止自动滑动
                    if (currentPosition > 0) {
                        ThreadUtils.removeCallbacks(scrollToNextRunnable);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    ThreadUtils.removeCallbacks(scrollToNextRunnable);

                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        // Clearing the flag marks the coming pager change as strip-driven before
                        // scrollToDecoration switches pages.
                        pageChangedByTab = false;
                        int position = layoutManager.getPosition(snapView);

                        // 只处理非第一个位置
                        if (position != 0) {
                            currentPosition = position;
                            scrollToDecoration(position);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                int position = layoutManager.getPosition(snapView);

                // 仅处理第一个位置
                if (position == 0 && currentPosition != 0) {
                    pageChangedByTab = false;
                    currentPosition = position;
                    scrollToDecoration(position);
                }
            }
        }
    };

    @Override
    public void showPendantError(String msg) {
        ToastUtils.showTextToast(msg);
    }

    /**
     * Opens a tab and, if its group is non-empty, marks the first decoration of its first activity
     * as selected in that fragment and scrolls the fragment to the top; this expects that activity
     * to hold at least one decoration. An empty group hides the bottom bar and the task progress
     * instead.
     */
    private void selectPage(int index) {
        binding.viewPager.setCurrentItem(index);
        if (groupedSpeeches.get(index).size() > 0) {
            DecorationBean cp = groupedSpeeches.get(index).get(0).getDecoration().get(0);

            SpeechContentFragment fragment = contentFragments.get(index);
            fragment.setSelectedPosition(cp.getDecorationId());
            fragment.refreshAdapter();
            fragment.recyclerView.scrollToPosition(0);
        } else {
            binding.tvBottomMain.setVisibility(View.GONE);
            binding.gpTaskPb.setVisibility(View.GONE);
        }

    }


    @Override
    public void showPendantEmpty() {
        // Reloads with fromPendant true so the selection survives. selectedDecoration is still the
        // bean picked before the reload, so a decoration that was worn yields the no-wear text and
        // one that was not yields the wear-success text.
        presenter.loadSpeechPendants(decorationType, speechFilter, true);
        ToastUtils.showTextToast(selectedDecoration.isUse() ? getString(R.string.str_no_wear) : getString(R.string.str_wear_Success));
    }


    @Override
    public void onPendantClick(DecorationBean decoration, View view, int selectedPosition) {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        view.setSelected(true);
        selectedView = view;

        binding.tvBottomRight.setVisibility(View.GONE);
        binding.tvBottom.setVisibility(View.VISIBLE);
        for (int i = 0; i < allDecorations.size(); i++) {
            if (allDecorations.get(i).getDecorationId() == decoration.getDecorationId()) {
                binding.headerRecyView.scrollToPosition(i);
            }
        }
        binding.tvBottomMain.setVisibility(View.VISIBLE);
        String sourceDesc = decoration.getFromDesc();
        int needNum = decoration.getNeedNum();
        int haveNum = decoration.getHasNum();

        binding.tvBottom.setText(sourceDesc);
        binding.gpTaskPb.setVisibility(View.GONE);
        // Decorations whose getQueenId is 2 to 4, except those with from 6, depend on the user's
        // big-V status; all others go by ownership and the from value.
        if (decoration.getExtBean().getQueenId() >= 2 && decoration.getExtBean().getQueenId() <= 4
                && decoration.getFrom() != 6) {
            if (UserManager.isBigv()) {
                if (decoration.getOwned()) {
                    //有才显示卸下或者佩戴
                    binding.tvBottom.setVisibility(decoration.isUse() ? View.GONE : View.VISIBLE);
                    binding.tvBottom.setText(decoration.isUse() ? R.string.str_no_wear : R.string.str_wear);
                    binding.tvBottom.setEnabled(true);
                    binding.tvBottom.setTextColor(getResources().getColor(R.color.color_9F2C2C));
                } else {
                    // A negative hasNum shows the disabled upgrade text. Otherwise progress shows
                    // haveNum of needNum; for example 2 of 5 sets max 5 and progress 2.
                    if (decoration.getHasNum() < 0) {
                        //显示可升级
                        binding.tvBottom.setText(R.string.str_have_new_level);
                        binding.tvBottom.setEnabled(false);
                        binding.tvBottom.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.gpTaskPb.setVisibility(View.VISIBLE);
                        if (needNum == 0) {
                            binding.tvTask.setText(getString(R.string.str_cumulative_open_one_bag, sourceDesc));
                        } else {
                            binding.tvTask.setText(getString(R.string.str_need_open_bag, haveNum, needNum));
                        }
                        binding.pbTask.setMax(needNum);
                        binding.pbTask.setProgress(haveNum);
                    }
                }
            } else {
                // Users who are not big-V get a disabled button whose text includes needNum.
                binding.tvBottom.setText(getString(R.string.str_user_need_open_bag, needNum));
                binding.tvBottom.setEnabled(false);
                binding.tvBottom.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            //自己有这个装饰，直接处理装饰的逻辑
            if (decoration.getOwned()) {
                // Expired (remaining time 0 or less): from 6 shows its source text and others show
                // the renew text; the tap itself is handled in clickListener.
                if (decoration.getRemainingTime() <= 0) {
                    if (decoration.getFrom() == 6) {
                        binding.tvBottom.setText(decoration.getFromDesc());
                    } else {
                        binding.tvBottom.setText(R.string.str_vb_Renew);
                    }
                } else {
                    //卸下/佩戴
                    binding.tvBottom.setVisibility(decoration.isUse() ? View.GONE : View.VISIBLE);
                    binding.tvBottom.setText(decoration.isUse() ? R.string.str_no_wear : R.string.str_wear);
                    if (decoration.getFrom() == 2) {
                        //续费的
                        binding.tvBottomRight.setVisibility(View.VISIBLE);
                        binding.tvBottomRight.setText(R.string.str_vb_Renew);
                    }
                }
                binding.tvBottom.setEnabled(true);
                binding.tvBottom.setTextColor(getResources().getColor(R.color.color_9F2C2C));
            } else {
                // An unowned decoration with a requirement shows progress: needNum 1 uses the
                // single-bag text and larger values use the haveNum-of-needNum text. With no
                // requirement, from decides whether the button is enabled with color_9F2C2C text
                // or disabled with white text; from 1 is enabled only when fromUrl is non-empty.
                if (needNum > 0) {
                    binding.gpTaskPb.setVisibility(View.VISIBLE);
                    //显示进度的
                    if (needNum == 1) {
                        binding.tvTask.setText(getString(R.string.str_cumulative_open_one_bag, sourceDesc));
                    } else {
                        binding.tvTask.setText(getString(R.string.str_cumulative_open_bag, sourceDesc, haveNum, needNum));
                    }
                    binding.pbTask.setMax(needNum);
                    binding.pbTask.setProgress(haveNum);
                } else if (decoration.getFrom() == 1) {
                    binding.tvBottom.setEnabled(decoration.getFromUrl().length() > 0);
                    binding.tvBottom.setTextColor(getResources().getColor(decoration.getFromUrl().length() > 0 ? R.color.color_9F2C2C : R.color.white));
                } else if (decoration.getFrom() == 2) {
                    binding.tvBottom.setEnabled(true);
                    binding.tvBottom.setTextColor(getResources().getColor(R.color.color_9F2C2C));
                } else if (decoration.getFrom() == 3) {
                    //爵位
                    if (UserManager.isBigv()) {
                        binding.tvBottom.setEnabled(false);
                        binding.tvBottom.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvBottom.setEnabled(true);
                        binding.tvBottom.setTextColor(getResources().getColor(R.color.color_9F2C2C));
                    }
                } else if (decoration.getFrom() == 4 || decoration.getFrom() == 5) {
                    binding.tvBottom.setEnabled(false);
                    binding.tvBottom.setTextColor(getResources().getColor(R.color.white));
                } else if (decoration.getFrom() == 6) {
                    //靓号
                    binding.tvBottom.setEnabled(true);
                    binding.tvBottom.setTextColor(getResources().getColor(R.color.color_9F2C2C));
                }
            }
        }

        // Every fragment receives the selected id, not only the one that was tapped.
        selectedDecoration = decoration;
        for (int i = 0; i < contentFragments.size(); i++) {
            contentFragments.get(i).setSelectedPosition(selectedDecoration.getDecorationId());
        }

        // The spacer between the two buttons shows only when both are visible.
        binding.middleClearView.setVisibility(binding.tvBottom.getVisibility() != View.VISIBLE || binding.tvBottomRight.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onPendantChanged() {

    }

    /**
     * Fragments fetch their tab's list here by page index, which must be below
     * groupedSpeeches.size().
     */
    @Override
    public List<SpeechActivityBean> getActivities(int index) {
        return groupedSpeeches.get(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from MeDecorationActivity (request 3) with any result code marks everything
        // read, hides the red dot and resets the flags in place to nine false entries.
        if (requestCode == 3) {
            presenter.markAllRead();
            binding.ivRedTip.setVisibility(View.GONE);
            if (hasNewFlags == null) {
                hasNewFlags = new ArrayList<>();
            }
            hasNewFlags.clear();
            for (int i = 0; i < 9; i++) {
                hasNewFlags.add(false);
            }
            Log.e("999999", "999999");
        }
    }

    /**
     * Purchase or renewal events are delivered on the main thread and reload with fromPendant
     * true, keeping the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseRenewalPluginSuccess(ByDecorationEvent event) {
        presenter.loadSpeechPendants(decorationType, speechFilter, true);
    }

    /**
     * Each resume schedules one loadHasNew(0) after 1000 ms on the Timer's own background thread;
     * the task cancels its timer, so the thread ends after that single run.
     */
    @Override
    protected void onResume() {
        super.onResume();

        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                presenter.loadHasNew(0);
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 1000);
        Log.e("999999", "888888");
    }

    /**
     * Decoration updates reload the same way purchases do, keeping the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDecoration(UpdateDecorationCenter decorationCenter) {
        presenter.loadSpeechPendants(decorationType, speechFilter, true);
    }

}
