/*
 * Shows a four-column grid of gifts for the user id vid, filtered by all or uncollected gifts
 * (filterType) and by a year picked from a list built in initViews. Every change of filter or year
 * calls presenter.loadGifs(vid, filterType, getSelectedYear()), and the presenter answers through
 * the GifView callbacks showGifs or showGifError, which switch the loading and failure panels. Two
 * BottomPopup dropdowns share clickListener with the title-bar buttons. The year popup writes
 * yearIndex, which getSelectedYear turns into a year number, or 0 for the trailing "all" entry.
 * Tapping a gift opens either a rule web page in a half-height dialog fragment or a gift card
 * dialog, depending on the gift's id and type fields.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.GiftCabinetAdapter;
import com.torribex.vchat.home.presenter.bigVhome.GifPresenter;
import com.torribex.vchat.home.databinding.ActivityGiftarkBinding;
import com.torribex.vchat.home.view.bigvhome.GifView;
import com.torribex.vchat.middleware.adapter.GiftYearAdapter;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.GifGarkResponse;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.gift.GiftCardDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @describe 礼物陈列柜
 */
@Route(path = "/home/GiftarkActivity")
public class GiftarkActivity extends BaseMvpActivity<ActivityGiftarkBinding, GifPresenter> implements GifView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Passed to every loadGifs call. It is filled by injection in createPresenter and read again
     * from the intent in initViews, with 0 when the extra is absent.
     */
    @Autowired(name = "vid")
    int vid;
    private TextView titleView;
    /**
     * When false, initViews hides the count views, and showGifs never shows them again because it
     * only toggles them when this is true.
     */
    @Autowired
    boolean isBigV;
    private GiftCabinetAdapter cabinetAdapter;
    /**
     * Starts at 0, so the first load requests all gifts. showCabinetPopup reads it to highlight
     * the current option, and showGifs reads it to pick the result layout.
     */
    private int filterType;//0-全部，1-未收集
    private BottomPopup cabinetPopup, yearPopup;
    private GiftYearAdapter yearAdapter;
    private List<String> years;
    /**
     * An index into years; the last index means all years, and getSelectedYear returns 0 for it.
     */
    private int yearIndex;//指向年popup中选中的年份

    /**
     * One listener serves the title bar, both dropdown triggers and the cabinet popup items,
     * dispatching on the clicked view's id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int resId = v.getId();
            if (R.id.activityBack == resId) {//返回按钮
                finish();
            } else if (R.id.iv_refresh == resId) {//重新加载按钮
                // Only the refresh branch shows the loading panel before reloading; the filter and
                // year choices reload without it. showGifs or showGifError hides the panel again.
                setLoadingState(true, false);
                presenter.loadGifs(vid, filterType, getSelectedYear());
            } else if (R.id.viewOptionClick == resId) {//礼物柜选择
                showCabinetPopup();
            } else if (R.id.tvAll == resId) {//全部礼物
                dismissCabinetPopup();
                // filterType is set before loadGifs because showGifs reads it when the result
                // arrives to decide how to fill the header.
                filterType = 0;
                binding.tvOption.setText(R.string.str_all);
                presenter.loadGifs(vid, filterType, getSelectedYear());
            } else if (R.id.tvNotCollect == resId) {//未收集
                dismissCabinetPopup();
                filterType = 1;
                binding.tvOption.setText(R.string.str_not_collect);
                presenter.loadGifs(vid, filterType, getSelectedYear());
            } else if (R.id.activityRight == resId) {
                // Opens the gift rank web page through ARouter, passing the URL from AppUrls as
                // the "url" string.
                ARouter.getInstance()
                        .build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getGiftRankUrl())
                        .navigation(GiftarkActivity.this);
            } else if (R.id.viewYearOptionClick == resId) {
                showYearPopup();
            }
        }
    };

    /**
     * Sets up the bold title and wires the back, refresh and right buttons to clickListener. When
     * isAosOn is true, only the right text is hidden; the activityRight container stays visible
     * and keeps its listener.
     */
    private void initTitleBar() {
        titleView = findViewById(R.id.activityTitle);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setText(R.string.gift_title_str);
        binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.iv_refresh).setOnClickListener(clickListener);
        TextView rightTv = binding.getRoot().findViewById(R.id.activityRightTv);
        rightTv.setText(R.string.gift_new_title_right);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_ff2f79));
        binding.getRoot().findViewById(R.id.activityRight).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.activityRight).setOnClickListener(clickListener);
        if (VersionManager.getInstance().isAosOn()) {
            rightTv.setVisibility(View.GONE);
        }
    }

    /**
     * ll_loading and ll_load_failure are toggled independently. loadingRoot is hidden here only
     * when both flags are false, and shown otherwise.
     */
    private void setLoadingState(boolean isLoading, boolean isFailure) {
        // Callers use three combinations: (true, false) from refresh and initViews, (false, true)
        // from showGifError, and (false, false) from showGifs.
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.ll_load_failure).setVisibility(isFailure ? View.VISIBLE : View.GONE);
        if (!isLoading && !isFailure) {
            binding.loadingView.getRoot().setVisibility(View.GONE);
        } else {
            binding.loadingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new popup is built each time one is not showing, so the option colours always reflect the
     * current filterType. Its dismiss listener restores the down-arrow image that is swapped just
     * after it is shown.
     */
    private void showCabinetPopup() {
        if (cabinetPopup == null || !cabinetPopup.isShowing()) {
            View cabinetPopupView = LayoutInflater.from(this).inflate(com.torribex.vchat.middleware.R.layout.popwindow_gift_cabinet_layout, null);
            TextView tvAll = cabinetPopupView.findViewById(R.id.tvAll),
                    tvNotCollect = cabinetPopupView.findViewById(R.id.tvNotCollect);
            tvAll.setOnClickListener(clickListener);
            tvNotCollect.setOnClickListener(clickListener);
            tvAll.setTextColor(ContextCompat.getColor(this, filterType == 0 ? R.color.color_ff5e98 : R.color.color_505050));
            tvNotCollect.setTextColor(ContextCompat.getColor(this, filterType == 1 ? R.color.color_ff5e98 : R.color.color_505050));
            cabinetPopup = new BottomPopup.Builder(this)
                    .setContentView(cabinetPopupView)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.ivOptionArrow.setImageResource(R.mipmap.liwugui_xiala);
                        }
                    })
                    .build();
            // measure(0, 0) passes UNSPECIFIED specs, so the popup's natural width is known before
            // it is shown. The x offset (anchor width minus popup width) lines the popup's right
            // edge up with the anchor's right edge. For example, a 300px anchor and a 120px popup
            // give an offset of 180.
            cabinetPopupView.measure(0, 0);
            int endMarginPx = binding.viewOptionClick.getWidth() - cabinetPopupView.getMeasuredWidth();
            cabinetPopup.showAsDropDown(binding.viewOptionClick, endMarginPx, 0);
            binding.ivOptionArrow.setImageResource(R.mipmap.liwugui_xiala_s);
        }
    }

    private void showYearPopup() {
        if (yearPopup == null || !yearPopup.isShowing()) {
            View yearPopupView = LayoutInflater.from(this).inflate(com.torribex.vchat.middleware.R.layout.popwindow_gift_year_layout, null);
            RecyclerView rvYear = yearPopupView.findViewById(R.id.recyView);
            // A fresh GiftYearAdapter is created on every open, and its selection is restored from
            // yearIndex.
            yearAdapter = new GiftYearAdapter(this);
            yearAdapter.setSelectedPosition(yearIndex);
            rvYear.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvYear.setAdapter(yearAdapter);
            yearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes years directly, because the adapter is given the years
                    // list as its data below.
                    yearIndex = position;
                    binding.tvYear.setText(years.get(yearIndex));
                    presenter.loadGifs(vid, filterType, getSelectedYear());
                    dismissYearPopup();
                }
            });
            yearAdapter.setNewData(years);
            yearPopup = new BottomPopup.Builder(this)
                    .setContentView(yearPopupView)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.ivYearArrow.setImageResource(R.mipmap.liwugui_xiala);
                        }
                    })
                    .build();
            yearPopupView.measure(0, 0);
            // This uses the same right-edge alignment as the cabinet popup: the anchor width minus
            // the measured popup width.
            int endMarginPx = binding.viewYearOptionClick.getWidth() - yearPopupView.getMeasuredWidth();
            yearPopup.showAsDropDown(binding.viewYearOptionClick, endMarginPx, 0);
            binding.ivYearArrow.setImageResource(R.mipmap.liwugui_xiala_s);
        }
    }

    /**
     * Both dismiss helpers check for null because a popup exists only after its first open.
     * onDestroy calls them too.
     */
    private void dismissCabinetPopup() {
        if (cabinetPopup != null) {
            cabinetPopup.dismiss();
        }
    }

    private void dismissYearPopup() {
        if (yearPopup != null) {
            yearPopup.dismiss();
        }
    }

    /**
     * Maps yearIndex to a year number. The last entry is the localized "all" string and maps to 0
     * instead of being parsed; every other entry was made by String.valueOf, so Integer.valueOf
     * succeeds. In 2024 the list is ["2024", "2023", "2022", all], so index 1 gives 2023 and index
     * 3 gives 0. years must already be built by initViews.
     */
    private int getSelectedYear() {
        String selectedYear = years.get(yearIndex);
        if (yearIndex == years.size() - 1) {//最后一个是所有
            return 0;
        } else {
            return Integer.valueOf(selectedYear);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_giftark;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewWithCache(R.id.bannerRoot).setBackgroundResource(R.color.white);
        // The list starts with the current year and adds up to two previous years, none earlier
        // than 2021 once the clock reads 2021 or later, then the "all" entry last. For example,
        // 2022 gives ["2022", "2021", all], and 2025 gives ["2025", "2024", "2023", all].
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        years = new ArrayList<>();
        if (curYear < 2022) {
            years.add(String.valueOf(curYear));
            years.add(SdkInitializer.getApp().getString(R.string.str_year_all));
        } else if (curYear < 2023) {
            years.add(String.valueOf(curYear));
            years.add(String.valueOf(curYear - 1));
            years.add(SdkInitializer.getApp().getString(R.string.str_year_all));
        } else {
            years.add(String.valueOf(curYear));
            years.add(String.valueOf(curYear - 1));
            years.add(String.valueOf(curYear - 2));
            years.add(SdkInitializer.getApp().getString(R.string.str_year_all));
        }
        // Index 0 selects the current year, so the first load filters by this year rather than by
        // all years.
        yearIndex = 0;
        binding.tvYear.setText(years.get(yearIndex));

        cabinetAdapter = new GiftCabinetAdapter(this);
        cabinetAdapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(cabinetAdapter);
        vid = getIntent().getIntExtra("vid", 0);
        // The first load starts before the title bar and loading panel are set up; the loading
        // panel is shown a few lines later.
        presenter.loadGifs(vid, filterType, getSelectedYear());

        initTitleBar();
        setLoadingState(true, false);
        binding.viewOptionClick.setOnClickListener(clickListener);
        binding.viewYearOptionClick.setOnClickListener(clickListener);
        if (!isBigV) {
            binding.tvCountTitle.setVisibility(View.GONE);
            binding.tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected GifPresenter createPresenter() {
        // Fills vid and isBigV from the intent extras through the injector class, before the
        // presenter is created.
        ARouter.getInstance().inject(this);
        return new GifPresenter();
    }

    @Override
    public void showGifError(String msg) {
        // Shows the failure panel (with its refresh button) and hides the loading panel. A null or
        // empty message falls back to the network-unavailable string.
        setLoadingState(false, true);
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showGifs(GifGarkResponse response) {
        setLoadingState(false, false);
        // In uncollected mode, the header shows the uncollected total as a plain number. In all
        // mode, it shows getCount in tvCount and a "hasTotal of total" formatted string. The count
        // views are only toggled when isBigV is true.
        if (filterType == 1) {//未收集的
            if (isBigV) {
                binding.tvCountTitle.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.GONE);
            }
            binding.tvCollectTitle.setText(R.string.str_uncollect_process);
            binding.tvCollectNum.setText(String.valueOf(response.getTotal()));
            cabinetAdapter.setNewData(response.getData());
        } else {//全部的
            if (isBigV) {
                binding.tvCountTitle.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
            }
            binding.tvCollectTitle.setText(R.string.str_collect_progress);
            int collectCount = response.getCount();
            binding.tvCount.setText(String.valueOf(collectCount));
            binding.tvCollectNum.setText(getString(R.string.str_collection_num, response.getHasTotal(), response.getTotal()));
            cabinetAdapter.setNewData(response.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popups are dismissed after super.onDestroy, using the same null-checked helpers.
        dismissCabinetPopup();
        dismissYearPopup();
    }

    /**
     * Items that are not GiftBean are ignored. The checks run in order: a blind-box id, then
     * giftType statusFive (box rule URL), then type statusThree or isBlindBox statusTwo (lucky
     * rule URL), and otherwise a gift card dialog for the current user. A web fragment is shown
     * only when navigation returns a BaseDialogFragment; otherwise nothing appears.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object obj = adapter.getData().get(position);
        if (obj instanceof GiftBean) {
            GiftBean gift = (GiftBean) obj;
            int giftId = gift.getId();
            if (ActivityTypeUtils.isBlindBoxType(giftId)) {
                Fragment dialogFragment = (Fragment) ARouter.getInstance()
                        .build("/mine/CommonWebFragment")
                        .withInt("luckyGiftType", giftId)
                        .withString("url", AppUrls.getLuckyRuleUrl())
                        .withBoolean("isHalf", true)
                        .navigation(this);
                if (dialogFragment instanceof BaseDialogFragment) {
                    ((BaseDialogFragment) dialogFragment).show(getSupportFragmentManager(), dialogFragment.toString());
                }
            } else {
                if (gift.getGiftType() == CommonConstants.StatusCodes.statusFive) {
                    Fragment dialogFragment = (Fragment) ARouter.getInstance()
                            .build("/mine/CommonWebFragment")
                            .withInt("luckyGiftType", giftId)
                            .withString("url", AppUrls.getBoxRuleUrl())
                            .withBoolean("isHalf", true)
                            .navigation(this);
                    if (dialogFragment instanceof BaseDialogFragment) {
                        ((BaseDialogFragment) dialogFragment).show(getSupportFragmentManager(), dialogFragment.toString());
                    }
                } else if (gift.getType() == CommonConstants.StatusCodes.statusThree || gift.getIsBlindBox() == CommonConstants.StatusCodes.statusTwo) {
                    Fragment dialogFragment = (Fragment) ARouter.getInstance()
                            .build("/mine/CommonWebFragment")
                            .withInt("luckyGiftType", giftId)
                            .withString("url", AppUrls.getLuckyRuleUrl())
                            .withBoolean("isHalf", true)
                            .navigation(this);
                    if (dialogFragment instanceof BaseDialogFragment) {
                        ((BaseDialogFragment) dialogFragment).show(getSupportFragmentManager(), dialogFragment.toString());
                    }
                } else {
                    GiftCardDialog.showWithGiftBean(getSupportFragmentManager(), UserManager.getUserId(), gift, true);
                }
            }
        }
    }
}
