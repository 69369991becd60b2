/*
 * Shows the user's backpack of gifts in a four-column grid and lets them lock or unlock a gift,
 * open the gift synthesis screen, or start one-off or automatic refining of the whole backpack.
 * initViews asks the presenter for two results: showGiftResponse fills the grid and stores the
 * refining flags, and showGiftListResult stores the list the auto-refine prompt reads. Tapping a
 * grid cell stores selectedGift and then opens the detail dialog, which reads it. The dialog field
 * holds whichever dialog is open and is cleared by its dismiss callback. A pull-down refresh, a
 * query error or a synthesis-success event reloads the grid.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftResponse;
import com.torribex.vchat.middleware.model.gift.GiftResponseData;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.AutoAdjustSizeEditText;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.BackPackGiftListAdapter;
import com.torribex.vchat.mine.presenter.GiftPresenter;
import com.torribex.vchat.mine.databinding.ActivityMineBackpackBinding;
import com.torribex.vchat.mine.view.GiftListView;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 背包
 */
@Route(path = "/mine/MineBackPackActivity")
public class MineBackPackActivity extends BaseMvpActivity<ActivityMineBackpackBinding, GiftPresenter>
        implements GiftListView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Backing adapter for the grid; isGiftEmpty and the confirm branch of the click listener read
     * its current data list.
     */
    private BackPackGiftListAdapter adapter;
    /**
     * Holds either the gift detail dialog or the auto-refine prompt, never both; the callback
     * passed to build resets it to null, which lets showMakeGiftDialog open a new one.
     */
    private CommonDialog dialog;
    /**
     * These views belong to the most recently built dialog and are reassigned every time one is
     * inflated.
     */
    private CheckBox autoRefineCheck;
    private ImageView makeIcon, lockIcon, giftLockIcon;
    /**
     * Set in onItemClick before the detail dialog is built; the dialog, the lock toggle and
     * onGiftCountChanged all read it.
     */
    private GiftBean selectedGift;
    /**
     * Copied from the latest showGiftResponse: canRefining above 0 shows the synthesis buttons,
     * autoRefining equal to 1 means automatic refining is on.
     */
    private int canRefining, autoRefining;
    private AutoAdjustSizeEditText amountInput;
    /**
     * Filled by showGiftListResult; showAutoRefinePopup returns early unless it has at least one
     * entry.
     */
    private List<GiftBean> giftList;

    /**
     * One debounced listener serves both the activity's buttons and the dialogs' buttons,
     * dispatching on the view id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (R.id.ivOneKeyMake == v.getId()) {
                // With auto refining already on, the one-key button sends the batch request
                // straight away with -1 as its third argument; otherwise the confirmation prompt
                // decides between 1 and 0.
                if (autoRefining == 1) {
                    presenter.sendGiftBatch(0, 0, -1);
                } else {
                    showAutoRefinePopup();
                }
            } else if (R.id.ivAdd == v.getId()) {
                // Only rewrites the text; the dialog's TextWatcher then clamps the number to the
                // range 1 to the gift's amount.
                amountInput.setText(String.valueOf(parseAmount(amountInput) + 1));
            } else if (R.id.ivSubtract == v.getId()) {
                amountInput.setText(String.valueOf(parseAmount(amountInput) - 1));
            } else if (R.id.ivMake == v.getId()) {//合成
                // A locked gift is refused here, before the dialog is closed or the synthesis
                // screen is opened.
                if (selectedGift.getIsLocking() == 1) {
                    showGiftTip(getString(R.string.str_locked_gifts_cannot_be_synthesized));
                    return;
                } else {
                    dismissDialog();
                    ARouter.getInstance().build("/mine/GiftSynthesisActivity")
                            .withInt("giftId", selectedGift.getId())
                            .navigation(MineBackPackActivity.this);
                }
            } else if (R.id.ivClose == v.getId()) {//关闭
                dismissDialog();
            } else if (R.id.activityBack == v.getId()) {
                finish();
            } else if (R.id.ibGiftSynthesis == v.getId()) {
                // Opens the synthesis screen with -1 in place of a gift id, unlike the dialog's
                // make button, which passes the selected gift.
                ARouter.getInstance().build("/mine/GiftSynthesisActivity")
                        .withInt("giftId", -1)
                        .navigation(MineBackPackActivity.this);
            } else if (R.id.ivLock == v.getId()) {
                // Requests the opposite lock state, 0 when locked and 1 otherwise; the result
                // comes back through onGiftCountChanged.
                presenter.sendGift(selectedGift.getId(), selectedGift.getIsLocking() == 1 ? 0 : 1);
            } else if (R.id.tv_left == v.getId()) {
                dismissDialog();
            } else if (R.id.tv_right == v.getId()) {
                // Confirm button of the auto-refine prompt: a checked box sends 1, otherwise a
                // one-off batch with 0 is sent unless the grid is empty or every gift has the
                // default giftFromId. The prompt closes in every case.
                if (autoRefineCheck.isChecked()) {
                    presenter.sendGiftBatch(0, 0, 1);// 开启全部合成
                } else {
                    if (adapter.getData().size() > 0) {
                        if (isGiftEmpty()) {
                            showGiftTip(getString(R.string.str_honorable_gift_is_cant_synthesis));
                        } else {
                            presenter.sendGiftBatch(0, 0, 0);
                        }
                    } else {
                        ToastUtils.showResToast(R.string.str_backpack_has_no_gift);
                    }
                }
                dismissDialog();
            }
        }
    };

    private void dismissDialog() {
        // The field may be null when no dialog was opened or the last one already reported its
        // dismissal.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isGiftEmpty() {
        // Returns false at the first gift whose giftFromId differs from defaultLimit; an empty
        // list skips the loop and returns true, which is why the caller checks the size first.
        for (GiftBean giftBean : adapter.getData()) {
            if (giftBean.getGiftFromId() != CommonConstants.Limits.defaultLimit) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean useEventBus() {
        // Needed for onSynthesiSuccess to receive its event.
        return true;
    }

    private int parseAmount(EditText amountInput) {
        String input = amountInput.getText().toString();
        int amount = 0;
        // Empty text counts as 0; otherwise the text must be decimal digits within int range,
        // since Integer.parseInt throws NumberFormatException for anything else.
        if (!TextUtils.isEmpty(input)) {
            amount = Integer.parseInt(input);
        }
        return amount;
    }

    private void showMakeGiftDialog() {
        // Guards against opening a second detail dialog over one that is still showing.
        if (dialog != null && dialog.isShowing()) return;
        // With a non-null root, inflate attaches the layout to the new LinearLayout and returns
        // that LinearLayout; the findViewById calls below still reach the children through it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_backpack_make_gift, new LinearLayout(this));

        amountInput = view.findViewById(R.id.tcContent);
        ImageView subtractButton = view.findViewById(R.id.ivSubtract);
        ImageView addButton = view.findViewById(R.id.ivAdd);
        makeIcon = view.findViewById(R.id.ivMake);
        ImageView closeButton = view.findViewById(R.id.ivClose);
        TextView giftFrom = view.findViewById(R.id.tvGiftFrom);
        TextView giftValue = view.findViewById(R.id.tvGiftValue);
        TextView tvValueTitle = view.findViewById(R.id.tvValueTitle);
        TextView giftPriceNumber = view.findViewById(R.id.tvPrcice);
        ImageView ivPrice = view.findViewById(R.id.ivPrice);
        final TextView giftName = view.findViewById(R.id.tvGiftName);
        // For the gift whose id is 99999 the price number and icon are hidden; later blocks may
        // hide them too but never show them again.
        giftPriceNumber.setVisibility(selectedGift.getId() == 99999 ? View.GONE : View.VISIBLE);
        ivPrice.setVisibility(selectedGift.getId() == 99999 ? View.GONE : View.VISIBLE);
        lockIcon = view.findViewById(R.id.ivLock);
        giftLockIcon = view.findViewById(R.id.ivGiftIconLock);
        // The lock toggle appears only for gifts with a non-default giftFromId that can be
        // synthesized; its icon and the overlay on the gift picture follow isLocking.
        if (selectedGift.getGiftFromId() != CommonConstants.Limits.defaultLimit && selectedGift.isCanSynthetic()) {
            lockIcon.setVisibility(View.VISIBLE);
            lockIcon.setImageResource(selectedGift.getIsLocking() == 1 ? R.mipmap.hc_tc_jiesuo : R.mipmap.hc_tc_suoding);//0:未锁定;1:锁定
            giftLockIcon.setVisibility(selectedGift.getIsLocking() == 1 ? View.VISIBLE : View.GONE);
        } else {
            lockIcon.setVisibility(View.GONE);
        }
        GlideImageLoader.loadImage(this, R.mipmap.backpack_gift_moren, selectedGift.getPicture(), view.findViewById(R.id.ivGiftIcon));
        giftName.setText(selectedGift.getName());
        giftPriceNumber.setText(String.valueOf(selectedGift.getShowVcoin()));
        makeIcon.setVisibility(View.VISIBLE);

        addButton.setOnClickListener(clickListener);
        makeIcon.setOnClickListener(clickListener);
        subtractButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        lockIcon.setOnClickListener(clickListener);

        // Add and subtract stay hidden and the input is disabled after the first fill, so the
        // quantity always shows the gift's full amount.
        subtractButton.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        // Overrides the earlier VISIBLE: make shows only when the backpack allows refining and
        // this gift can be synthesized.
        makeIcon.setVisibility(canRefining > 0 && selectedGift.isCanSynthetic() ? View.VISIBLE : View.GONE);
        giftFrom.setVisibility(!selectedGift.isCanSynthetic() ? View.VISIBLE : View.GONE);
        giftValue.setVisibility(!selectedGift.isCanSynthetic() ? View.GONE : View.VISIBLE);
        tvValueTitle.setVisibility(!selectedGift.isCanSynthetic() ? View.GONE : View.VISIBLE);

        giftFrom.setText(selectedGift.getNoFireDisc());

        // Type-one gifts with child type 3 show a countdown and drop the price; child type 2 below
        // shows the countdown but keeps the price.
        if (ActivityTypeUtils.isTypeOne(selectedGift.getType()) && selectedGift.getChildType() == 3) {
            TextView tvExpireTime = view.findViewById(R.id.tvExpireTime);
            tvExpireTime.setVisibility(View.VISIBLE);
            tvExpireTime.setText(DateUtils.formatCountdownLabel(selectedGift.getExpireTime()));
            ivPrice.setVisibility(View.GONE);
            giftPriceNumber.setVisibility(View.GONE);
        }

        if (ActivityTypeUtils.isTypeOne(selectedGift.getType()) && selectedGift.getChildType() == 2) {
            TextView tvExpireTime = view.findViewById(R.id.tvExpireTime);
            tvExpireTime.setVisibility(View.VISIBLE);
            tvExpireTime.setText(DateUtils.formatCountdownLabel(selectedGift.getExpireTime()));
        }

        // Child type 4 takes the else branch, which shows a validity period in place of quantity,
        // price and make.
        if (selectedGift.getChildType() != 4) {
            // Registered before the setText below, so the initial fill already runs the clamping
            // and fills in the value.
            amountInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    LogUtils.logError("beforeTextChanged: " + s.toString() + " count: " + count + " after: " + after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    LogUtils.logError("onTextChanged" + s.toString() + "before: " + before);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(amountInput.getText())) {//删除零
                        String temp = s.toString();
                        // Strips one leading zero; s.replace re-enters this watcher, so "005"
                        // becomes "05" and then "5" over two passes.
                        if (s.toString().length() > 1 && temp.startsWith("0")) {
                            s.replace(0, 1, "");
                        }
                        //当前值
                        int curr = parseAmount(amountInput);
                        //数量计算
                        int count = parseAmount(amountInput);
                        // Clamping: 0 becomes 1 with the minimum tip; above the amount becomes the
                        // amount with the maximum tip; exactly the amount only disables add. With
                        // amount 3 and typed 5, the tip shows and the text becomes "3".
                        if (count == 0) {
                            subtractButton.setEnabled(false);
                            count = 1;
                            showGiftTip(getString(R.string.str_refining_min_tip, count));
                        } else if (count >= selectedGift.getAmount()) {
                            addButton.setEnabled(false);
                            if (count > selectedGift.getAmount()) {
                                showGiftTip(getString(R.string.str_refining_max_tip, selectedGift.getAmount()));
                            }
                            count = selectedGift.getAmount();
                        } else {
                            addButton.setEnabled(true);
                            subtractButton.setEnabled(true);
                        }
                        // setText also re-enters the watcher; in the example the second pass reads
                        // 3, finds curr equal to count and stops without writing again.
                        if (curr != count) {
                            amountInput.setText(String.valueOf(count));
                        }
                        // Keeps the cursor after the last digit once the text has been replaced.
                        amountInput.setSelection(String.valueOf(count).length());
                        //价值更新
                        if (selectedGift.getGiftFromId() == CommonConstants.Limits.defaultLimit) {
                            giftValue.setVisibility(View.GONE);
                            tvValueTitle.setVisibility(View.GONE);
                        } else {
                            // For example, 3 gifts at a showVcoin of 10 give 30, shown through the
                            // user_balance string.
                            long value = count * selectedGift.getShowVcoin();
                            giftValue.setVisibility(View.VISIBLE);
                            tvValueTitle.setVisibility(View.VISIBLE);
                            giftValue.setText(getString(R.string.user_balance, value + ""));
                        }
                        // Make stays disabled for gifts whose giftFromId is defaultLimit, and for
                        // any id that ActivityTypeUtils.isBlindBoxType accepts.
                        makeIcon.setEnabled(selectedGift.getGiftFromId() != CommonConstants.Limits.defaultLimit && !ActivityTypeUtils.isBlindBoxType(selectedGift.getId()));
                    } else {
                        // With empty text nothing can be made and no value is shown.
                        makeIcon.setEnabled(false);
                        giftValue.setVisibility(View.GONE);
                        tvValueTitle.setVisibility(View.GONE);
                    }
                }
            });
            amountInput.setText(String.valueOf(selectedGift.getAmount()));
            // Disabled only after the first fill, so the watcher above has already validated the
            // full amount.
            amountInput.setEnabled(false);
        } else {
            TextView giftTime = view.findViewById(R.id.tvExpCardTime);
            giftTime.setVisibility(View.VISIBLE);

            subtractButton.setVisibility(View.GONE);
            amountInput.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            makeIcon.setVisibility(View.GONE);
            ivPrice.setVisibility(View.GONE);
            giftPriceNumber.setVisibility(View.GONE);

            giftName.setTextColor(getResources().getColor(R.color.color_ff8800));

            // Start and end times are multiplied by 1000L, treating them as seconds, and the long
            // constant keeps the product from overflowing int.
            giftTime.setText(getString(R.string.str_card_time, DateUtils.formatMillis(selectedGift.getStartTime() * 1000L, DateUtils.chineseDateMinuteFormat), DateUtils.formatMillis(selectedGift.getEndTime() * 1000L, DateUtils.chineseDateMinuteFormat)));
        }

        // The detail dialog closes only through its own buttons, since back and touches outside
        // are both turned off.
        dialog = new CommonDialog.Builder(this, view)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setStyle(R.style.Dialog)
                .build(this::onMakeDialogDismiss);
        dialog.show();
    }

    private void onMakeDialogDismiss(DialogInterface dialogInterface) {
        // Clearing the field lets the next tap open a fresh detail dialog.
        dialog = null;
    }

    @Override
    public void showGiftTip(String errMsg) {
        // Empty messages produce no toast.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.showTextToast(errMsg);
        }
    }

    @Override
    public void onGiftCountChanged(int id, int isLocking) {
        // Only a result for the currently selected gift updates its lock state and the grid; other
        // ids change neither.
        if (id == selectedGift.getId()) {
            selectedGift.setIsLocking(isLocking);
            adapter.notifyDataSetChanged();
            if (isLocking == 1) {
                ToastUtils.showResToast(R.string.str_lock_succ);
            } else {
                ToastUtils.showResToast(R.string.str_un_lock);
            }
        }
        // While a dialog is showing, the lock icon and overlay from the last built detail dialog
        // are updated to the new state.
        if (dialog != null && dialog.isShowing()) {
            lockIcon.setImageResource(isLocking == 1 ? R.mipmap.hc_tc_jiesuo : R.mipmap.hc_tc_suoding);//0:未锁定;1:锁定
            giftLockIcon.setVisibility(isLocking == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showGiftQueryError(String errMsg) {
        // Reloads the grid and closes any open dialog, whatever the message.
        presenter.loadGifts();
        dismissDialog();
    }

    private void showAutoRefinePopup() {
        // Returns early because the tip text below needs the name of the first entry.
        if (giftList == null || giftList.size() == 0) return;
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_confirm_is_inquiry, new LinearLayout(this));
        TextView contentTitle = view.findViewById(R.id.tv_popup_wind_message);
        TextView hint = view.findViewById(R.id.tvQuestion);
        TextView giftName = view.findViewById(R.id.tvTip);
        autoRefineCheck = view.findViewById(R.id.cbQuestion);

        view.findViewById(R.id.tv_right).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_left).setOnClickListener(clickListener);

        giftName.setVisibility(View.VISIBLE);
        giftName.setText(getString(R.string.str_open_auto_compose_tip, giftList.get(0).getName()));
        contentTitle.setText(R.string.str_isrefining_all_gift);
        hint.setText(R.string.str_switch_auto_refining_gift);
        // Unlike the detail dialog, this one is built with touch-outside canceling turned on.
        dialog = new CommonDialog.Builder(this, view)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setStyle(R.style.Dialog)
                .build(this::onAutoRefineDismiss);
        dialog.show();
    }

    private void onAutoRefineDismiss(DialogInterface dialogInterface) {
        dialog = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_backpack;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavigationBarDark(false);
        // Four gifts per row; the 60dp empty footer adds blank space after the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        adapter = new BackPackGiftListAdapter(this);
        adapter.setOnItemClickListener(this);
        FrameLayout footerView = new FrameLayout(this);
        footerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 60f)));
        adapter.addFooterView(footerView);

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_backpack_empty, null);
        // Shown by the adapter whenever its data list is empty.
        adapter.setEmptyView(emptyView);

        binding.ibGiftSynthesis.setOnClickListener(clickListener);
        binding.ivOneKeyMake.setOnClickListener(clickListener);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        ((TextView) findViewById(R.id.activityTitle)).setTextColor(ContextCompat.getColor(this, R.color.white));
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.str_mine_backpack);
        findViewWithCache(R.id.bannerRoot).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        ((ImageView) findViewWithCache(R.id.ivBack)).setImageResource(R.mipmap.back_w);

        // Pull-down refresh reloads gifts; showGiftResponse and showGiftAlert end the spinner.
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(this));
        binding.refreshLayout.setDisableRefresh(false);
        binding.refreshLayout.setEnableOverScroll(false);
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshComplete(boolean success) {
            }

            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Only onRefreshBegin(true) reloads. onRefreshComplete is left empty.
                if (isRefresh) presenter.loadGifts();
            }
        });

        // Two independent requests whose results arrive in showGiftResponse and
        // showGiftListResult, in whatever order they finish.
        presenter.loadGifts();
        presenter.loadGiftList();
    }

    @Override
    protected GiftPresenter createPresenter() {
        return new GiftPresenter();
    }

    @Override
    public void showGiftListResult(List<GiftBean> giftList) {
        this.giftList = giftList;
        // The auto-compose area is visible only when the list has entries, matching the early
        // return in showAutoRefinePopup.
        binding.autoComposeLayout.setVisibility(giftList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The highlight is updated before the gift is read from the adapter passed into the
        // callback.
        this.adapter.setSelectedPosition(position);
        this.adapter.notifyDataSetChanged();
        selectedGift = (GiftBean) adapter.getData().get(position);
        showMakeGiftDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynthesiSuccess(EmptyEvent.SynthesiSuccess event) {
        // A synthesis finished elsewhere changes the backpack, so the grid is fetched again.
        presenter.loadGifts();
    }

    @Override
    public void showGiftResponse(GiftResponse response) {
        // Ends the pull-down spinner before the data is applied.
        binding.refreshLayout.refreshComplete();
        GiftResponseData responseData = response.getData();
        ArrayList<GiftBean> giftList = response.getData().getGiftData();
        // autoRefining 1：开启 显示开启状态 0：关闭 显示关闭状态
        canRefining = responseData.getIsCanRefiningBackpack();
        autoRefining = responseData.getIsAutoRefiningBackpack();
        // canRefining at 0 hides both the one-key and the synthesis buttons; otherwise the one-key
        // icon shows whether auto refining is on.
        if (canRefining > 0) {
            binding.ivOneKeyMake.setVisibility(View.VISIBLE);
            binding.ivOneKeyMake.setImageResource(autoRefining == 1 ? R.mipmap.auto_compose_on : R.mipmap.one_key_compose);
            binding.ibGiftSynthesis.setVisibility(View.VISIBLE);
        } else {
            binding.ivOneKeyMake.setVisibility(View.GONE);
            binding.ibGiftSynthesis.setVisibility(View.GONE);

        }
        binding.tvGiftCount.setText(String.valueOf(response.getData().getGiftCount()));
        binding.tvGiftValue.setText(String.valueOf(response.getData().getGiftValue()));
        // Replaces the adapter's list, which isGiftEmpty and the click listener read afterwards.
        adapter.setNewData(giftList);
    }

    @Override
    public void showGiftAlert(String errMsg) {
        // Ends the spinner on this path as well, so a pull-down that fails does not keep spinning.
        binding.refreshLayout.refreshComplete();
        showGiftTip("");
    }

}
