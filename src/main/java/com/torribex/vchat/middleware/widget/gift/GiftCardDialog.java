/*
 * Shows a dialog card for one gift with its name, picture, price, source and rarity stars. When
 * collection mode is on, it also shows whether the user owns the gift. Callers open the dialog
 * through one of two factories that put the arguments in a Bundle. createPresenter injects these
 * into the fields, and initData either shows the passed bean or asks GiftPresenter to fetch the
 * gift by id, which then calls onGiftLoaded or onError.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.DialogGiftCardLayoutBinding;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.util.ToastUtils;

public class GiftCardDialog extends BaseDialogFragment<DialogGiftCardLayoutBinding, GiftPresenter> implements GiftView {

    @Autowired
    int giftId;

    @Autowired
    boolean hasCollect;

    @Autowired
    GiftBean giftBean;

    public static GiftCardDialog showWithGiftId(FragmentManager fm, int container, int giftId, boolean hasCollect) {
        // Closes every other dialog in this manager first, and the container number becomes the
        // fragment tag.
        BaseDialogFragment.dismissAllDialogs(fm);
        Bundle bundle = new Bundle();
        bundle.putInt("giftId", giftId);
        bundle.putBoolean("isHasCollect", hasCollect);
        GiftCardDialog dialogFragment = new GiftCardDialog();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fm, container + "");
        return dialogFragment;
    }

    public static GiftCardDialog showWithGiftBean(FragmentManager fm, int container, GiftBean giftBean, boolean hasCollect) {
        BaseDialogFragment.dismissAllDialogs(fm);
        // Only the flag and the bean are stored, so giftId keeps its default of 0.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHasCollect", hasCollect);
        bundle.putParcelable("giftBean", giftBean);
        GiftCardDialog dialogFragment = new GiftCardDialog();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fm, container + "");
        return dialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_card_layout;
    }

    @Override
    protected void initData() {
        // A passed bean is used whenever present. Otherwise the gift is fetched by giftId,
        // which showWithGiftBean never sets.
        if (null != giftBean) {
            onGiftLoaded(giftBean);
        } else {
            presenter.fetchGift(giftId);
        }
    }

    @Override
    protected void initViews(Bundle inState) {
        binding.tvCancel.setOnClickListener(clickListener);
        // INVISIBLE rather than GONE keeps the collect row's space when collection mode is off.
        binding.collectStatusLayout.setVisibility(hasCollect ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onGiftLoaded(GiftBean giftBean) {
        // nums is used as the owned count. In collection mode, a count above zero shows the
        // picture in colour with the name in pink, while zero greys the picture with saturation 0,
        // greys the name and hides the count.
        long totalNum = giftBean.getNums();
        if (hasCollect) {
            binding.tvCollectStatus.setText(totalNum > 0 ? R.string.str_has_collect : R.string.str_not_collect);
            binding.tvGiftCount.setVisibility(totalNum > 0 ? View.VISIBLE : View.GONE);
            if (totalNum > 0) {
                binding.ivGift.setColorFilter(null);
            } else {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                binding.ivGift.setColorFilter(filter);
            }
            binding.tvGiftName.setTextColor(ContextCompat.getColor(context, totalNum > 0 ? R.color.color_fd6fa4 : R.color.color_d4d4d4));
        }
        // The count text is set in both modes, but in collection mode it stays hidden when the
        // count is 0.
        binding.tvGiftCount.setText(getString(R.string.str_refining_company, totalNum));
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, giftBean.getPicture(), binding.ivGift);
        binding.tvPrice.setText(getString(R.string.str_buy_guard_price, giftBean.getVcoin()));
        binding.tvGiftName.setText(giftBean.getName());
        binding.tvGiftFrom.setText(giftBean.getGiftFrom());
        binding.starView.setStar(giftBean.getGiftRare());
    }

    /**
     * SingleClickListener filters out repeated taps. Only the cancel button is handled, and it
     * dismisses the dialog.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (R.id.tvCancel == id) {
                GiftCardDialog.this.dismiss();
            }
        }
    };

    @Override
    protected GiftPresenter createPresenter() {
        // Injection happens here, before the presenter is built, so the Autowired fields are
        // filled whenever the base class creates the presenter.
        ARouter.getInstance().inject(this);
        return new GiftPresenter();
    }

    @Override
    public void onError(String error) {
        // Empty error text falls back to the network-unavailable message.
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showTextToast(getString(R.string.err_network_not_available));
        } else {
            ToastUtils.showTextToast(error);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent ColorDrawable(0) replaces the default dialog window background.
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
