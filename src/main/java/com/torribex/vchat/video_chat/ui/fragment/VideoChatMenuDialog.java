/*
 * Shows a menu dialog with two four-column grids: basic items built by MenuPresenter, and a
 * recreation list that the presenter loads and passes back through showActivities. Taps from
 * either grid reach onItemClick, which maps them to MenuListener callbacks and dismisses the
 * dialog. The listener is set only in showDialog, so a dialog created any other way forwards no
 * taps. initView must create both adapters before initData or showActivities fills them.
 */
package com.torribex.vchat.video_chat.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.adapter.VideoChatMenuBasicAdapter;
import com.torribex.vchat.video_chat.adapter.VideoChatMenuRecreationAdapter;
import com.torribex.vchat.video_chat.call.MenuPresenter;
import com.torribex.vchat.video_chat.databinding.DialogVideoChatMenuLayoutBinding;
import com.torribex.vchat.video_chat.view.ActivityView;

import java.util.List;

public class VideoChatMenuDialog extends BaseMvpDialogFragment<DialogVideoChatMenuLayoutBinding,MenuPresenter> implements ActivityView, BaseQuickAdapter.OnItemClickListener {

    private VideoChatMenuDialog.MenuListener listener;
    private VideoChatMenuBasicAdapter basicAdapter;
    private VideoChatMenuRecreationAdapter recreationAdapter;

    /**
     * Attaches the listener before show so that taps are forwarded from the first click; style 0
     * is DialogFragment.STYLE_NORMAL, and the fragment is added under an empty tag.
     */
    public static VideoChatMenuDialog showDialog(FragmentManager fragmentManager, VideoChatMenuDialog.MenuListener listener) {
        VideoChatMenuDialog messageDialog = new VideoChatMenuDialog();
        messageDialog.listener = listener;
        messageDialog.setStyle(0, R.style.BottomDialogTransparent);

        messageDialog.show(fragmentManager, "");
        return messageDialog;
    }


    @Override
    protected MenuPresenter createPresenter() {
        return new MenuPresenter();
    }

    @Override
    public void showError(String msg) {
        // A null or empty message falls back to the generic network-unavailable string.
        if (TextUtils.isEmpty(msg)) {
            showToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    public void showToast(int res) {
        ToastUtils.showResToast(res);
    }

    @Override
    public void showActivities(List<ActivityBean> activityBeans) {
        recreationAdapter.setNewData(activityBeans);
        // Appends one default-constructed bean after the loaded list; tapping it does nothing
        // unless its URL is non-empty.
        recreationAdapter.addData(new ActivityBean());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof VideoChatMenuBasicAdapter){
            // Basic items are routed by flag: 1 switches the camera, 2 opens beauty, 3 reports and
            // 4 opens props; any other flag only dismisses.
            int flag = ((VideoChatMenuBasicAdapter)adapter).getItem(position).getFlag();
            if(flag == 1) {
                if (listener != null){
                    listener.onSwitchCameraClick();
                }
            }else if (flag == 2){
                if (listener != null){
                    listener.onBeautyClick();
                }
            }else if (flag == 3){
                if (listener != null){
                    listener.onReportClick();
                }
            }else if (flag == 4){
                if (listener != null){
                    listener.onPropsClick();
                }
            }
            // Runs for every basic item, even when no listener is set or no flag matches.
            dismiss();
        }else if (adapter instanceof VideoChatMenuRecreationAdapter){
            ActivityBean item = ((VideoChatMenuRecreationAdapter) adapter).getItem(position);
            // Recreation items without a URL, or with no listener set, leave the dialog open.
            if (listener != null && !TextUtils.isEmpty(item.getUrl())){
                listener.onRecreationItemClick(item);
                dismiss();
            }
        }

    }


    public interface MenuListener{
        void onSwitchCameraClick();
        void onBeautyClick();
        void onReportClick();
        void onPropsClick();
        void onRecreationItemClick(ActivityBean activityBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_chat_menu_layout;
    }

    @Override
    protected void initData() {
        // Needs basicAdapter from initView; the recreation list arrives through showActivities
        // when the presenter reports it.
        basicAdapter.setNewData(presenter.buildMenuItems());
        presenter.loadJoyActivities();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        basicAdapter = new VideoChatMenuBasicAdapter(context);
        basicAdapter.setOnItemClickListener(this);
        // Both grids share this dialog as their click listener, so onItemClick tells them apart by
        // adapter type.
        binding.rcBasic.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rcBasic.setAdapter(basicAdapter);

        recreationAdapter = new VideoChatMenuRecreationAdapter(context);
        recreationAdapter.setOnItemClickListener(this);
        binding.rcRecreation.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rcRecreation.setAdapter(recreationAdapter);

    }
}
