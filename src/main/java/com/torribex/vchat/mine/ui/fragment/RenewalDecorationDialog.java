/*
 * Shows a bottom dialog where the user picks a renewal or exchange period for one decoration and
 * pays for it from a coin balance. show() closes other dialogs and puts the decoration id, name
 * and exchange type into the arguments. initViews reads those arguments and builds a three-column
 * price grid, and initData then asks the presenter for the prices. The presenter answers through
 * showDecorationPrices, which fills the grid, shows the balance and selects the first entry.
 * Confirming sends buyDecoration with the selected day count, and onBuySuccess closes the dialog,
 * shows a toast and posts an EventBus event.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.vchat.middleware.event.ByDecorationEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.DecorationPriceItemAdapter;
import com.torribex.vchat.mine.databinding.DialogRenewalDecorationBinding;
import com.torribex.vchat.mine.model.BuyDecorationPriceListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RenewalDecorationDialog extends BaseMvpDialogFragment<DialogRenewalDecorationBinding, BuyDecorationPresenter> implements BuyDecorationView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Both values are read from the arguments in initViews. An exchangeType of 1 switches every
     * text to exchange wording, and any other value uses renewal wording.
     */
    private int decorationId, exchangeType;
    private String decorationName;
    /**
     * Changed only through setBalance and compared against selectedPrice in updateSelectedPrice.
     */
    private long vcoinBalance;
    private DecorationPriceItemAdapter priceAdapter;
    /**
     * Holds the last non-empty list from the presenter, the same list given to priceAdapter, so
     * grid positions index straight into it.
     */
    private List<BuyDecorationPriceListBean> priceList;
    /**
     * selectedPrice and selectedDayNum stay 0 until an entry is selected. A day count of 0 makes
     * the confirm click send nothing.
     */
    private int selectedPrice;
    private int selectedDayNum;

    /**
     * Other dialogs are dismissed first. The argument keys must match those read in initViews, and
     * the exchange type travels under "type".
     */
    public static RenewalDecorationDialog show(FragmentManager fragmentManager, int decorationId, String decorationName, int exchangeType) {
        BaseMvpDialogFragment.dismissAllDialogs(fragmentManager);
        RenewalDecorationDialog renewalDecorationDialog = new RenewalDecorationDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("decorationId", decorationId);
        bundle.putInt("type", exchangeType);
        bundle.putString("decorationName", decorationName);
        renewalDecorationDialog.setArguments(bundle);
        renewalDecorationDialog.show(fragmentManager, "");
        renewalDecorationDialog.setStyle(STYLE_NORMAL, R.style.BottomDialogTransparent);
        return renewalDecorationDialog;
    }


    /**
     * Copies the price and day count from the chosen entry, highlights it, and sets the button
     * text and enabled state. A balance equal to the price counts as too low: with a balance of
     * 100 and a price of 100 the button is disabled and shows the insufficient-balance text, while
     * a balance of 101 enables it with the confirm or exchange text.
     */
    private void updateSelectedPrice(List<BuyDecorationPriceListBean> priceList, int selectPosition) {
        selectedPrice = priceList.get(selectPosition).getPrice();
        selectedDayNum = priceList.get(selectPosition).getDayNum();
        priceAdapter.setSelectedPosition(selectPosition);
        @StringRes
        int resId = exchangeType == 1 ? R.string.str_exchange_ok : R.string.str_confirm_Renew;
        binding.tvSendBuyGuard.setText(vcoinBalance <= selectedPrice ? R.string.str_balance_is_insufficient : resId);
        binding.tvSendBuyGuard.setEnabled(vcoinBalance > selectedPrice);
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Routes the close, recharge and confirm buttons by view id.
            int id = v.getId();
            if (id == R.id.ivFinish) {
                dismiss();
            } else if (id == R.id.tvGoVB) {
                // The dialog is closed before the recharge web page route opens, so it does not
                // stay under that page.
                dismiss();
                ARouter.getInstance()
                        .build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getRechargeUrl())
                        .withString("title", getString(R.string.str_recharge))
                        .withInt("incomeType", 21).
                        navigation(context);
            } else if (id == R.id.tvSendBuyGuard) {
                // Guards against a tap before any price has loaded. In that case the day count is
                // still 0.
                if (selectedDayNum > 0) {
                    presenter.buyDecoration(decorationId, selectedDayNum);
                }
            }
        }
    };


    @Override
    protected BuyDecorationPresenter createPresenter() {
        return new BuyDecorationPresenter();
    }

    /**
     * Updates only the stored value and its label, not the confirm button. The button state is
     * recomputed only in updateSelectedPrice.
     */
    public void setBalance(long value) {
        vcoinBalance = value;
        binding.tvVcoinBalance.setText(getString(R.string.str_my_vcoin, value));
    }

    @Override
    public void showError(String errStr) {
        // An empty message falls back to the network-unavailable text.
        if (TextUtils.isEmpty(errStr)) ToastUtils.showResToast(com.torribex.vchat.middleware.R.string.err_network_not_available);
        else ToastUtils.showTextToast(errStr);
    }

    @Override
    public void showLoadFailed() {
        // When loading fails, the dialog shows the balance cached in UserManager. The grid stays
        // empty and no entry is selected.
        setBalance(UserManager.getVcoinAmount());
    }

    /**
     * The event carries the decoration and the days bought.
     */
    @Override
    public void onBuySuccess(int decorationId) {
        dismiss();
        ToastUtils.showTextToast(getString(exchangeType == 1 ? R.string.str_exchange_success : R.string.str_renew_success));
        // selectedDayNum still holds the count chosen before the purchase, because dismiss does
        // not reset fields.
        EventBus.getDefault().post(new ByDecorationEvent(decorationId, selectedDayNum));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the grid adapter, whose data is priceList.
        updateSelectedPrice(priceList, position);
    }

    @Override
    public void showDecorationPrices(List<BuyDecorationPriceListBean> priceList, long vcoinBalance) {
        // A null or empty list leaves the dialog as it was. The balance is set before entry 0 is
        // selected so the button state uses the new balance.
        if (priceList != null && !priceList.isEmpty()) {
            this.priceList = priceList;
            priceAdapter.setNewData(priceList);
            binding.tvTitle.setText(getString(exchangeType == 1 ? R.string.str_vb_exchange_name : R.string.str_vb_Renew_name, decorationName));
            setBalance(vcoinBalance);
            updateSelectedPrice(priceList, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_renewal_decoration;
    }

    @Override
    protected void initData() {
        // Needs decorationId, which initViews reads from the arguments.
        presenter.loadDecorationPrices(decorationId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            decorationId = bundle.getInt("decorationId");
            exchangeType = bundle.getInt("type");
            decorationName = bundle.getString("decorationName");
        }
        priceAdapter = new DecorationPriceItemAdapter(context);
        // Three price entries per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        binding.recyclerView.setAdapter(priceAdapter);
        binding.recyclerView.addItemDecoration(new CustomDecoration(11,
                0,
                3,
                false, true, false, false, 0));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Grid taps arrive as item child clicks and are handled by onItemChildClick.
        priceAdapter.setOnItemChildClickListener(this);
        //关闭按钮
        binding.ivFinish.setOnClickListener(clickListener);
        //确认续费/兑换
        binding.tvSendBuyGuard.setOnClickListener(clickListener);
        //去充值
        binding.tvGoVB.setOnClickListener(clickListener);
    }

}
