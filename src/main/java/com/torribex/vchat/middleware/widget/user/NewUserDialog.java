/*
 * Shows a bottom card with another user's profile inside a live room or chat screen, and lets the
 * viewer act on that user. A static factory packs the arguments into a Bundle and shows the
 * dialog. ARouter injects them into the @Autowired fields when the presenter is created, and
 * initData asks the presenter to load the profile. showUserInfo then inflates one of three header
 * layouts into a ViewStub, fills it, and builds the action grid from the presenter's menu items.
 * Clicks go either to the presenter or to the UserMenuView listener, which must be set before the
 * profile arrives if room features are wanted.
 */
package com.torribex.vchat.middleware.widget.user;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.manager.OverlayPermissionManager;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.UserMenuAdapter;
import com.torribex.vchat.middleware.arouter.ClassService;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.databinding.BigvHeadLayoutBinding;
import com.torribex.vchat.middleware.databinding.FragmentUserDialogBinding;
import com.torribex.vchat.middleware.databinding.MysteryManHeadLayoutBinding;
import com.torribex.vchat.middleware.databinding.UserHeadLayoutBinding;
import com.torribex.vchat.middleware.event.AnswerEvent;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.message.ui.ChatDialog;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.RoomActionMessageBean;
import com.torribex.vchat.middleware.model.SimpleUser;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.menu.MenuItemConfig;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.selrimex.txnim.im.NimUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 弹框
 */
