/*
 * A dialog fragment listing the user's fans, fed by FansPresenter through the FansView callbacks.
 * initData asks for the list and onFansLoaded puts it in the adapter. Tapping a row's invite
 * button marks the row invited at once and calls presenter.updateFollowState with its position.
 * onFansFollowState then shows a toast and clears that row's invited mark again. Tapping the fans
 * icon or a cancel view dismisses the dialog.
 */
package com.torribex.vchat.room.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.model.FansBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.OnlineListAdapter;
import com.torribex.vchat.room.databinding.OnlineFansLayoutBinding;
import com.torribex.vchat.room.presenter.FansPresenter;
import com.torribex.vchat.room.view.FansView;

import java.util.List;

public class OnlineFansDialog extends BaseDialogFragment<OnlineFansLayoutBinding, FansPresenter> implements FansView {

    /**
     * Created in initViews, so the load callbacks use it after views are set up.
     */
    OnlineListAdapter adapter;

    public SingleClickListener cancelClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // A view with the cancel id, or the online fans icon, dismisses the dialog.
            int id = v.getId();
            if (id == R.id.cancel || id == binding.onlineFansIcon.getId()) {
                dismiss();
            }
        }
    };


    @Override
    protected void initData() {
        presenter.loadFans();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.onlineFansIcon.setOnClickListener(cancelClickListener);
        adapter = new OnlineListAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.onlineFansList.setLayoutManager(layoutManager);
        binding.onlineFansList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.invite_fans) {
                    // Nothing happens when the adapter has no item for the position.
                    FansBean fansBean = (FansBean) adapter.getItem(position);
                    if (fansBean != null) {
                        // The position is passed so onFansFollowState can find the same row again.
                        presenter.updateFollowState(position);
                        fansBean.setInvited(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onFansLoaded(ApiResult<List<FansBean>> fansBeanList) {
        // Replaces the whole list with the response data.
        adapter.setNewData(fansBeanList.getData());
    }

    @Override
    public void onFansFail(String message) {
        // An empty message falls back to the network-error string.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    /**
     * An empty result changes nothing, and the list keeps its current rows.
     */
    @Override
    public void onFansEmpty() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists only after super.onStart. Outside touches cancel it, and the
        // transparent window lets the layout draw its own background.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected FansPresenter createPresenter() {
        return new FansPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_fans_layout;
    }

    @Override
    public void onFansFollowState(String message, int position) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
        // Clears the invited mark set in the click handler, for whatever row now sits at that
        // position.
        FansBean fansBean = adapter.getItem(position);
        if (fansBean != null) {
            fansBean.setInvited(false);
            adapter.notifyDataSetChanged();
        }
    }
}
