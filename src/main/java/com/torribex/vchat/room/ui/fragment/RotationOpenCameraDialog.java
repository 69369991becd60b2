/*
 * Lists room requests to open the camera, each with accept and refuse actions, in a full-width
 * dialog. show puts the first request into the arguments, createPresenter injects them into the
 * fields, and initData adds the request to the adapter. refreshItem later adds or replaces
 * requests by id. Accepting calls RoomActionPresenter, and refusing sends a custom IM message to
 * imGroup. Any handled row is removed, and the dialog closes once the list is empty, either right
 * then or on the next onResume.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.RotationRoomOpenCameraDialogAdapter;
import com.torribex.vchat.middleware.databinding.DialogRotationRoomOpenCameraLayoutBinding;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.room.presenter.RoomActionPresenter;
import com.torribex.vchat.room.view.RoomNoticeView2;

import java.util.List;

public class RotationOpenCameraDialog extends BaseDialogFragment<DialogRotationRoomOpenCameraLayoutBinding,RoomActionPresenter> implements BaseQuickAdapter.OnItemChildClickListener, RoomNoticeView2 {


    private LinearLayoutManager layoutManager;
    private RotationRoomOpenCameraDialogAdapter adapter;

    @Autowired
    RotationRoomOpenCameraBean rotationRoomOpenCameraBean;
    @Autowired
    String imGroup;

    private SingleClickListener clickListener=new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int i = view.getId();
            //关闭
            if (i == R.id.ivCancel) {
                dismiss();
            //回到顶部
            } else if (i == R.id.btnIsTop) {
                // The layout is reversed, so the last index is drawn at the top and scrolling to
                // it is the "back to top" action.
                binding.btnIsTop.setVisibility(View.GONE);
                binding.rlvContent.scrollToPosition(adapter.getItemCount()-1);

            }
        }
    };

    /**
     * A null bean, or a call made before initViews creates the adapter, adds nothing.
     */
    private void addItem(RotationRoomOpenCameraBean bean){
        if(bean!=null && adapter!=null){
            adapter.addData(bean);
        }
    }

    public static RotationOpenCameraDialog show(FragmentManager fragmentManager, RotationRoomOpenCameraBean rotationRoomOpenCameraBean,String imGroup) {
        // dismissAllDialogs runs first; the argument keys written next are the same ones the
        // injector reads.
        dismissAllDialogs(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putParcelable("rotationRoomOpenCameraBean",rotationRoomOpenCameraBean);
        bundle.putString("imGroup",imGroup);
        RotationOpenCameraDialog RotationOpenCameraDialog = new RotationOpenCameraDialog();
        RotationOpenCameraDialog.setArguments(bundle);
        RotationOpenCameraDialog.show(fragmentManager, "");
        return RotationOpenCameraDialog;
    }


    @Override
    protected void initData() {
        // If the initial bean is null, nothing is added, and onResume then closes the empty
        // dialog.
        addItem(rotationRoomOpenCameraBean);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        layoutManager = new LinearLayoutManager(context);
        // Together with reverse layout, position 0 sits at the bottom and each newly appended
        // request appears at the top.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        adapter = new RotationRoomOpenCameraDialogAdapter(context);
        adapter.setOnItemChildClickListener(this);
        binding.rlvContent.setLayoutManager(layoutManager);
        binding.rlvContent.setAdapter(adapter);
        binding.rlvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //已滚动到顶部
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.btnIsTop.setVisibility(View.GONE);
                }
            }

        });
        binding.btnIsTop.setOnClickListener(clickListener);
        binding.ivCancel.setOnClickListener(clickListener);
    }



    /**若最后一个条目完全可见，添加后滚动到该条目；
     * 否则添加后显示回到顶部按钮。
     *
     * @param rotationRoomOpenCameraBean
     */
    public void refreshItem(RotationRoomOpenCameraBean rotationRoomOpenCameraBean) {

        //判断是否已存在，存在则删除
        List<RotationRoomOpenCameraBean> rotationRoomOpenCameraBeans=adapter.getData();
        // Matches by id, so a repeated request is removed here and re-added below as the newest
        // entry.
        for(int i=0;i<rotationRoomOpenCameraBeans.size();i++){
            RotationRoomOpenCameraBean r= (RotationRoomOpenCameraBean) rotationRoomOpenCameraBeans.get(i);
            if(r!=null && r.getId()==rotationRoomOpenCameraBean.getId()){
                adapter.removeAt(i);
            }
        }

        // This is checked before adding. For example, with 3 items and last fully visible index 2,
        // which equals 3-1, the user is viewing the newest entry, so the new one becomes index 3
        // and is scrolled to.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
            addItem(rotationRoomOpenCameraBean);
            binding.rlvContent.scrollToPosition(adapter.getItemCount() - 1);
            binding.btnIsTop.setVisibility(View.GONE);
        } else {
            addItem(rotationRoomOpenCameraBean);
            binding.btnIsTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected RoomActionPresenter createPresenter() {
        // Fills the @Autowired fields from the arguments as part of creating the presenter;
        // initData reads rotationRoomOpenCameraBean, so this must happen first.
        ARouter.getInstance().inject(this);
        return new RoomActionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rotation_room_open_camera_layout;
    }

    @Override
    public void showErrorMessage(String msg) {
        ToastUtils.showTextToast(msg);
    }

    @Override
    public void showCount(int msg) {
        ToastUtils.showResToast(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.btAccept) {
            RotationRoomOpenCameraBean rr = (RotationRoomOpenCameraBean) this.adapter.getItem(position);
            // Accepting sends the request's room id and request id to the presenter.
            presenter.submitRoomAction(rr.getRoomId(),rr.getId());
        } else if (id == R.id.btRefuse) {
            //消息体
            NoticeBean<RotationRoomOpenCameraBean> bean = new NoticeBean<>();
            // Refusing sends a NoticeBean of type "chatRoomapplyVideo" whose data carries only the
            // request id and operate 1, serialized to JSON and sent to imGroup.
            bean.setType("chatRoomapplyVideo");
            RotationRoomOpenCameraBean rb=new RotationRoomOpenCameraBean();
            rb.setId(((RotationRoomOpenCameraBean) this.adapter.getItem(position)).getId());
            rb.setOperate(1);
            bean.setData(rb);
            NimUtils.sendCustomMessage(imGroup, GsonUtils.toJson(bean), null);
        }
        // Any handled child click removes the row, and removing the last one closes the dialog.
        this.adapter.removeAt(position);
        if (this.adapter.getItemCount() <= 0) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also closes a dialog that was shown with no items, for example when the initial bean was
        // null.
        if (this.adapter != null && this.adapter.getItemCount() <= 0) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams param = window.getAttributes();
            // Full screen width with a transparent background, so the layout's own views supply
            // the visible frame.
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(param);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