public class NewUserDialog extends BaseDialogFragment<FragmentUserDialogBinding, UserPresenter> implements UserView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by ARouter injection from the "userBean" argument; the default instance only covers
     * the time before injection runs. Bundle keys in the factories must match these field names,
     * because ARouter matches injected values by field name.
     */
    @Autowired
    DynamicUserBean userBean = new DynamicUserBean();
    /**
     * Roles of the viewer and of the shown user; every factory turns selfRole into SUPERADMIN when
     * UserManager.isSuperManager() is true.
     */
    @Autowired
    Role selfRole, otherRole;
    /**
     * Seat kind passed by the caller; the values 0, 1, 2 and 3 drive canManageSeat, and 0 means
     * the closedUp flag is true in operateSeat.
     */
    @Autowired
    int seatType;
    /**
     * Current mute states of the user; menu actions send their negation so each tap toggles the
     * state.
     */
    @Autowired
    boolean forbidMic, forbidWord;
    /**
     * Screen or room environment code; 2, 4 and 6 change what the card shows, and startChat maps
     * 0, 1 and 4 to chat types.
     */
    @Autowired
    int env;
    /**
     * Injected from the "isTop" key, which only newInstanceTop sets; onStart reads it to pick an
     * overlay window type.
     */
    @Autowired
    boolean isTop;
    private boolean showMenu;//是否是显示菜单
    /**
     * Computed once in createPresenter; true only when the card shows the viewer's own seat and
     * the seat rules in that method hold.
     */
    private boolean canManageSeat;
    /**
     * Profile returned by the presenter; null until showUserInfo runs, so handlers that read it
     * rely on the card having loaded.
     */
    private UserSimpleBean userDetail;
    /**
     * Host screen callbacks; may stay null, and the get*State helpers return -1 in that case.
     */
    private UserMenuView listener;
    private boolean isBigv; //是否是大v
    /**
     * Copied from userBean in initViews and used as the id for every presenter call and
     * navigation.
     */
    private int userId;
    //Headers
    private BigvHeadLayoutBinding bigvHeadBinding;
    private UserHeadLayoutBinding userHeadBinding;
    private MysteryManHeadLayoutBinding mysteryHeadBinding;

    /**
     * Calls dismissAllDialogs on the manager, stores the arguments, and shows the dialog with the
     * user's id as the fragment tag. For example user 1024 is shown under the tag "1024".
     */
    public static NewUserDialog newInstance(FragmentManager fm, DynamicUserBean userBean, int seatType, boolean forbidMic, boolean forbidWord, Role selfRole, Role otherRole, int env) {
        // Runs before show so the new card is not opened on top of the dialogs it clears.
        dismissAllDialogs(fm);
        Bundle args = new Bundle();
        args.putParcelable("userBean", userBean);
        args.putInt("seatType", seatType);
        args.putBoolean("forbidMic", forbidMic);
        args.putBoolean("forbidWord", forbidWord);
        // Super managers always open the card as SUPERADMIN, whatever role the caller passed.
        args.putSerializable("selfRole", UserManager.isSuperManager() ? NewUserDialog.Role.SUPERADMIN : selfRole);
        args.putSerializable("otherRole", otherRole);
        args.putInt("env", env);
        NewUserDialog dialog = new NewUserDialog();
        dialog.setArguments(args);
        dialog.show(fm, userBean.getUserId() + "");
        return dialog;
    }

    /**
     * Same as newInstance, except dismissAllDialogs runs only when optional is true.
     */
    public static NewUserDialog newInstanceOptionalShow(FragmentManager fm, DynamicUserBean userBean, int seatType, boolean forbidMic, boolean forbidWord, Role selfRole, Role otherRole, int env, boolean optional) {
        if (optional){
            dismissAllDialogs(fm);
        }
        Bundle args = new Bundle();
        args.putParcelable("userBean", userBean);
        args.putInt("seatType", seatType);
        args.putBoolean("forbidMic", forbidMic);
        args.putBoolean("forbidWord", forbidWord);
        args.putSerializable("selfRole", UserManager.isSuperManager() ? NewUserDialog.Role.SUPERADMIN : selfRole);
        args.putSerializable("otherRole", otherRole);
        args.putInt("env", env);
        NewUserDialog dialog = new NewUserDialog();
        dialog.setArguments(args);
        dialog.show(fm, userBean.getUserId() + "");
        return dialog;
    }
    /**
     * Seat type 0 and no mute flags, so a card opened this way has closedUp true in operateSeat.
     */
    public static NewUserDialog newInstanceDefault(FragmentManager fm, DynamicUserBean userBean, Role selfRole, Role otherRole, int env) {
        return newInstance(fm, userBean, 0, false, false, selfRole, otherRole, env);
    }

    public static NewUserDialog newInstanceDefaultOptionalShow(FragmentManager fm, DynamicUserBean userBean, Role selfRole, Role otherRole, int env, boolean optional) {
        return newInstanceOptionalShow(fm, userBean, 0, false, false, selfRole, otherRole, env, optional);

    }
    /**
     * Like newInstance, but showRank is stored as "isTop", so the card may be shown as an overlay
     * window in onStart.
     */
    public static NewUserDialog newInstanceTop(FragmentManager fragmentManager, boolean showRank, DynamicUserBean userBean, int seatType, boolean forbidMic, boolean forbidWord, Role selfRole, Role otherRole, int env) {
        dismissAllDialogs(fragmentManager);
        Bundle args = new Bundle();
        args.putParcelable("userBean", userBean);
        args.putInt("seatType", seatType);
        args.putBoolean("forbidMic", forbidMic);
        args.putBoolean("forbidWord", forbidWord);
        args.putSerializable("selfRole", UserManager.isSuperManager() ? NewUserDialog.Role.SUPERADMIN : selfRole);
        args.putSerializable("otherRole", otherRole);
        args.putInt("env", env);
        args.putBoolean("isTop", showRank);
        NewUserDialog dialog = new NewUserDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, userBean.getUserId() + "");
        return dialog;
    }

    public static NewUserDialog newInstanceTopDefault(FragmentManager fragmentManager, boolean showRank, DynamicUserBean userBean, Role selfRole, Role otherRole, int env) {
        return newInstanceTop(fragmentManager, showRank, userBean, 0, false, false, selfRole, otherRole, env);
    }


    /**
     * Single click handler for the header and the follow row; it dispatches on the view id, and
     * SingleClickListener's onNoDoubleClick filters rapid repeat taps.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.ivClose) {
                dismiss();
            } else if (i == R.id.tvReport) {
                dismiss();
                // Room id falls back to 0 without a listener; the blacklist argument is 1 when the
                // user is not yet blacklisted and 0 when they are.
                ReportFragmentDialog.showReportDialogWithoutMom(getFragmentManager(), 2, true, 0, userId, listener == null ? 0 : listener.getRoomId(), true, userDetail.getNickname(), !userDetail.hasAddBlack() ? 1 : 0,false);
            } else if (i == R.id.dcaivAvatar) {
                dismiss();
                UserHomeNavigator.Companion.navigateToUserHome(userDetail);
            } else if (i == R.id.tvFocus) {//关注/取消关注
                // Requests the opposite of the current follow state: 0 (unfollow) when followed, 1
                // otherwise. The outcome lands in onOperateSuccess or showOperateError.
                presenter.setManager(userId, listener == null ? 0 : listener.getRoomId(), userDetail.getFocused() != 0 ? 0 : 1);
            } else if (i == R.id.tvPrivateLetter) {
                openPrivateChat();
            } else if (i == R.id.ivAiTeTa) {
                // listener is used without a null check; ivAiTeTa is made visible only when a
                // listener with a non-zero room id exists.
                presenter.sendAtMessage(listener.getRoomId(), userId);
            }
        }
    };

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showAtError(String msg) {
        // Closes the card first, then shows the server message, or the generic network error when
        // the message is empty or null.
        dismiss();
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.showTextToast(msg);
        }else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    /**
     * Handles the fans-card wear result. Wearing shows a toast and may broadcast a room action;
     * both branches refresh user info via EventBus and close the card.
     */
    @Override
    public void onMuteChanged(boolean isWear) {
        if (isWear) {
            ToastUtils.showResToast(R.string.mine_fan_operate_on);

            // The broadcast happens only when the config switch equals 1 and DateUtils allows
            // another "ACTION_FANS" request for this user, which throttles repeated messages.
            if (LoginCache.getConfig().getRoomSendActionSwith() == 1) {
                if (DateUtils.shouldAllowRequest(userBean.getUserId(), "ACTION_FANS")) {
                    NoticeBean noticeBean = new NoticeBean<>();
                    // Action type 3 with the viewer as actor and the shown user as target.
                    RoomActionMessageBean data = new RoomActionMessageBean(3, new SimpleUser(UserManager.getUserId(), UserManager.getUserInfo().getNickname()), new SimpleUser(userBean.getUserId(), userBean.getNickname()));
                    noticeBean.setType("RoomActionMessage");
                    noticeBean.setData(data);
                    String text = GsonUtils.toJson(noticeBean);

                    // Sent as JSON text to the current live room's IM group; only on success is
                    // the same data posted to EventBus as a room action message. Send errors are
                    // ignored.
                    NimUtils.sendGroupTextMessage(LiveRoomManager.getInstance().getImGroup(), text, new NimUtils.MessageSendCallBack() {
                        @Override
                        public void onSuccess() {
                            EventBus.getDefault().post(GroupMessageFactory.buildRoomActionMessage(data));
                        }

                        @Override
                        public void onError(int errorCode) {

                        }
                    });
                }
            }
        } else {
            ToastUtils.showResToast(R.string.mine_fan_operate_off);
        }
        EventBus.getDefault().post(new EmptyEvent.UserInfoDataBeanUpdate());
        dismiss();
    }

    @Override
    public void showLoadError() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_dialog;
    }

    @Override
    protected UserPresenter createPresenter() {
        // Injection must happen before canManageSeat is computed, because that expression reads
        // the injected fields.
        ARouter.getInstance().inject(this);
        // Since && binds tighter than ||, this reads: self AND (seat 3 with ADMIN/MASTER/HOST, OR
        // seat 1, OR seat 2 in env 4) AND both roles equal. For example self, seat 3, both roles
        // ADMIN gives true; seat 2 in env 0 gives false.
        this.canManageSeat = userBean.isSelf() && (seatType == 3 && (selfRole == Role.ADMIN || selfRole == Role.MASTER || selfRole == Role.HOST) || (seatType == 1) || (seatType == 2 && env == 4)) && selfRole == otherRole;
        return new UserPresenter();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        userId = userBean.getUserId();
    }

    @Override
    protected void initData() {
        // Only starts the load; the progress bar stays until showUserInfo hides it.
        presenter.loadUserInfo(userId);
    }

    /**
     * message must not be null, since its length is read directly. Result -1 with an empty message
     * shows the network error; any non-empty message is shown as text.
     */
    @Override
    public void showOperateError(int result, String message) {
        if (result == -1) {
            if (message.length() <= 0) {
                ToastUtils.showResToast(R.string.err_network_not_available);
            }
        }
        if (message.length() > 0) {
            ToastUtils.showTextToast(message);
        }
        // Result 770 opens the gift flow right after the toast; the card closes in every case.
        if (result == 770) {
            sendGift();
        }
        dismiss();
    }

    /**
     * result is the new follow state: 0 means not followed, any other value means followed. It is
     * broadcast with the user's id, shown on the button, and stored so the next tap toggles the
     * right way.
     */
    @Override
    public void onOperateSuccess(int result, String message) {
        AttentionUpdateEvent event = new AttentionUpdateEvent();
        event.setBigvId(userDetail.getId());
        event.setFocus(result != 0);
        EventBus.getDefault().post(event);
        if (result == 0) {
            binding.tvFocus.setBackgroundResource(R.mipmap.boxmenu_follow);
        } else {
            binding.tvFocus.setBackgroundResource(R.mipmap.boxmenu_followed);
        }
        userDetail.setFocused(result);
        ToastUtils.showTextToast(message);
    }

    @Override
    public void onAtUserSent(InRoomAtUserBean bean) {
        listener.showAtUser(bean);
        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items come from presenter.buildMenuItems in showMenu. Most actions close the card before
        // delegating, so follow-up dialogs do not open over it.
        MenuItemConfig item = (MenuItemConfig) adapter.getData().get(position);
        switch (item.getAction()) {
            case SEND_MSG:
                dismiss();
                // Type 2 changes chat muting; passing !forbidWord flips the current state.
                listener.updateUserState(userDetail, 2, !forbidWord);
                break;
            case OPERATE_SEAT:
                dismiss();
                operateSeat();
                break;
            case OPERATE_MIC:
                dismiss();
                // Type 1 changes microphone muting, again passing the opposite of the current
                // flag.
                listener.updateUserState(userDetail, 1, !forbidMic);
                break;
            case OPERATE_MANAGER:
                dismiss();
                // Type 3 changes manager status: true when the user is neither ADMIN nor HOST,
                // false when they are, so the action alternates between granting and revoking.
                listener.updateUserState(userDetail, 3, (otherRole != Role.ADMIN && otherRole != Role.HOST));
                break;
            case SEND_GIFT:
                dismiss();
                sendGift();
                break;
            case KICK_OUT:
                dismiss();
                kickOut();
                break;
            case SWITCH_CAMERA:
                listener.dismissDialog();
                dismiss();
                break;
            case CHANGE_CAMERA:
                listener.showLoading();
                dismiss();
                break;
            case SWITCH_MIC:
                // The card closes only when getSeatNo is non-zero; with 0 the tap does nothing.
                if (getSeatNo()!=0){
                    listener.hideLoading();
                    dismiss();
                }
                break;
            case VIDEO_CHAT:
                dismiss();
                startChat();
                break;
            case AUDIO_CHAT:
                dismiss();
                startChat();
                break;
            case OPEN_GUARD:
                // Opened with the child fragment manager and without dismissing, so the guard
                // dialog belongs to this card.
                BuyGuardDialog.newInstance(getChildFragmentManager(), userId, userDetail.getNickname());
                break;
            case OPERATE_FANSCARD:
                toggleFansCard();
                break;
            case LEAVE:
                // Sends an empty id array with operation code 25, then posts AnswerEvent(true)
                // before closing.
                presenter.setMicOrder(userDetail.getId(), new Integer[]{}, 25);
                EventBus.getDefault().post(new AnswerEvent(true));
                dismiss();
                break;
        }
    }

    /**
     * These three helpers forward listener values into buildMenuItems, and each returns -1 when no
     * listener is set.
     */
    private int getMicState() {
        return listener != null ? listener.getFansLevel() : -1;
    }

    private int getSeatState() {
        return listener != null ? listener.getUserLevel() : -1;
    }

    private int getSeatNo() {
        return listener != null ? listener.getOperateType() : -1;
    }

    @Override
    public void onStart() {
        // Window changes are made before super.onStart so they apply when the dialog becomes
        // visible.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (isTop) {
            // Only with overlay permission does the card use an overlay window type:
            // TYPE_APPLICATION_OVERLAY from Android O (API 26), TYPE_SYSTEM_ALERT before that.
            if (canShowOverlay()) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            }
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Transparent window background, so only the layout's own rounded shapes are visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onStart();
    }


    /**
     * Must be called before the profile arrives; the ai-te-ta button and the look-card broadcast
     * in showUserInfo check it only at that time.
     */
    public void setListener(UserMenuView listener) {
        this.listener = listener;
    }

    private void toggleFansCard(){
        // Requests the opposite of the current wear flag: 1 becomes 0, any other value becomes 1.
        presenter.setUserMute(userDetail.getUserId(), userDetail.getIsWear() == 1?0:1);
    }
    /**
     * For the viewer's own seat inside a RoomUserView host the change goes straight to the
     * listener; with another host a leave-seat confirmation is shown first. For other users it
     * goes straight to the listener. closedUp is true only for seat type 0.
     */
    private void operateSeat() {
        if (userBean.isSelf()) {
            if (listener instanceof RoomUserView) {
                listener.updateUserState(userDetail, 0, seatType == 0);
            } else {
                showConfirmDialog(0, userDetail, seatType == 0);
            }
        } else {
            listener.updateUserState(userDetail, 0, seatType == 0);
        }
    }

    private void kickOut() {
        // Action 2 needs no menu data; the confirm handler uses userId instead.
        showConfirmDialog(2, null, false);
    }

    /**
     * 获取房间类型
     */
    @Override
    public int getRoomType() {
        // Only RoomUserView hosts know the room type; any other host, or no host, gives 0.
        if (listener instanceof RoomUserView) {
            return ((RoomUserView) listener).getRoomType4();
        }
        return 0;
    }

    private void sendGift() {
        // With a host, the host handles gifting through showOperateResult. Without one, a
        // SendGiftEvent is built from the card's user and the gift picker opens on the parent
        // fragment manager, since this card may already be closing.
        if (this.listener != null) {
            listener.showOperateResult(new UserOperateBean(false, userDetail));
        } else {
            SendGiftEvent event = new SendGiftEvent(12,
                    new JoinLiveRes.SeatBean(userBean.getUserId(), userBean.getNickname(), userBean.getAvatar(), 1),
                    !UserManager.isBigv());
            GiftSelectDialog.showSimple(getParentFragmentManager(), event);
        }
    }

    private void startChat() {
        if (this.listener != null) {
            listener.showUserDetail(userDetail);
            // Maps env to a chat type: 0 gives 7, 1 gives 8, 4 gives 9, any other env gives 0. For
            // example env 1 sends {bigvType, 8} with operation 2.
            int chatType = env == 0 ? 7 : (env == 1 ? 8 : (env == 4 ? 9 : 0));
            presenter.setMicOrder(userDetail.getId(), new Integer[]{userDetail.getBigvType(), chatType}, 2);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager commits can throw, for example IllegalStateException after the state has
        // been saved; the error is logged and the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * action 0 asks to leave the seat, 1 to blacklist, 2 to kick out. Nothing happens until the
     * right button is pressed, and nothing is shown before the profile has loaded.
     */
    private void showConfirmDialog(int action, UserSimpleBean menuData, boolean closedUp) {
        if (userDetail == null) {
            return;
        }
        String msg;
        String buttonLeftText;
        String buttonRightText;
        if (action == 0) {
            msg = getString(R.string.str_confirm_leave_seat);
            buttonLeftText = getString(R.string.str_no);
            buttonRightText = getString(R.string.str_yes);
        } else {
            // The template takes the nickname and the verb: blacklist for action 1, kick out for
            // any other non-zero action.
            msg = getString(R.string.str_live_room_confim,
                    userDetail.getNickname(),
                    action == 1 ? getString(R.string.str_add_blacklist) : getString(R.string.str_kick_out));
            buttonLeftText = getString(R.string.cancel);
            buttonRightText = getString(R.string.confirm);
        }

        new ConfirmPopup(context, msg, buttonLeftText, buttonRightText, new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (view.getId() == R.id.tv_right) {
                    if (action == 1) {
                        presenter.blockUser(listener.getRoomId(), userId, true);
                    } else {
                        if (listener != null) {
                            if (action == 2) {
                                // Kick-out passes the card's user id to the host through
                                // setUserLevel.
                                listener.setUserLevel(NewUserDialog.this.userId);
                            } else {
                                listener.updateUserState(menuData, 0, closedUp);
                            }
                        }
                    }
                }
            }
        }).showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * 设置菜单
     */
    private void showMenu() {
        // Uses the noble per-minute price only when it is strictly lower, and flags that choice.
        // For example noble 40 against normal 60 passes 40 and true; equal prices pass the normal
        // price and false.
        boolean isNobleCheaper = userDetail.getNobleVcoinPerMinute() < userDetail.getVcoinPerMinute();
        List<MenuItemConfig> configs = presenter.buildMenuItems(userId, canManageSeat, env, seatType, forbidMic, forbidWord, selfRole, otherRole, isBigv, getSeatNo(), getMicState(), getSeatState(), userDetail.getBigvType(), isNobleCheaper ? userDetail.getNobleVcoinPerMinute() : userDetail.getVcoinPerMinute(), isNobleCheaper, userDetail.getIsWear(), userDetail.getLevel());
        if (configs.size() > 0) {
            this.binding.menuRecyclerView.setVisibility(View.VISIBLE);
            UserMenuAdapter adapter = new UserMenuAdapter(context, configs);
            this.binding.menuRecyclerView.setAdapter(adapter);
            // At most four columns: 6 items give 4 columns in two rows, 2 items give 2 columns.
            int spanCount = Math.min(configs.size(), 4);
            this.binding.menuRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            adapter.setOnItemClickListener(this);

        } else {
            // An empty item list hides the grid instead of leaving an empty area.
            this.binding.menuRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 人员卡片中header 显示判段
     */
    private void inflateHeadLayout() {
        // Reads isBigv, which showUserInfo sets first; userDetail is not yet assigned here, so
        // nothing in this method may read it.
        final boolean mysteryMan = userBean.isMysteryMan();
        // 设置头部布局的inflate监听，可以在这里动态设置头部信息
        binding.bottomStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // 初始化子布局
                if (mysteryMan) {
                    mysteryHeadBinding = (MysteryManHeadLayoutBinding) DataBindingUtil.bind(inflated);
                    mysteryHeadBinding.ivClose.setOnClickListener(clickListener);
                } else if (isBigv) {
                    bigvHeadBinding = (BigvHeadLayoutBinding) DataBindingUtil.bind(inflated);
                    if (userBean.isSelf()) {
                        bigvHeadBinding.tvReport.setVisibility(View.GONE);
                    }
                    bindBigvClicks();
                } else {
                    userHeadBinding = (UserHeadLayoutBinding) DataBindingUtil.bind(inflated);
                    if (userBean.isSelf()) {
                        userHeadBinding.tvReport.setVisibility(View.GONE);
                    }
                    if (listener != null && listener.getRoomId() != 0 && !userBean.isSelf() && UserManager.isBigv()) {
                        userHeadBinding.ivAiTeTa.setVisibility(View.VISIBLE);
                    }
                    bindUserClicks();
                }
            }
        });
        // A ViewStub can inflate only once, so this method must run at most once per card. Mystery
        // users get no menu and no follow row; showMenu stays false.
        if (mysteryMan) {
            binding.bottomStub.getViewStub().setLayoutResource(R.layout.mystery_man_head_layout);
            binding.bottomStub.getViewStub().inflate();
        } else {
            binding.bottomStub.getViewStub().setLayoutResource(isBigv ? R.layout.bigv_head_layout : R.layout.user_head_layout);
            // Menu shows when seats can be managed, when someone else is viewed outside env 2, in
            // env 2 when either role is above USER and it is not self, or in env 6 when a normal
            // viewer looks at a big-v. For example env 2 with two USER roles shows no menu.
            boolean show = canManageSeat || !(userBean.isSelf() || env == 2) ||
                    ((env == 2) && (otherRole != Role.USER || selfRole != Role.USER) && !userBean.isSelf()) ||
                    (env == 6 && !UserManager.isBigv() && isBigv);

            showMenu = show;
            binding.bottomStub.getViewStub().inflate();
            // Follow buttons are set before the corner update, which checks whether their row is
            // visible.
            updateFollowButtons();
            updateCornerRadius(showMenu || binding.clFocusAndKickOut.getVisibility() == View.VISIBLE);
        }
    }

    private void updateFollowButtons() {
        // && binds tighter than ||: the buttons show for other users when the viewer is not
        // SUPERADMIN, or for a SUPERADMIN in env 2, including on their own card.
        if (!userBean.isSelf() && selfRole != Role.SUPERADMIN || selfRole == Role.SUPERADMIN && env == 2) {
            binding.tvFocus.setVisibility(View.VISIBLE);
            binding.tvFocus.setOnClickListener(clickListener);
            binding.tvPrivateLetter.setVisibility(View.VISIBLE);
            binding.tvPrivateLetter.setOnClickListener(clickListener);
        }
        // The row container opens when either button is visible.
        if (binding.tvFocus.getVisibility() == View.VISIBLE || binding.tvPrivateLetter.getVisibility() == View.VISIBLE) {
            binding.clFocusAndKickOut.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 绑定bigv的子布局的点击事件
     */
    private void bindBigvClicks() {
        // All header views share clickListener, which dispatches by view id.
        bigvHeadBinding.ivClose.setOnClickListener(clickListener);
        bigvHeadBinding.dcaivAvatar.setOnClickListener(clickListener);
        bigvHeadBinding.tvReport.setOnClickListener(clickListener);
    }

    /**
     * 绑定用户子布局的点击事件
     */
    private void bindUserClicks() {
        userHeadBinding.tvReport.setOnClickListener(clickListener);
        userHeadBinding.dcaivAvatar.setOnClickListener(clickListener);
        userHeadBinding.ivClose.setOnClickListener(clickListener);
        userHeadBinding.ivAiTeTa.setOnClickListener(clickListener);
    }

    /**
     * When nothing sits below the header, all four corners get 9.8dp; otherwise the first two get
     * 9.8dp and the last two 0. It needs the binding that matches isBigv, so it must run after
     * inflation and never for mystery users.
     */
    private void updateCornerRadius(boolean isShowBottom) {
        if (isBigv) {
            if (!isShowBottom) {
                bigvHeadBinding.headContainer.setCornerRadius(DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f));
            } else {
                bigvHeadBinding.headContainer.setCornerRadius(DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f), 0f, 0f);
            }
        } else {
            if (!isShowBottom) {
                userHeadBinding.headContainer.setCornerRadius(DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f));
            } else {
                userHeadBinding.headContainer.setCornerRadius(DensityUtils.dp2px(context, 9.8f), DensityUtils.dp2px(context, 9.8f), 0f, 0f);
            }
        }

    }

    public boolean canShowOverlay() {
        // Checks the permission against the application context from SdkInitializer, not this
        // dialog's context.
        return OverlayPermissionManager.getInstance().hasOverlayPermission(SdkInitializer.getApp());
    }

    /**
     * 加载装饰卡
     */
    private void loadDecoration(LottieAnimationView lottieAnimationView, DecorationBean decorationCard) {
        // getDynamicUrl() must be non-null. A non-empty dynamic URL plays as a Lottie animation
        // looping forever (repeat count INFINITE). Otherwise the static URL is loaded as an image.
        if (!decorationCard.getDynamicUrl().isEmpty()) {
            ViewUtils.playLottie(lottieAnimationView, decorationCard.getDynamicUrl());
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.playAnimation();
        } else {
            GlideImageLoader.loadImage(context, 0, decorationCard.getStaticUrl(), lottieAnimationView);
        }
    }

    /**
     * 填写bigv的头部信息
     */
    private void bindBigvInfo() {
        //背景
        GlideImageLoader.loadBlurred(context, R.mipmap.default_image, userDetail.getAvatar(), bigvHeadBinding.ivBackground);
        // Fills the big-v header; bigvHeadBinding must already be bound by the inflate listener.
        bigvHeadBinding.dcaivAvatar.setAvatar(userDetail);
        bigvHeadBinding.tvNickname.setText(userDetail.getNickname());
        bigvHeadBinding.starView.setStar(userDetail);
        // Empty fields fall back to placeholder strings for topic, city and constellation.
        bigvHeadBinding.tvTopic.setText(TextUtils.isEmpty(userDetail.getTopic()) ? getString(R.string.bigv_no_topic) : userDetail.getTopic());
        bigvHeadBinding.tvCity.setVisibility(View.VISIBLE);
        bigvHeadBinding.tvCity.setText(TextUtils.isEmpty(userDetail.getCity()) ? getString(R.string.bigv_unknown_planet) : userDetail.getCity());
        bigvHeadBinding.tvConstellation.setVisibility(View.VISIBLE);
        bigvHeadBinding.tvConstellation.setText(TextUtils.isEmpty(userDetail.getConstellation()) ? getString(R.string.bigv_unknown) : userDetail.getConstellation());
        // Only one id view is visible: the plain id when goodId is empty, the styled goodId view
        // otherwise. Both get text either way.
        bigvHeadBinding.tvUserId.setVisibility(TextUtils.isEmpty(userDetail.getGoodId()) ? View.VISIBLE : View.GONE);
        bigvHeadBinding.goodIdView.setVisibility(TextUtils.isEmpty(userDetail.getGoodId()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userDetail.getGoodId())) bigvHeadBinding.goodIdView.applyNumberStyle(userDetail.getGoodId(), true);
        bigvHeadBinding.tvUserId.setText(getString(R.string.str_beautly_num, userDetail.getMangguoId()));
        bigvHeadBinding.goodIdView.setText(userDetail.getGoodId());
        // Counts pass through formatTenThousandEn before display.
        bigvHeadBinding.tvFocusNum.setText(NumberFormatUtils.formatTenThousandEn(userDetail.getFocusNum()));
        bigvHeadBinding.tvGuardNum.setText(NumberFormatUtils.formatTenThousandEn(userDetail.getGuardNum()));
        bigvHeadBinding.tvFansNum.setText(NumberFormatUtils.formatTenThousandEn(userDetail.getFansNum()));
        bigvHeadBinding.tvCostNum.setText(NumberFormatUtils.formatTenThousandEn(userDetail.getCostNum()));
        bigvHeadBinding.ivSex.setVisibility(View.VISIBLE);
        bigvHeadBinding.ivSex.setBackgroundResource(IconUtils.getSexIcon(userDetail));
        bigvHeadBinding.tvFocusLabel.setVisibility(View.VISIBLE);
        bigvHeadBinding.tvGuardLabel.setVisibility(View.VISIBLE);
        bigvHeadBinding.tvFansLabel.setVisibility(View.VISIBLE);
        bigvHeadBinding.tvCostLabel.setVisibility(View.VISIBLE);
        if (userBean.isSelf()) {
            bigvHeadBinding.tvReport.setVisibility(View.GONE);
        } else {
            bigvHeadBinding.tvReport.setVisibility(View.VISIBLE);
        }
        loadDecoration(bigvHeadBinding.lottieDecoration, userDetail.getDecorationCard());
        int userBadgeIcon = IconUtils.getUserBadgeIcon(1, userDetail);
        // An icon id of 0 means no badge, so the badge view stays as laid out.
        if (userBadgeIcon != 0) {
            bigvHeadBinding.ivBadge.setVisibility(View.VISIBLE);
            bigvHeadBinding.ivBadge.setImageResource(userBadgeIcon);
        }
    }

    /**
     * 填写user的头部信息
     */
    private void bindUserInfo() {
        GlideImageLoader.loadBlurred(context, R.mipmap.default_image, userDetail.getAvatar(), userHeadBinding.ivBackground);

        userHeadBinding.dcaivAvatar.setAvatar(userDetail);

        userHeadBinding.tvNickname.setText(userDetail.getNickname());
        // Levels above 50 get a larger level icon of 35.2 by 16.2 dp; level 51 is the first to use
        // it.
        if (userDetail.getLevel() > 50) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) userHeadBinding.ivLevel.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context, 35.2f);
            layoutParams.height = DensityUtils.dp2px(context, 16.2f);
            userHeadBinding.ivLevel.setLayoutParams(layoutParams);
        }
        userHeadBinding.ivLevel.setBackgroundResource(IconUtils.getLevelIcon(userDetail));
        userHeadBinding.ivOnlineStatus.setBackgroundResource(IconUtils.getOnlineStatusIcon(userDetail.getOnline(), false));
        userHeadBinding.tvUserId.setVisibility(TextUtils.isEmpty(userDetail.getGoodId()) ? View.VISIBLE : View.GONE);
        userHeadBinding.goodIdView.setVisibility(TextUtils.isEmpty(userDetail.getGoodId()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userDetail.getGoodId())) userHeadBinding.goodIdView.applyNumberStyle(userDetail.getGoodId(), true);
        userHeadBinding.tvUserId.setText(getString(R.string.str_beautly_num, userDetail.getMangguoId()));
        userHeadBinding.goodIdView.setText(userDetail.getGoodId());
        userHeadBinding.tvCity.setVisibility(View.VISIBLE);
        userHeadBinding.tvCity.setText(TextUtils.isEmpty(userDetail.getCity()) ? getString(R.string.bigv_unknown_planet) : userDetail.getCity());
        userHeadBinding.tvConstellation.setVisibility(View.VISIBLE);
        userHeadBinding.tvConstellation.setText(TextUtils.isEmpty(userDetail.getConstellation()) ? getString(R.string.bigv_unknown) : userDetail.getConstellation());
        userHeadBinding.tvTopic.setText(TextUtils.isEmpty(userDetail.getTopic()) ? getString(R.string.bigv_no_topic) : userDetail.getTopic());
        userHeadBinding.tvFocusNum.setText(NumberFormatUtils.formatTenThousandEn(userDetail.getFocusNum()));
        userHeadBinding.tvFansNum.setText(NumberFormatUtils.formatTenThousandEn((userDetail.getFansNum())));
        userHeadBinding.tvCostNum.setText(NumberFormatUtils.formatTenThousandEn(userDetail.getCostNum()));
        userHeadBinding.ivSex.setVisibility(View.VISIBLE);
        userHeadBinding.ivSex.setBackgroundResource(IconUtils.getSexIcon(userDetail));

        userHeadBinding.tvFocusLabel.setVisibility(View.VISIBLE);
        userHeadBinding.tvFansLabel.setVisibility(View.VISIBLE);
        userHeadBinding.tvCostLabel.setVisibility(View.VISIBLE);
        if (userBean.isSelf()) {
            userHeadBinding.tvReport.setVisibility(View.GONE);
        } else {
            userHeadBinding.tvReport.setVisibility(View.VISIBLE);
        }

        loadDecoration(userHeadBinding.lottieDecoration, userDetail.getDecorationCard());
        // Unlike the big-v header, the badge resource is set without a zero check or a visibility
        // change.
        userHeadBinding.ivBadge.setImageResource(IconUtils.getUserBadgeIcon(1, userDetail));
    }

    @Override
    public void showUserInfo(UserSimpleBean userBean) {
        binding.progressBar.setVisibility(View.GONE);
        // Must be set before inflateHeadLayout, which picks the big-v or user layout from it.
        isBigv = userBean.getIsBigv() == 1;
        inflateHeadLayout();
        // Assigned after inflation, so the inflate listener and updateFollowButtons cannot read
        // the profile.
        this.userDetail = userBean;
        binding.bottomLayout.setIntercept(false);
        // Only state 1 switches the button to the followed image; the default layout covers other
        // values.
        if (userDetail.getFocused() == 1) {
            binding.tvFocus.setBackgroundResource(R.mipmap.boxmenu_followed);
        }
        //显示菜单
        if (showMenu) {
            showMenu();
        }
        // Mystery users get only the close button, so no header data is bound.
        if (!this.userBean.isMysteryMan()) {
            if (isBigv) {
                bindBigvInfo();
            } else {
                bindUserInfo();
            }
        }

        // Announces that the card was viewed. It needs the config switch at 1, a host listener, a
        // different user than the viewer, and a free "ACTION_LOOK_CARD" slot for that id in
        // DateUtils.
        if (LoginCache.getConfig().getRoomSendActionSwith() == 1) {
            if (listener != null) {
                if (userBean.getUserId() != UserManager.getUserId()) {
                    if (DateUtils.shouldAllowRequest(userBean.getId(), "ACTION_LOOK_CARD")) {
                        // The IM group id is taken from the listener's getUserNickname.
                        String groupId = listener.getUserNickname();

                        NoticeBean noticeBean = new NoticeBean<>();
                        // Action type 2; the target uses getId and getRealNickname rather than the
                        // displayed nickname.
                        RoomActionMessageBean data = new RoomActionMessageBean(2, new SimpleUser(UserManager.getUserId(), UserManager.getUserInfo().getNickname()), new SimpleUser(userBean.getId(), userBean.getRealNickname()));
                        noticeBean.setType("RoomActionMessage");
                        noticeBean.setData(data);
                        String text = GsonUtils.toJson(noticeBean);

                        // As in onMuteChanged, the room action is posted locally only after a
                        // successful send.
                        NimUtils.sendGroupTextMessage(groupId, text, new NimUtils.MessageSendCallBack() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(GroupMessageFactory.buildRoomActionMessage(data));
                            }

                            @Override
                            public void onError(int errorCode) {

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 私聊
     */
    private void openPrivateChat() {
        dismiss();

        // In an active live room whose mini window is not visible, chat opens as a dialog over the
        // room. Otherwise the full chat screen is launched.
        if (LiveRoomFacade.isLiveRoomActive() && !LiveRoomManager.getInstance().isMiniVisible()) {
            ChatDialog.showChat(getParentFragmentManager(), userId, userDetail != null ? userDetail.getNickname() : "", false);
        } else { //打开私聊页
            ClassService classService = (ClassService) ARouter.getInstance().build("/message/ChatClassService").navigation();
            Activity topActivity = ActivityStack.getTopActivity();
            // Compares the top activity with the chat class that ClassService reports.
            boolean finishTop = topActivity != null && topActivity.getClass() == classService.getTargetClass();

            ARouter.getInstance()
                    .build("/message/ChatActivity")
                    .withInt("userId", userId)
                    .withString("nickname", userDetail != null ? userDetail.getNickname() : "")
                    .navigation(context);
            // The old chat screen is finished only after the new one has been launched, so a
            // single chat screen remains.
            if (finishTop) {
                topActivity.finish();
            }
        }
    }

    /**
     * HOST and ADMIN share value 2, so getValue cannot tell them apart; the dialog compares
     * constants directly. SUPERADMIN (-1) is set only by the factories.
     */
    public enum Role {
        SUPERADMIN(-1),
        USER(0),
        BIGV(1),
        HOST(2),
        ADMIN(2),
        MASTER(3);

        private int value;

        Role(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
