/*
 * A bottom menu of actions on one feed post: follow the author, share, delete one's own post,
 * report, and block or unblock. The @Autowired fields come from the launch arguments, and
 * initViews builds the grid of entries from them. onItemClick dispatches a tap by entry id,
 * sometimes through a confirm dialog, to DynamicActionPresenter. The PublishView callbacks
 * (onFocusChanged, onDeleted, onBlockChanged) pass the result and momLocation to the registered
 * DynamicMenuListener and then close the menu.
 */
package com.torribex.vchat.dynamic.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.DynamicMenuAdapter;
import com.torribex.vchat.dynamic.databinding.FragmentDialogDynamicMenuLayoutBinding;
import com.torribex.vchat.dynamic.model.DynaminMenuBean;
import com.torribex.vchat.dynamic.presenter.DynamicActionPresenter;
import com.torribex.vchat.dynamic.view.PublishView;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.torribex.vchat.middleware.widget.share.ShareDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/dynamic/DynamicMenuDialogFragment")
public class DynamicMenuDialogFragment extends BaseDialogFragment<FragmentDialogDynamicMenuLayoutBinding, DynamicActionPresenter> implements PublishView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Adapter position of the post in the host list. It is passed back unchanged in every
     * DynamicMenuListener call so the host can find the row.
     */
    @Autowired
    int momLocation;
    @Autowired
    String nickname;
    /**
     * Picks between the block and unblock labels. onBlockChanged overwrites it, so a later
     * confirm sends the opposite state.
     */
    @Autowired
    boolean inMyBlack;

    /**
     * Id of the post's author. It is compared with UserManager.getUserId() to tell an own post,
     * and it is the target of follow and block.
     */
    @Autowired
    int momUserId;

    /**
     * Identifies the post for delete, share and report.
     */
    @Autowired
    int momId;

    @Autowired
    boolean isFocus;

    @Autowired
    boolean isOfficial;

    /**
     * When true, the share entry is left out of the menu.
     */
    @Autowired
    boolean backStatus;

    /**
     * Holds the open confirm dialog, or null. The dialog's dismiss listener clears it.
     */
    private CommonDialog confirmDialog;
    /**
     * May be null; each callback checks it before use.
     */
    private DynamicMenuListener listener;

    /**
     * Only the cancel button is wired to this listener, and it closes the menu.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tvCancel) {
                dismiss();
            }
        }
    };

    /**
     * With isBlock true, the message names the user and the block or unblock action chosen by
     * inMyBlack; otherwise it asks to delete the post. The right button sends the request and
     * closes only the confirm dialog, so the menu stays until a presenter callback dismisses it.
     * The left button closes both dialogs.
     */
    private void showConfirmDialog(boolean isBlock) {
        String content = isBlock ? getString(R.string.str_live_room_confim_, nickname, getString(inMyBlack ? R.string.str_delete_blacklist_ : R.string.str_add_blacklist_)) : getString(R.string.str_sure_delete_dynamic);

        // Closes any earlier confirm dialog so only one is shown at a time.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        confirmDialog = new CommonDialog.Builder(getHostContext(), R.layout.popupwindow_confirm)
                .setCancelable(true)
                .setText(R.id.tv_popup_wind_message, content)
                .setText(R.id.tv_left, getString(R.string.str_cancel))
                .setText(R.id.tv_right, getString(isBlock ? R.string.str_confirm : R.string.str_sure_delete))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View view, View trigger) {
                        if (trigger.getId() == R.id.tv_right) {
                            if (isBlock) {
                                // Sends the opposite of the current state. When inMyBlack is
                                // false, this asks to block.
                                presenter.setBlocked(momUserId, !inMyBlack);
                            } else {
                                presenter.deleteDynamic(momId);
                            }
                            dialog.dismiss();
                        } else if (trigger.getId() == R.id.tv_left) {
                            dialog.dismiss();
                            dismiss();
                        }
                    }

                    @Override
                    public void onBind(View view, View trigger) {

                    }
                }, R.id.tv_right, R.id.tv_left)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        confirmDialog = null;
                    }
                });
        confirmDialog.show();
    }

    /**
     * Opens the share dialog on the parent fragment manager rather than this dialog's, then closes
     * the menu at once.
     */
    private void share() {
        ShareDialog.newInstance(getParentFragmentManager(), false, getString(R.string.str_share), 6, momId, null);
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_dynamic_menu_layout;
    }

    @Override
    protected DynamicActionPresenter createPresenter() {
        // Fills the @Autowired fields from the arguments here, next to presenter creation.
        ARouter.getInstance().inject(this);
        return new DynamicActionPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Example: another user's post, not followed, not official, with backStatus false, gives
        // entries 1, 2, 4 and 5 in that order. An own post gives 2 and 3. These ids must match the
        // cases in onItemClick.
        boolean isMyDynamic = momUserId == UserManager.getUserId();

        List<DynaminMenuBean> menuList = new ArrayList<>();
        if (!isMyDynamic && !isFocus && !isOfficial)
            menuList.add(new DynaminMenuBean(1, R.string.mine_focus, R.mipmap.dynamic_tc_attention));
        if (!backStatus)
            menuList.add(new DynaminMenuBean(2, R.string.str_share, R.mipmap.dynamic_tc_share));
        if (isMyDynamic)
            menuList.add(new DynaminMenuBean(3, R.string.str_delete_dynamic, R.mipmap.dynamic_tc_delete));
        if (!isMyDynamic) {
            menuList.add(new DynaminMenuBean(4, R.string.str_anonymous_report, R.mipmap.dynamic_tc_report));
            menuList.add(new DynaminMenuBean(5, inMyBlack ? R.string.str_cancelblock : R.string.str_block, R.mipmap.dynamic_tc_pullblack));
        }
        BaseQuickAdapter<DynaminMenuBean, BaseHolderWrapper> adapter = new DynamicMenuAdapter(context, menuList);
        // Four columns, so a fifth entry wraps to a second row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.tvCancel.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
    }


    public void setListener(DynamicMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFocusChanged(boolean focused) {
        if (listener != null)
            listener.updateFocus(focused, momLocation);
        dismiss();
    }

    @Override
    public void onDeleted() {
        if (listener != null)
            listener.removeItem(momLocation);
        dismiss();
    }

    @Override
    public void onBlockChanged(String msg, boolean blocked) {
        // Stores the new state, tells the host, then shows msg through showError, which falls back
        // to the network error text when msg is empty, before closing.
        inMyBlack = blocked;
        if (listener != null) {
            listener.updateBlack(blocked, momLocation);
        }
        showError(msg);
        dismiss();
    }

    @Override
    public void showError(String errMsg) {
        // A null or empty message shows the generic network-unavailable string instead.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToastWithFlag(R.string.err_network_not_available, false);
        } else {
            ToastUtils.showTextToastWithFlag(errMsg, false);
        }
    }

    @Override
    public void onActionFailed() {
        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the entry id assigned in initViews. An id with no case does nothing.
        DynaminMenuBean item = ((DynamicMenuAdapter) adapter).getItem(position);
        switch (item.getId()) {


            case 1:
                // Requests the opposite of isFocus. Entry 1 is only shown when not following, so
                // in practice this is a follow.
                presenter.setFocus(momUserId, !isFocus);
                break;
            case 2:
                share();
                break;
            case 3:
                showConfirmDialog(false);

                break;
            case 4:
                // Opens the report dialog for this post on the fragment manager and leaves the
                // menu open.
                ReportFragmentDialog.showReportDialog(getFragmentManager(), 5, true, 0, 0, 0, momId, false, "", 1, false);
                break;
            case 5:
                showConfirmDialog(true);
                break;

        }
    }

    @Override
    public void onStart() {
        // Makes the window full width, anchored to the bottom, with a transparent background,
        // before super.onStart runs. This assumes getDialog() is non-null.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
        win.setBackgroundDrawable(new ColorDrawable(0));
        //点击外边可消失
        getDialog().setCanceledOnTouchOutside(true);
        super.onStart();
    }


    public interface DynamicMenuListener {
        /**
         * 移除item
         */
        void removeItem(int position);

        /**
         * 更新拉黑状态
         */
        void updateBlack(boolean enabled, int position);

        /**
         * 更新关注状态
         */
        void updateFocus(boolean enabled, int position);
    }
}
