/*
 * Shows the noble-rank purchase screen: one pager page per rank from the privilege-center data,
 * and a bottom bar whose price text, tips and action button follow the page in view. initViews
 * hooks up the clicks and the page listener, then asks the presenter to load the center.
 * showNobleCenter stores the result in privilegeCenter, rebuilds the titles, fragments and
 * indicator, and jumps to the page chosen by getNobleIndex. Each page change sets currentIndex and
 * calls refreshNobleItem, which also sets actionType; the tv_open click reads that field to choose
 * between a detail dialog, an update check and the confirm-order web page. After a purchase event
 * or a successful update the center is loaded again, so the whole screen is rebuilt from fresh
 * data.
 */
package com.torribex.vchat.mine.ui.activity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.EmperorPaysItemAdapter;
import com.torribex.vchat.mine.adapter.NobilityFragmentListAdapter;
import com.torribex.vchat.mine.presenter.NoblePresenter;
import com.torribex.vchat.mine.databinding.ActivityNobilityBinding;
import com.torribex.vchat.mine.view.NobleView;
import com.torribex.vchat.mine.model.CheckNobleUpdate;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;
import com.torribex.vchat.mine.ui.fragment.NobilityFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Route path used to open this screen through ARouter; the optional nobleId extra picks the first
 * page shown.
 */
@Route(path = "/mine/NobilityActivity")
public class NobilityActivity extends BaseMvpActivity<ActivityNobilityBinding, NoblePresenter> implements NobleView {
    /**
     * Rank id passed in as the nobleId extra and filled by ARouter injection in getLayoutId. When
     * it is above zero, getNobleIndex uses it instead of the user's own rank to pick the start
     * page; it stays 0 when no extra is given.
     */
    @Autowired
    int nobleId;

    /**
     * Tab titles, one per entry of the noble list, in list order. The indicator adapter reads its
     * count and texts from here, so this list must be filled before initIndicator runs.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Pages that match titles index for index; both lists are cleared and refilled on each reload
     * of the center.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Latest privilege-center data from the presenter, null until the first load returns. The
     * click handler, refreshNobleItem and getSelectedNobleId check for null before reading the
     * list.
     */
    NobilityPrivilegeCenterBean privilegeCenter;
    NobilityFragmentListAdapter fragmentAdapter;
    /**
     * Adapter for the extra-price grid; a new one replaces it each time refreshNobleItem shows a
     * rank that has extra prices.
     */
    EmperorPaysItemAdapter extraPayAdapter;

    /**
     * The dialog currently shown from the open button, or null. It is set back to null on dismiss,
     * so the next click builds a fresh one.
     */
    CommonDialog dialog;
    /**
     * currentIndex is the pager position whose rank the bottom bar shows and the buttons act on.
     * actionType is set by refreshNobleItem for that rank (0 open, 1 renew, 2 free update, 3 paid
     * upgrade) and read by the tv_open click.
     */
    int currentIndex = 0, actionType = 0;

