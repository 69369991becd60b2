/*
 * Shows a purchase dialog for one good number: the presenter loads pricing data for the goodId
 * passed in the arguments, and showPayResult lays out the digits, the price and either a renew
 * view or a replace view. The confirm button's current text then decides whether a tap buys
 * through the presenter or opens the recharge web page. goodNumberBean is stored by showPayResult
 * and read by updatePriceAndButton, so the price cannot be refreshed before data has arrived.
 * showPayLoading toasts, closes the dialog and posts PayGoodNumberEvent on EventBus.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.net.AppUrls;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.event.PayGoodNumberEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.GoodNumberPayPresenter;
import com.torribex.vchat.mine.databinding.DialogGoodNumberPayLayoutBinding;
import com.torribex.vchat.mine.view.GoodNumberPayView;
import com.torribex.vchat.mine.model.GoodNumberPayBean;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/GoodNumberPayDialog")
public class GoodNumberPayDialog extends BaseDialogFragment<DialogGoodNumberPayLayoutBinding, GoodNumberPayPresenter> implements GoodNumberPayView {

    /**
     * 靓号ID
     */
    private String goodId;

    /**
     * 数据信息
     */
    private GoodNumberPayBean goodNumberBean;

    /**
     * Closes every dialog held by the given manager first, then builds this dialog with goodId in
     * its arguments and shows it at once, so callers get back a dialog that is already showing and
     * need not call show again.
     */
    public static GoodNumberPayDialog newInstance(FragmentManager fragmentManager, final String goodId) {
        dismissAllDialogs(fragmentManager);
        GoodNumberPayDialog dialog = new GoodNumberPayDialog();
        Bundle bundle = new Bundle();
        bundle.putString("goodId", goodId);
        dialog.setArguments(bundle);
        dialog.setStyle(STYLE_NORMAL, R.style.Dialog);
        dialog.show(fragmentManager, "");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_good_number_pay_layout;
    }

    @Override
    protected GoodNumberPayPresenter createPresenter() {
        return new GoodNumberPayPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // goodId stays null when no arguments were set, and that null is still passed to
        // loadGoodNumberPay.
        Bundle bundle = getArguments();
        if(bundle != null) {
            goodId = bundle.getString("goodId");
        }

        binding.ivSureBtn.setOnClickListener(clickListener);
        // The button is wired before loading starts; the number, price and texts are filled only
        // once showPayResult runs.
        presenter.loadGoodNumberPay(goodId);
    }

    /**
     * Labels the button by affordability using >=: with vcoin 500, a price of 800 gives the
     * recharge label and a price of 500 gives the buy label. It reads goodNumberBean, so it must
     * run after showPayResult has stored it.
     */
    private void updatePriceAndButton(GoodNumberPayBean.GoodNumberPayItem info) {
        binding.tvPayPrice.setText(String.valueOf(info.getPrice()));
        if(goodNumberBean.getVcoin() >= info.getPrice()) {
            binding.ivSureBtn.setText(R.string.str_good_number_buy);
        } else {
            binding.ivSureBtn.setText(R.string.str_good_number_recharge);
        }
    }

    @Override
    public void showPayResult(GoodNumberPayBean bean) {
        this.goodNumberBean = bean;
        // Equal goodId and oldId means the number being paid for is the one already held: the pay
        // type and old number rows are hidden, the old expiry date is shown, and the top margins
        // of idOne and idBilling become 63dp and 21dp.
        if(bean.getGoodId().equals(bean.getOldId())) {
            // 续费相同靓号
            binding.ivSureText.setText(R.string.str_good_number_renew);
            binding.tvPayType.setVisibility(View.GONE);
            binding.tvOldGoodNumber.setVisibility(View.GONE);
            binding.tvPayTitle.setText(R.string.str_renew_good_number);
            ConstraintLayout.LayoutParams oneLp = (ConstraintLayout.LayoutParams) binding.idOne.getLayoutParams();
            oneLp.topMargin = DensityUtils.dp2px(context, 63);
            binding.idOne.setLayoutParams(oneLp);
            binding.tvOldExpiredDate.setVisibility(View.VISIBLE);
            binding.tvOldExpiredDate.setText(bean.getDateTxt());
            ConstraintLayout.LayoutParams billingLp = (ConstraintLayout.LayoutParams) binding.idBilling.getLayoutParams();
            billingLp.topMargin = DensityUtils.dp2px(context, 21);
            binding.idBilling.setLayoutParams(billingLp);
        } else {
            // For a different number, the old number is shown through the str_old_good_number
            // format.
            binding.ivSureText.setText(R.string.str_good_number_pay);
            binding.tvPayType.setVisibility(View.VISIBLE);
            binding.tvOldGoodNumber.setVisibility(View.VISIBLE);
            binding.tvOldGoodNumber.setText(String.format(getString(R.string.str_old_good_number), bean.getOldId()));
            binding.tvPayTitle.setText(R.string.str_new_good_number);
        }
        // One digit goes in each box, and these first three substrings need goodId to have at
        // least three characters. For "12345", boxes one to five get 1, 2, 3, 4, 5 and box six
        // keeps its layout state; for other lengths, boxes four to six are left untouched.
        binding.tvNumberOne.setText(bean.getGoodId().substring(0, 1));
        binding.tvNumberTwo.setText(bean.getGoodId().substring(1, 2));
        binding.tvNumberThree.setText(bean.getGoodId().substring(2, 3));
        if(bean.getGoodId().length() == 4) {
            binding.tvNumberFour.setText(bean.getGoodId().substring(3, 4));
        } else if(bean.getGoodId().length() == 5) {
            binding.tvNumberFour.setText(bean.getGoodId().substring(3, 4));
            binding.tvNumberFive.setVisibility(View.VISIBLE);
            binding.tvNumberFive.setText(bean.getGoodId().substring(4, 5));
        } else if(bean.getGoodId().length() == 6) {
            binding.tvNumberFour.setText(bean.getGoodId().substring(3, 4));
            binding.tvNumberFive.setVisibility(View.VISIBLE);
            binding.tvNumberFive.setText(bean.getGoodId().substring(4, 5));
            binding.tvNumberSix.setVisibility(View.VISIBLE);
            binding.tvNumberSix.setText(bean.getGoodId().substring(5, 6));
        }
        // The price shown comes from the first entry of the date list, so that list must hold at
        // least one item.
        updatePriceAndButton(bean.getDateList().get(0));
        binding.tvVcoin.setText(String.valueOf(bean.getVcoin()));
    }

    @Override
    public void showPayError(String msg) {
        ToastUtils.showTextToast(msg);
    }

    @Override
    public void showPayLoading() {
        // Shows a fixed text toast, closes the dialog, then notifies subscribers with
        // PayGoodNumberEvent.
        ToastUtils.showTextToast("购买成功");
        dismiss();
        EventBus.getDefault().post(new PayGoodNumberEvent());
    }

    /**
     * Only the confirm button is handled. Its text, set by updatePriceAndButton, is the state that
     * chooses between buying and recharging.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if(view.getId() == R.id.ivSureBtn) {
                // 购买或充值
                if(binding.ivSureBtn.getText().equals(getString(R.string.str_good_number_buy))) {
                    // When the stored user already owns a non-empty good number other than this
                    // goodId, a confirm popup naming that number comes first; otherwise the buy
                    // request goes out straight away.
                    if(UserManager.getUserData().getGoodId() != null &&
                            UserManager.getUserData().getGoodId().length() > 0
                            && !UserManager.getUserData().getGoodId().equals(goodId)
                    ) {
                        // 您已拥有靓号，是否继续购买，确定或放弃继续购买
                        ConfirmPopup confirmPopup = new ConfirmPopup(context,
                                String.format(getString(R.string.str_good_number_confirm_buy), UserManager.getUserData().getGoodId()),
                                getString(R.string.str_give_up),
                                getString(R.string.create_free_room_sure),
                                new SingleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View view) {
                                        if(view.getId() == R.id.tv_right) {
                                            // Only the popup's tv_right button sends the purchase;
                                            // other popup taps send nothing.
                                            presenter.buyGoodNumber(goodId, 0);
                                        }
                                    }
                                });
                        confirmPopup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
                    } else {
                        // 靓号购买
                        presenter.buyGoodNumber(goodId, 0);
                    }
                } else {
                    // 跳转到充值页面
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getRechargeUrl())
                            .withString("title", "充值")
                            .withInt("incomeType", 20)
                            .navigation(context);
                    // The recharge branch opens the common web page with the recharge URL and
                    // incomeType 20, then closes this dialog.
                    dismiss();
                }
            }
        }
    };
}
