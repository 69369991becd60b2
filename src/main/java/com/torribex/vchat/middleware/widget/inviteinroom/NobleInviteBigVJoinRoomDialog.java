/*
 * Shows a non-cancelable, full-width dialog that lists invitations to join rooms. show passes the
 * first invitation through the fragment arguments, the ARouter injection in createPresenter copies
 * it into joinRoomBean, and initData adds it to the list. Later invitations arrive as EventBus
 * events on the main thread and replace any entry with the same id. Accepting one joins its room
 * and closes the dialog. On resume, entries older than fifteen minutes are dropped, and the dialog
 * closes if none remain.
 */
package com.torribex.vchat.middleware.widget.inviteinroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.InviteDialogAdapter;
import com.torribex.vchat.middleware.databinding.DialogInviteBigvLayoutBinding;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.NobleInviteBigVJoinRoomBean;
import com.torribex.vchat.middleware.model.event.NobleInviteBigVJoinRoomEvent;
import com.torribex.vchat.middleware.util.PrefsHelper;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：贵族邀请大V进房回调弹框
 */
public class NobleInviteBigVJoinRoomDialog extends BaseDialogFragment<DialogInviteBigvLayoutBinding, BasePresenter> implements BaseQuickAdapter.OnItemChildClickListener, BaseView {


    /**
     * Package-private so the generated injector can assign it directly.
     */
    @Autowired(name = "inviteBigVJoinRoomBean")
    NobleInviteBigVJoinRoomBean joinRoomBean;

    private InviteDialogAdapter inviteAdapter;

    private LinearLayoutManager layoutManager;

    //默认15分钟过期
    private long expireMillis = 15 * 60 * 1000;

    /**
     * Cancel closes the dialog; the new-invite button hides itself and scrolls to the newest
     * entry, which the reversed layout shows at the top.
     */
    private SingleClickListener noDoubleClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivCancel) {
                dismiss();
            } else if (id == R.id.btnIsTop) {
                binding.btnIsTop.setVisibility(View.GONE);
                binding.rlvContent.scrollToPosition(inviteAdapter.getItemCount() - 1);
            }
        }
    };


    /**
     * Stamps the time of adding, which onResume compares with expireMillis; beans arriving before
     * the adapter exists are ignored.
     */
    private void addInviteBean(NobleInviteBigVJoinRoomBean inviteBigVJoinRoomBean) {
        if (inviteBigVJoinRoomBean != null && inviteAdapter != null) {
            inviteBigVJoinRoomBean.setAddTime(Calendar.getInstance().getTimeInMillis());
            inviteAdapter.addData(inviteBigVJoinRoomBean);
        }


    }


    /**
     * The bean goes into the arguments rather than a field, so the injector can read it back from
     * there.
     */
    public static NobleInviteBigVJoinRoomDialog show(FragmentManager fragmentManager, NobleInviteBigVJoinRoomBean inviteBigVJoinRoomBean) {
        BaseDialogFragment.dismissAllDialogs(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putParcelable("inviteBigVJoinRoomBean", inviteBigVJoinRoomBean);
        NobleInviteBigVJoinRoomDialog inviteDialog = new NobleInviteBigVJoinRoomDialog();
        inviteDialog.setArguments(bundle);
        inviteDialog.show(fragmentManager, "");
        return inviteDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_bigv_layout;
    }

    @Override
    protected void initData() {
        addInviteBean(joinRoomBean);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Injection here fills joinRoomBean from the arguments; no presenter is used, so null is
        // returned.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        layoutManager.setReverseLayout(true);//列表翻转
        inviteAdapter = new InviteDialogAdapter(context);
        inviteAdapter.setOnItemChildClickListener(this);

        binding.rlvContent.setLayoutManager(layoutManager);
        binding.rlvContent.setAdapter(inviteAdapter);

        binding.rlvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the list cannot scroll up any further, the newest entry is in view, so the
                // new-invite button is no longer needed.
                if (!recyclerView.canScrollVertically(-1)) {

                    binding.btnIsTop.setVisibility(View.GONE);
                }
            }
        });

        binding.ivCancel.setOnClickListener(noDoubleClickListener);
        binding.btnIsTop.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NobleInviteBigVJoinRoomEvent(NobleInviteBigVJoinRoomEvent event) {

        NobleInviteBigVJoinRoomBean inviteBigVJoinRoomBean = event.getInviteBigVJoinRoomBean();

        List<NobleInviteBigVJoinRoomBean> data = inviteAdapter.getData();
        // Entries with the same id as the incoming invitation are removed; i is stepped back so
        // the item shifted into slot i is still checked.
        for (int i = 0; i < data.size(); i++) {
            NobleInviteBigVJoinRoomBean item = data.get(i);
            if (item != null && item.getId() == inviteBigVJoinRoomBean.getId()) {//ID一样，移除该项

                inviteAdapter.removeAt(i);
                i--;
            }
        }


        // The check runs before adding. With 3 entries and position 2 fully visible, the user is
        // at the newest entry, so the new one is added and scrolled to. Otherwise it is added
        // quietly and the button shown, so the user is not moved away from what they are reading.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == inviteAdapter.getItemCount() - 1) {
            addInviteBean(inviteBigVJoinRoomBean);
            binding.rlvContent.scrollToPosition(inviteAdapter.getItemCount() - 1);
            binding.btnIsTop.setVisibility(View.GONE);
        } else {
            addInviteBean(inviteBigVJoinRoomBean);
            binding.btnIsTop.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btAccept) {
            NobleInviteBigVJoinRoomBean inviteDialogBean = (NobleInviteBigVJoinRoomBean) adapter.getData().get(position);
            String pwd = inviteDialogBean.getPassword();
            // A non-empty password is stored through PrefsHelper under a name and key that both
            // include the user id, before the join starts.
            if (inviteDialogBean.isHasPassword() && !TextUtils.isEmpty(pwd)) {
                PrefsHelper.putString(context, "JOIN_ROOM_PASSWORD_" + UserManager.getUserId(), inviteDialogBean.getRoomId() + UserManager.getUserId() + "", inviteDialogBean.getPassword(), true);
            }

            // Rooms with a password bypass the joiner's check, and the invitation id is passed
            // along with the room and host.
            new LiveRoomJoiner(context).setBypassCheck(inviteDialogBean.isHasPassword())
                    .joinRoomWithMode(inviteDialogBean.getRoomId(), inviteDialogBean.getBigvId(), inviteDialogBean.getRoomType(), inviteDialogBean.getId());
            dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until the views are built. An entry added 16 minutes ago is 960000
        // ms old, above the 900000 ms limit, so it is removed, and i is stepped back after each
        // removal.
        if (inviteAdapter != null) {
            //移除已过期的邀请

            List<NobleInviteBigVJoinRoomBean> data = inviteAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                NobleInviteBigVJoinRoomBean item = data.get(i);
                if (Calendar.getInstance().getTimeInMillis() - item.getAddTime() > expireMillis) {
                    inviteAdapter.removeAt(i);
                    i--;
                }
            }
            if (inviteAdapter.getItemCount() <= 0) {
                // An empty list after expiry closes the dialog.
                dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is widened to the full width and given a transparent background, so only the
        // layout's own drawing shows.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
