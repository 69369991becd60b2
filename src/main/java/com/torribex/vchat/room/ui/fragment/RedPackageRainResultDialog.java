/*
 * Loads and shows the outcome of a red-package rain in one room. initViews reads redRainId and
 * roomId from the arguments, and initData asks RedRainPresenter to load the result. The presenter
 * answers through the RedRainView callbacks: onRedRainResult sets the image, the text and the
 * hint, and onRedRainFail shows a toast. The window has a fixed size of 207 by 280 dp and a
 * transparent background, and it can be closed only with the tvGot button.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.RedRainResultAdapter;
import com.torribex.vchat.room.presenter.RedRainPresenter;
import com.torribex.vchat.room.databinding.DialogRedPackageRainResultBinding;
import com.torribex.vchat.room.view.RedRainView;
import com.torribex.vchat.room.model.RedRainResultBean;

@Route(path = "/live/RedPackageRainResultDialog")
public class RedPackageRainResultDialog extends BaseDialogFragment<DialogRedPackageRainResultBinding, RedRainPresenter> implements RedRainView {
    int redRainId;
    int roomId;

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tvGot) {
                dismiss();
            }
        }
    };

    @Override
    protected void initData() {
        // Uses the ids read in initViews, which both stay 0 when the dialog was opened without
        // arguments.
        presenter.loadRedRainResult(redRainId, roomId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            redRainId = getArguments().getInt("redRainId");
            roomId = getArguments().getInt("roomId");
        }
        binding.tvGot.setOnClickListener(clickListener);
    }

    @Override
    protected RedRainPresenter createPresenter() {
        return new RedRainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_package_rain_result;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // dp2px converts to pixels for the screen density; the size does not depend on content, so
        // the multi-reward list must fit inside it.
        params.width = DensityUtils.dp2px(context, 207.0F);
        params.height = DensityUtils.dp2px(context, 280.0F);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onRedRainResult(RedRainResultBean redRainResultBean) {
        if (redRainResultBean == null) return;
        // type changes only when at least one reward exists, and at the end it selects the hint
        // line.
        int type = 0; // 0 未获得，1 礼物，2 金币

        if (redRainResultBean.isHasGet()) {
            // The branch depends on the reward count: none reuses the "not got" image and text,
            // one shows a single image, and more switch to the horizontal list.
            if (redRainResultBean.getRes().size() == 0) {
                binding.ivResult.setImageResource(R.mipmap.red_rain_result_no_data);
                binding.tvContent.setText(getString(R.string.str_no_get_red_package));
            } else if (redRainResultBean.getRes().size() == 1) {
                RedRainResultBean.RedRainRes res = redRainResultBean.getRes().get(0);
                // resType 0 is treated as coins with a fixed icon, and any other value as a gift
                // whose picture is loaded from getResUrl with default_image as the placeholder.
                if (res.getResType() == 0) {
                    type = 2;
                    binding.ivResult.setImageResource(R.mipmap.red_rain_res_v_icon);
                    binding.tvContent.setText(getString(R.string.str_has_got_v_icon, res.getResNum() + ""));
                } else {
                    type = 1;
                    GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_image, res.getResUrl(), binding.ivResult);
                    binding.tvContent.setText(getString(R.string.str_has_got) + res.getResNum() + "个" + res.getGiftName());
                }
            } else {
                // Several rewards always count as the gift type for the hint, even when every
                // entry is coins.
                type = 1;
                binding.rvResult.setVisibility(View.VISIBLE);
                binding.ivResult.setVisibility(View.GONE);
                BaseQuickAdapter<RedRainResultBean.RedRainRes, BaseHolderWrapper> adapter = new RedRainResultAdapter(context);
                binding.rvResult.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.rvResult.setAdapter(adapter);
                adapter.setNewData(redRainResultBean.getRes());
                // For example, rewards [coins 100, gift 2 Rose] produce "100金币和2个Rose"; the
                // separator "和" follows every entry except the last.
                String tip = "";
                for (int i = 0; i < redRainResultBean.getRes().size(); i++) {
                    if (redRainResultBean.getRes().get(i).getResType() == 0) {
                        tip += redRainResultBean.getRes().get(i).getResNum() + "金币";
                    } else {
                        tip += redRainResultBean.getRes().get(i).getResNum() + "个" + redRainResultBean.getRes().get(i).getGiftName();
                    }
                    if (i != redRainResultBean.getRes().size() - 1) {
                        tip += "和";
                    }
                }
                binding.tvContent.setText(getString(R.string.str_has_got) + "\n" + tip);
            }
        } else {
            binding.ivResult.setImageResource(R.mipmap.red_rain_result_no_data);
            binding.tvContent.setText(getString(R.string.str_no_get_red_package));
        }

        // For example, a single coin reward leaves type 2 and shows str_red_rain_has_got_money,
        // and no reward keeps 0 and shows str_next_again.
        binding.tvHint.setText(type == 0 ? R.string.str_next_again : (type == 1 ? R.string.str_red_rain_has_got_package : R.string.str_red_rain_has_got_money));

    }

    @Override
    public void onRedRainFail(String message) {
        // A null or empty message falls back to the generic network-unavailable string.
        if (TextUtils.isEmpty(message)) {
            com.torribex.vchat.middleware.util.ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            com.torribex.vchat.middleware.util.ToastUtils.showTextToast(message);
        }

    }
}