    /**
     * Handles the back button, the help entry at the top right, and the bottom open, upgrade or
     * renew button.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.back) {
                finish();
            } else if (v.getId() == R.id.right_layout) {
                // Opens the common web screen with the issue page URL and the more-issue title
                // string.
                CommonWebActivity.launch(NobilityActivity.this, AppUrls.getWallIssueUrl(), getString(R.string.more_issue), 0);
            } else if (v.getId() == R.id.tv_open) {// 开通|升级|续费
                // Acts only once the center has loaded; showNobleCenter is also the only place
                // that makes this button visible.
                if (privilegeCenter != null && privilegeCenter.getNoblelist() != null && privilegeCenter.getNoblelist().get(currentIndex) != null) {
                    NobilityPrivilegeCenterBean.NoblelistBean nowModel = privilegeCenter.getNoblelist().get(currentIndex);
                    // The second rank id is the 15-day trial rank: its button shows a detail
                    // dialog and buys nothing.
                    if (nowModel.getId() == privilegeCenter.getSecondNobleId()) {//15天体验
                        // Drops any earlier reference before building. The tvGot click and the
                        // dismiss listener both null the field again, so it never points at a
                        // closed dialog.
                        dialog = null;
                        dialog = new CommonDialog.Builder(NobilityActivity.this, R.layout.dialog_suprme_see_detail_layout).setStyle(R.style.Dialog).setCancelable(true)
                                .setOnClickListener(new CommonDialog.ButtonClickListener() {
                                    @Override
                                    public void onButtonClick(View view, View buttonView) {
                                        // tvGot is the only button registered with this listener,
                                        // so it is the one button that closes the dialog.
                                        if (buttonView.getId() == R.id.tvGot) {
                                            dialog.dismiss();
                                            dialog = null;
                                        }
                                    }
                                }, R.id.tvGot)
                                .build(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        dialog = null;
                                    }
                                });
                        dialog.show();

                    } else {
                        // Minimum user level needed to buy this rank; below that level only a
                        // toast explains the limit.
                        int userBuyLevel = nowModel.getUserBuyLevel();
                        if (UserManager.getUserData().getLevel() >= userBuyLevel) {
                            // Paid upgrade: the presenter checks the upgrade, and showNobleUpdate
                            // then chooses between the payment page and a direct purchase.
                            if (actionType == 3) {//upgrade
                                presenter.checkNobleUpdate(nowModel.getId());
                            } else if (actionType == 2) {//update
                                // Free update: the tip names the target rank and the user's
                                // current rank, and the check runs only after the user taps
                                // tvUpdate.
                                String updatetips = getString(R.string.str_update_noble_explain, nowModel.getName(), IconUtils.getNobilityName(privilegeCenter.getNobleId()));
                                dialog = null;
                                dialog = new CommonDialog.Builder(NobilityActivity.this, R.layout.dialog_update_noblel_layout).setStyle(R.style.Dialog).setCancelable(true)
                                        .setText(R.id.tvDetail, updatetips)
                                        .setOnClickListener(new CommonDialog.ButtonClickListener() {
                                            @Override
                                            public void onButtonClick(View view, View buttonView) {
                                                if (buttonView.getId() == R.id.tvUpdate) {
                                                    presenter.checkNobleUpdate(nowModel.getId());
                                                    // Dismissing also fires the dismiss listener, which
                                                    // sets the field to null as well.
                                                    dialog.dismiss();
                                                    dialog = null;
                                                } else if (buttonView.getId() == R.id.tvCancel) {
                                                    dialog.dismiss();
                                                    dialog = null;
                                                }
                                            }
                                        }, R.id.tvUpdate, R.id.tvCancel)
                                        .build(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                dialog = null;
                                            }
                                        });
                                dialog.show();
                            } else if (actionType == 1) {//renew
                                // Renew and open send exactly the same route and extras: the
                                // confirm-order URL, income type 11 and the selected rank id.
                                ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getConfirmOrderUrl())
                                        .withString("title", NobilityActivity.this.getString(R.string.confirmation_order)).withInt("incomeType", 11)
                                        .withInt("nobleId", getSelectedNobleId()).navigation(NobilityActivity.this);
                            } else {//开通
                                ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getConfirmOrderUrl())
                                        .withString("title", NobilityActivity.this.getString(R.string.confirmation_order)).withInt("incomeType", 11)
                                        .withInt("nobleId", getSelectedNobleId()).navigation(NobilityActivity.this);
                            }
                        } else {
                            // The template gets the required level and the name of the rank on
                            // screen. For example, a required level of 30 fills in 30 and that
                            // rank's name.
                            ToastUtils.showTextToast(String.format(getString(R.string.nobility_open_level_limit), userBuyLevel, privilegeCenter.getNoblelist().get(
                                    currentIndex).getName()));
                        }
                    }
                }
            }
        }
    };

    /**
     * Redraws the bottom bar for the rank at index and sets actionType for the click handler. It
     * first resets the discount views and the strike-through, then takes one of five paths: trial
     * rank, lifetime (max) rank, or, by canOperation, 3 upgrade or update, 2 renew, 1 open, and
     * any other value a disabled button. It is called on each page change and twice from
     * showNobleCenter.
     */
    private void refreshNobleItem(int index) {

        if (privilegeCenter != null && privilegeCenter.getNoblelist() != null && privilegeCenter.getNoblelist().get(index) != null) {
            final NobilityPrivilegeCenterBean.NoblelistBean nobilityOpeationState = privilegeCenter.getNoblelist().get(index);
            int id = nobilityOpeationState.getId();
            final int price = nobilityOpeationState.getPrice();
            final int renewalPrice = nobilityOpeationState.getRenewalPrice();
            final int openGiving = nobilityOpeationState.getOpenGiving();
            final int renewalGiving = nobilityOpeationState.getRenewalGiving();
            // Same value as id above, read again from the list; both are compared with the max
            // rank id.
            int nowNoblity = privilegeCenter.getNoblelist().get(index).getId();
            int canOpeation = nobilityOpeationState.getCanOperation();
            // The times are treated as seconds and multiplied into milliseconds for formatMillis
            // and for the clock comparison below. The L suffix makes the product a long, so
            // 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
            long endTime = nobilityOpeationState.getEndTime() * 1000L;
            long safeOverTime = nobilityOpeationState.getSafeOverTime() * 1000L;
            // The lifetime rank gets gold text and a background at alpha 76 of 255, about 30%
            // opaque; other ranks get white text at full alpha. mutate() keeps the alpha change on
            // this view's drawable instead of the shared resource state.
            binding.tvOpen.setTextColor(ContextCompat.getColor(this, nowNoblity ==
                    privilegeCenter.getMaxNobleId() ? R.color.color_DAA758 : R.color.white));
            binding.tvOpen.getBackground().mutate().setAlpha(nowNoblity ==
                    privilegeCenter.getMaxNobleId() ? 76 : 255);

            // Discount views are reset on every call and only showOpenDiscount turns them back on,
            // so a rank without a discount never keeps the previous rank's look.
            binding.tvDiscount.setVisibility(View.GONE);
            binding.tvDiscountPrice.setVisibility(View.GONE);
            // Clears only the strike-through bit and keeps the other paint flags.
            binding.tvPrice.getPaint().setFlags(binding.tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            /**
             * 第四个爵位且有加价选项时显示加价列表
             * 否则显示提示部分
             */
            binding.extraPriceLayout.setVisibility((index == 3 & privilegeCenter.getNoblelist().get(index).isHaveExtraPrice()) ?
                    View.VISIBLE : View.GONE);
            // The tip area and the extra-price list take turns: exactly one of them is visible.
            binding.tipLayout.setVisibility(binding.extraPriceLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            // The grid is filled whenever the rank has extra prices; the visibility set above
            // decides whether it is seen.
            if (privilegeCenter.getNoblelist().get(index).isHaveExtraPrice()) {
                // Three columns. A new adapter on each refresh means the listener below captures
                // this rank's state.
                binding.rvExtraPrice.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
                extraPayAdapter = new EmperorPaysItemAdapter(this);
                binding.rvExtraPrice.setAdapter(extraPayAdapter);
                extraPayAdapter.setNewData(privilegeCenter.getNoblelist().get(index).getExtraPriceList());
                // With two or more options the second one starts selected; with a single option no
                // position is set here.
                if (privilegeCenter.getNoblelist().get(index).getExtraPriceList().size() > 1) {
                    extraPayAdapter.setSelectedPosition(1);
                }
                // Tapping an option selects it. If the user's level is high enough, it then goes
                // straight to the confirm-order page with that option's extraId as well as the
                // rank id.
                extraPayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        /**
                         * 选中加价选项
                         */
                        extraPayAdapter.setSelectedPosition(position);
                        int userBuyLevel = nobilityOpeationState.getUserBuyLevel();
                        if (UserManager.getUserData().getLevel() < nobilityOpeationState.getUserBuyLevel()) {
                            ToastUtils.showTextToast(String.format(getString(R.string.nobility_open_level_limit), userBuyLevel, privilegeCenter.getNoblelist().get(
                                    currentIndex).getName()));
                        } else {
                            ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getConfirmOrderUrl())
                                    .withString("title", NobilityActivity.this.getString(R.string.confirmation_order)).withInt("incomeType", 11)
                                    .withInt("nobleId", getSelectedNobleId()).withInt("extraId", nobilityOpeationState.getExtraPriceList().get(position).getExtraId()).navigation(NobilityActivity.this);
                        }
                    }
                });
            }
            // Trial rank: no price, an enabled see-detail button, and no gold bonus line.
            if (id == privilegeCenter.getSecondNobleId()) {
                //15天体验
                binding.tvPrice.setText(getString(R.string.enter_into_activities_can_get));
                binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff2778));
                binding.tvTip.setText(getString(R.string.str_15_day_superme));
                binding.tvOpen.setEnabled(true);
                binding.tvOpen.setText(getString(R.string.str_see_detail));
                binding.tvGiveGold.setVisibility(View.GONE);
                binding.tvGiveGold.setText("");
            } else if (id == privilegeCenter.getMaxNobleId()) {
                //终身爵位
                binding.tvPrice.setText(getString(R.string.str_automatically_obtained));
                binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff2778));
                // The string gets 99 minus the user's level; a user at level 40 gets 59.
                binding.tvTip.setText(getString(R.string.str_get_distance, 99 - privilegeCenter.getUserLevel()));
                // The lifetime rank can't be bought, so the button is disabled.
                binding.tvOpen.setEnabled(false);
                binding.tvOpen.setText(getString(R.string.str_permanent));
                binding.tvGiveGold.setVisibility(View.GONE);
                binding.tvGiveGold.setText("");
            } else {
                // canOperation 3 with a current rank (nobleId above zero) means moving to this
                // rank: a positive needPrice makes it a paid upgrade, anything else a free update.
                // Without a current rank the bar is shown as a first opening.
                if (canOpeation == 3) {
                    if (privilegeCenter.getNobleId() > 0) {
                        binding.tvOpen.setEnabled(true);
                        binding.tvOpen.setBackgroundResource(R.mipmap.noble_btn);
                        binding.tvOpen.setText(getString(R.string.str_upgrade));
                        if (nobilityOpeationState.getNeedPrice() > 0) {
                            //upgrade
                            String nobility_upgrade = getString(R.string.nobility_upgrade, "" + nobilityOpeationState.getOpeningDays(), "" + nobilityOpeationState.getNeedPrice());
                            // The needPrice number inside the formatted text is highlighted in
                            // color_ff2778; with needPrice 500, the "500" in the text is coloured.
                            binding.tvPrice.setText(SpanUtils.highlightText(nobility_upgrade, "" + nobilityOpeationState.getNeedPrice(), ContextCompat.getColor(this, R.color.color_ff2778)));
                            actionType = 3;
                        } else {
                            //update
                            binding.tvPrice.setText(SpanUtils.highlightText(getString(R.string.free_update, "" + nobilityOpeationState.getOpeningDays()), "" + nobilityOpeationState.getOpeningDays(), ContextCompat.getColor(this,
                                    R.color.color_ff2778)));
                            actionType = 2;
                        }
                        binding.tvGiveGold.setVisibility(View.GONE);
                        binding.tvGiveGold.setText("");
                        binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff2778));
                        // In this case the opening bonus gold goes in the tip line, and tvGiveGold
                        // stays hidden.
                        if (openGiving > 0) {
                            binding.tvTip.setText(getString(R.string.nobility_give_gold, "" + openGiving));
                        } else {
                            binding.tvTip.setText("");
                        }
                    } else {
                        //开通
                        actionType = 0;
                        binding.tvOpen.setEnabled(true);
                        binding.tvOpen.setBackgroundResource(R.mipmap.noble_btn);
                        binding.tvOpen.setText(getString(R.string.str_open_nobility));
                        // String.format puts the price into the first-open template, and the same
                        // number is then highlighted.
                        String nobility_first_open_price = String.format(getString(R.string.nobility_first_open_price), price);
                        binding.tvPrice.setText(SpanUtils.highlightText(nobility_first_open_price, "" + price, ContextCompat.getColor(this, R.color.color_ff2778)));
                        // A discount counts as special only when openDiscount is strictly between
                        // 0 and 100, the same test showOpenDiscount uses.
                        showRenewPrice(renewalPrice, openGiving, renewalGiving, nobilityOpeationState.getOpenDiscount() < 100 && nobilityOpeationState.getOpenDiscount() > 0);
                        showOpenDiscount(nobilityOpeationState);
                    }
                } else if (canOpeation == 2) {
                    // Renew: the tip shows the rank's end time when the user holds a rank, and the
                    // safe-over time otherwise.
                    actionType = 1;
                    binding.tvOpen.setEnabled(true);
                    binding.tvOpen.setBackgroundResource(R.mipmap.noble_btn);
                    binding.tvOpen.setText(getString(R.string.str_renew));
                    if (privilegeCenter.getNobleId() > 0) {
                        String utcTimestampToDate = DateUtils.formatMillis(endTime, DateUtils.chineseDateMinuteFormat);
                        binding.tvTip.setText(getString(R.string.str_noble_time, "" + utcTimestampToDate));
                    } else {
                        String utcTimestampToDate = DateUtils.formatMillis(safeOverTime, DateUtils.chineseDateMinuteFormat);
                        binding.tvTip.setText(getString(R.string.str_noble_safe_time, "" + utcTimestampToDate));
                    }
                    binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_a2a2a2));
                    String nobility_keep_price = String.format(getString(R.string.nobility_keep_price), renewalPrice);
                    binding.tvPrice.setText(SpanUtils.highlightText(nobility_keep_price, "" + renewalPrice, ContextCompat.getColor(this, R.color.color_ff2778)));
                    // The renewal bonus line is shown only when renewalGiving is positive;
                    // otherwise it is hidden and emptied.
                    if (renewalGiving > 0) {
                        binding.tvGiveGold.setVisibility(View.VISIBLE);
                        binding.tvGiveGold.setText(getString(R.string.nobility_give_gold, "" + renewalGiving));
                    } else {
                        binding.tvGiveGold.setVisibility(View.GONE);
                        binding.tvGiveGold.setText("");
                    }
                } else if (canOpeation == 1) {
                    //开通
                    actionType = 0;
                    binding.tvOpen.setEnabled(true);
                    binding.tvOpen.setBackgroundResource(R.mipmap.noble_btn);
                    binding.tvOpen.setText(getString(R.string.str_open_nobility));
                    String nobility_first_open_price = String.format(getString(R.string.nobility_first_open_price), price);
                    binding.tvPrice.setText(SpanUtils.highlightText(nobility_first_open_price, "" + price, ContextCompat.getColor(this, R.color.color_ff2778)));
                    showRenewPrice(renewalPrice, openGiving, renewalGiving, nobilityOpeationState.getOpenDiscount() < 100 && nobilityOpeationState.getOpenDiscount() > 0);
                    showOpenDiscount(nobilityOpeationState);
                } else {//none
                    // Any other canOperation value disables the button. If the safe-over time has
                    // passed, the bar reads as an opening with the first-open price; otherwise it
                    // reads as a renewal with the end or safe-over date.
                    actionType = 0;
                    binding.tvOpen.setEnabled(false);
                    binding.tvOpen.setBackgroundResource(R.mipmap.noble_off_btn);
                    // Compared in milliseconds against the device clock, so a safe-over time of
                    // zero is always in the past.
                    if (safeOverTime < Calendar.getInstance().getTimeInMillis()) {
                        binding.tvOpen.setText(getString(R.string.str_open_nobility));
                        String nobility_first_open_price = String.format(getString(R.string.nobility_first_open_price), price);
                        binding.tvPrice.setText(SpanUtils.highlightText(nobility_first_open_price, "" + price, ContextCompat.getColor(this, R.color.color_ff2778)));
                        showRenewPrice(renewalPrice, openGiving, renewalGiving, nobilityOpeationState.getOpenDiscount() < 100 && nobilityOpeationState.getOpenDiscount() > 0);
                    } else {
                        binding.tvOpen.setText(getString(R.string.str_renew));
                        if (privilegeCenter.getNobleId() > 0) {
                            String utcTimestampToDate = DateUtils.formatMillis(endTime, DateUtils.chineseDateMinuteFormat);
                            binding.tvTip.setText(getString(R.string.str_noble_time, "" + utcTimestampToDate));
                        } else {
                            String utcTimestampToDate = DateUtils.formatMillis(safeOverTime, DateUtils.chineseDateMinuteFormat);
                            binding.tvTip.setText(getString(R.string.str_noble_safe_time, "" + utcTimestampToDate));
                        }
                        binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_a2a2a2));
                        String nobility_keep_price = String.format(getString(R.string.nobility_keep_price), renewalPrice);
                        binding.tvPrice.setText(SpanUtils.highlightText(nobility_keep_price, "" + renewalPrice, ContextCompat.getColor(this, R.color.color_ff2778)));
                        if (renewalGiving > 0) {
                            binding.tvGiveGold.setVisibility(View.VISIBLE);
                            binding.tvGiveGold.setText(getString(R.string.nobility_give_gold, "" + renewalGiving));
                        } else {
                            binding.tvGiveGold.setVisibility(View.GONE);
                            binding.tvGiveGold.setText("");
                        }
                    }
                    // Runs in both sub-cases, so a discount is shown even while the button is
                    // disabled.
                    showOpenDiscount(nobilityOpeationState);
                }

            }
        }
    }

    /**
     * Returns the list position of the rank to show first, or 0 when no entry matches. The wanted
     * id is nobleId when positive, otherwise the user's current rank when positive. Failing both,
     * nobleId is compared with the trial and max ids, and if neither matches the id of the second
     * privilege-list entry is used. privilegeCenter must already be loaded.
     */
    private int getNobleIndex() {
        int id;
        if (nobleId > 0) {
            id = nobleId;
        } else {
            if (privilegeCenter.getNobleId() > 0) {
                id = privilegeCenter.getNobleId();
            } else if (nobleId == privilegeCenter.getSecondNobleId()) {
                id = privilegeCenter.getSecondNobleId();
            } else if (nobleId == privilegeCenter.getMaxNobleId()) {
                id = privilegeCenter.getMaxNobleId();
            } else {
                id = privilegeCenter.getPrivilegeList().get(1).getId();
            }
        }
        // Linear search by id where the first match wins; for example, id 5 found at position 2
        // returns 2.
        int j = 0;
        for (int i = 0; i < privilegeCenter.getNoblelist().size(); i++) {
            if (id == privilegeCenter.getNoblelist().get(i).getId()) {
                j = i;
                break;
            }
        }
        return j;
    }

    /**
     * Null or empty text falls back to the network-unavailable string, so an error without a
     * message still shows a toast.
     */
    private void showMessage(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(str);
        }
    }


    /**
     * Builds the tab strip from titles and binds it to the pager, so swipes and tab taps stay in
     * step. It must run after titles is filled, because the adapter reads that list.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the available width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 10 dp width set below instead of
                // the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(DensityUtils.dpToPx(context, 5));
                linePagerIndicator.setLineWidth(DensityUtils.dpToPx(context, 10));
                linePagerIndicator.setLineHeight(DensityUtils.dpToPx(context, 2));
                linePagerIndicator.setRoundRadius(DensityUtils.dpToPx(context, 1));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_fbcc60));
                return linePagerIndicator;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_fbcc60));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_bfbfbf));
                simplePagerTitleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                simplePagerTitleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                simplePagerTitleView.setBoldText(true);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Ignores taps on a tab index beyond the pages the adapter holds.
                        if (index < fragmentAdapter.getCount()) {
                            binding.viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Fills the tip and bonus lines for an opening. The tip shows the renewal bonus when there is
     * one and no opening bonus, and the renewal price otherwise; tvGiveGold shows the opening
     * bonus when it is positive. With renewalGiving 100 and openGiving 0, the tip shows 100 and
     * the bonus line is hidden.
     */
    private void showRenewPrice(int renewalPrice, int openGiving, int renewalGiving, boolean specialPirce) {
        if (renewalGiving > 0 && openGiving <= 0) {
            binding.tvTip.setText(getString(R.string.nobility_keep_back_price, "" + renewalGiving));
            binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff2778));
        } else {
            binding.tvTip.setText(getString(R.string.nobility_keep_price, renewalPrice));
            binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_a2a2a2));
        }
        if (openGiving > 0) {
            binding.tvGiveGold.setVisibility(View.VISIBLE);
            binding.tvGiveGold.setText(getString(R.string.nobility_give_gold, "" + openGiving));
        } else {
            binding.tvGiveGold.setVisibility(View.GONE);
            binding.tvGiveGold.setText("");
        }

        // Runs last, so with a discount and an opening bonus it moves the bonus from tvGiveGold
        // into the tip and overrides both choices above.
        if (specialPirce && openGiving > 0) {
            binding.tvGiveGold.setVisibility(View.GONE);
            binding.tvGiveGold.setText("");

            binding.tvTip.setText(getString(R.string.nobility_give_gold, "" + openGiving));
            binding.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff2778));
        }
    }

    /**
     * For openDiscount from 1 to 99 only, shows the discount badge and discounted price and
     * strikes through the regular price. Otherwise the views stay as refreshNobleItem reset them,
     * hidden.
     */
    private void showOpenDiscount(NobilityPrivilegeCenterBean.NoblelistBean nobilityOpeationState) {
        if (nobilityOpeationState.getOpenDiscount() < 100 && nobilityOpeationState.getOpenDiscount() > 0) {
            binding.tvDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscountPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.getPaint().setFlags(binding.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // openDiscount is out of 100 and shown out of 10. 85 becomes 8.5 and is shown with one
            // decimal; 80 becomes 8.0 and is shown as 8 because it divides evenly by 10.
            double discount = nobilityOpeationState.getOpenDiscount() / 10.0;
            // The discounted amount shown is needPrice, not a value computed from the discount.
            binding.tvDiscountPrice.setText(String.format(getString(R.string.nobility_first_discount), String.valueOf(nobilityOpeationState.getNeedPrice())));
            if (nobilityOpeationState.getOpenDiscount() % 10 != 0) {
                binding.tvDiscount.setText(String.format(getString(R.string.str_noble_center_discount_bottom), String.format("%.1f", discount)));
            } else {
                binding.tvDiscount.setText(String.format(getString(R.string.str_noble_center_discount_bottom), String.format("%.0f", discount)));
            }
        }
    }

    /**
     * Presenter error callback; an empty message becomes the network error toast.
     */
    @Override
    public void showNobleError(String str) {
        showMessage(str);
    }

    /**
     * Result of checkNobleUpdate. If payment is needed, the confirm-order page opens for the
     * selected rank; otherwise the presenter is asked to buy that rank directly.
     */
    @Override
    public void showNobleUpdate(CheckNobleUpdate caninfo) {

        if (caninfo.isPay()) {
            ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getConfirmOrderUrl())
                    .withString("title", NobilityActivity.this.getString(R.string.confirmation_order)).withInt("incomeType", 11)
                    .withInt("nobleId", getSelectedNobleId()).navigation(NobilityActivity.this);
        } else {
            presenter.purchaseNoble(getSelectedNobleId());
        }
    }

    @Override
    public void showNobleTip(String tips) {
        showMessage(tips);
    }

    @Override
    protected int getLayoutId() {
        // Injects the nobleId extra here, so the field is set by the time getNobleIndex reads it
        // after the center loads.
        ARouter.getInstance().inject(this);
        return R.layout.activity_nobility;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.back.setOnClickListener(clickListener);
        binding.rightLayout.setOnClickListener(clickListener);
        binding.tvOpen.setOnClickListener(clickListener);

        // Page changes are the normal way currentIndex and the bottom bar move together.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                refreshNobleItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the load whose result arrives in showNobleCenter.
        presenter.loadPrivilegeCenter();
    }

    /**
     * Id of the rank on the current page. Before the center loads, it returns currentIndex itself
     * instead of an id.
     */
    public int getSelectedNobleId() {
        if (privilegeCenter != null && privilegeCenter.getNoblelist() != null) {
            return privilegeCenter.getNoblelist().get(currentIndex).getId();
        }

        return currentIndex;
    }

    @Override
    protected NoblePresenter createPresenter() {
        return new NoblePresenter();
    }


    @Override
    public void showNobleCenter(ApiResult<NobilityPrivilegeCenterBean> response) {
        // Stored first, so refreshNobleItem and the later steps all read the new data.
        privilegeCenter = response.getData();
        refreshNobleItem(currentIndex);
        // Without a list nothing is rebuilt, and the previous pages stay.
        if (privilegeCenter == null || privilegeCenter.getNoblelist() == null) return;
        titles.clear();
        fragments.clear();
        // One title and one fragment per rank. Each fragment gets the user's rank, the shared
        // privilege list and its own entry.
        for (int i = 0; i < privilegeCenter.getNoblelist().size(); i++) {
            NobilityPrivilegeCenterBean.NoblelistBean items = privilegeCenter.getNoblelist().get(i);
            titles.add(items.getName());
            NobilityFragment nobilityFragment = NobilityFragment.newInstance(privilegeCenter.getNobleId(), privilegeCenter.getPrivilegeList(), items);
            fragments.add(nobilityFragment);
        }
        // A new adapter on each load replaces every page with the fresh data.
        fragmentAdapter = new NobilityFragmentListAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragmentAdapter);
        initIndicator();
        // The new adapter may reset the pager without onPageSelected, so currentIndex and the
        // bottom bar are set here before the page change.
        int nobleIndex = getNobleIndex();
        currentIndex = nobleIndex;
        refreshNobleItem(nobleIndex);
        binding.viewPager.setCurrentItem(nobleIndex);
        // The open button appears only now, so it can't be tapped before data exists.
        binding.tvOpen.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNobleLoading() {
        // Shows the success toast and reloads, so the bar reflects the new rank.
        ToastUtils.showResToast(R.string.str_update_success);
        presenter.loadPrivilegeCenter();
    }

    /**
     * Purchase-success event; the reload is requested on the main thread because it ends in view
     * updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecharge(EmptyEvent.BuyNobleSuccessEvent event) {
        presenter.loadPrivilegeCenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isNavigationBarDark() {
        return false;
    }

    /**
     * Notices from the presenter go through the same toast helper as errors, including the
     * empty-text fallback.
     */
    @Override
    public void showNobleNotice(String tips) {
        showMessage(tips);
    }

}
