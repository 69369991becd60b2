/*
 * Shows the result of a red-package monster round, built from a RedMonsterResBean passed in the
 * fragment arguments, with no network request. initViews reads the arguments and wires the two
 * close buttons, then initData hands the bean to showResult. showResult picks the winning or
 * losing styling and fills a horizontal list of the best and worst users. If the user received
 * anything, it also fills a horizontal list of gifts. onStart turns off back-key and outside-touch
 * cancelling, so the dialog closes only through those buttons.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.RedMonsterResAdapter;
import com.torribex.vchat.room.adapter.RedMonsterResGiftAdapter;
import com.torribex.vchat.room.presenter.RoomEmptyPresenter;
import com.torribex.vchat.room.databinding.DialogRedPackageMonsterResBinding;
import com.torribex.vchat.room.model.RedMonsterResBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/RedPackageMonsterResDialog")
public class RedPackageMonsterResDialog extends BaseDialogFragment<DialogRedPackageMonsterResBinding, RoomEmptyPresenter> implements BaseView {
    int redRainId;
    int roomId;
    /**
     * Read from the "monsterResBean" argument, and null when no arguments were given, in which
     * case showResult leaves the inflated layout untouched.
     */
    RedMonsterResBean monsterResBean;

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Either confirm button closes the dialog; clicks from any other view id are ignored.
            if (v.getId() == R.id.tvGotSuccess ||
                    v.getId() == R.id.tvGot) {
                dismiss();
            }
        }
    };

    private void showResult(RedMonsterResBean resBean) {
        if (resBean == null) return;
        // isSuccess changes only the look here: background, divider image and result text colour,
        // plus the mode passed to the gift adapter further down.
        if (resBean.isSuccess()) {
            binding.layoutGot.setBackgroundResource(R.mipmap.red_package_monster_res_bg);
            binding.ivDivider.setImageResource(R.mipmap.red_monster_result_div);
            binding.tvYourRes.setTextColor(ContextCompat.getColor(context, R.color.color_ff5700));
        } else {
            binding.layoutGot.setBackgroundResource(R.mipmap.red_package_monster_res_loser_bg);
            binding.ivDivider.setImageResource(R.mipmap.red_monster_result_loser_div);
            binding.tvYourRes.setTextColor(ContextCompat.getColor(context, R.color.color_3c93df));
        }

        BaseQuickAdapter<RedMonsterResBean.RedMonsterTypeUser, BaseHolderWrapper> adapter = new RedMonsterResAdapter(context);
        binding.rvUsers.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvUsers.setAdapter(adapter);

        // Holds at most two entries, the best user first with type 1 and the worst user second
        // with type 0, so it has zero, one or two items depending on which users are present.
        List<RedMonsterResBean.RedMonsterTypeUser> normalUsers = new ArrayList<>();
        if (resBean.getBestUser() != null) {
            RedMonsterResBean.RedMonsterTypeUser normalUser = new RedMonsterResBean.RedMonsterTypeUser();
            normalUser.setUserType(1);
            normalUser.setUserBaseData(resBean.getBestUser());
            normalUsers.add(normalUser);
        }
        if (resBean.getWorstUser() != null) {
            RedMonsterResBean.RedMonsterTypeUser normalUser = new RedMonsterResBean.RedMonsterTypeUser();
            normalUser.setUserType(0);
            normalUser.setUserBaseData(resBean.getWorstUser());
            normalUsers.add(normalUser);
        }

        adapter.setNewData(normalUsers);

        // isHasGet chooses between the two panels.
        if (resBean.isHasGet()) {
            binding.layoutNotGot.setVisibility(View.GONE);
            binding.layoutGot.setVisibility(View.VISIBLE);

            // The gift adapter gets 1 on success and 0 otherwise, so its items can follow the same
            // winning or losing style.
            BaseQuickAdapter<RedMonsterResBean.GiftRes, BaseHolderWrapper> giftAdapter = new RedMonsterResGiftAdapter(context, resBean.isSuccess() ? 1 : 0);
            binding.rvGifts.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.rvGifts.setAdapter(giftAdapter);
            giftAdapter.setNewData(resBean.getYourRes());
        } else {
            binding.layoutNotGot.setVisibility(View.VISIBLE);
            binding.layoutGot.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space of the label and gift list, so the layout
            // does not shift.
            binding.tvYourRes.setVisibility(View.INVISIBLE);
            binding.rvGifts.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        showResult(monsterResBean);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The keys must match the ones the caller put in the bundle; a missing int key reads as 0
        // and a missing parcelable as null.
        if (getArguments() != null) {
            redRainId = getArguments().getInt("redRainId");
            roomId = getArguments().getInt("roomId");
            monsterResBean = getArguments().getParcelable("monsterResBean");
        }
        binding.tvGotSuccess.setOnClickListener(clickListener);
        binding.tvGot.setOnClickListener(clickListener);
    }

    @Override
    protected RoomEmptyPresenter createPresenter() {
        return new RoomEmptyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_package_monster_res;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The transparent window background lets the mipmap backgrounds set in showResult give the
        // dialog its visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }
}
