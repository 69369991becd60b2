/*
 * A bottom toolbar for a live room screen: it inflates its own layout and binds every button to
 * one shared click listener. Most taps are forwarded to a RoomCallback supplied through
 * setCallBack. The "more" button opens a HorizontalMenuDialog whose two item lists are rebuilt on
 * each opening from the room type, the user role and UserManager flags, and each item's integer
 * type picks its action in a switch. Host and manager actions cast the callback to HostCallback or
 * ManagerCallback, so the implementation passed in must match the items it can cause to appear.
 * Detaching dismisses the popup and drops the callback, after which every callback-gated action
 * does nothing.
 */
package com.torribex.vchat.room.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.RedPacketRainBean;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.widget.BottomSheetPopup;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.menu.HorizontalMenuDialog;
import com.torribex.vchat.middleware.widget.menu.MenuItem2;
import com.torribex.vchat.middleware.widget.menu.OnMenuItemClickListener;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.torribex.vchat.middleware.widget.share.ShareDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.ui.fragment.ChangeRoomNoticeDialog;
import com.torribex.vchat.room.ui.fragment.EditRoomNameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间底部菜单
 */
public class LiveBottomMenuView extends ConstraintLayout {
    /**
     * Queries and actions the toolbar needs from the room screen. The getters are read fresh each
     * time a menu is built or a tap is handled, so labels and icons reflect the state at that
     * moment rather than when the callback was set.
     */
    public interface RoomCallback {
        FragmentManager getFragmentManager();

        int getReportTargetId();

        NewUserDialog.Role getUserRole();

        String getRoomName();

        void exitRoom();

        void closeRoom();

        void toggleNoDisturb();

        int getRoomId();

        boolean canInviteFans();

        void inviteFans();

        void openProps();

        void setMuted(boolean mute);

        boolean isMuted();

        void setEffectEnabled(boolean enable);

        boolean isEffectOn();

        void onShareResult(ShareDialog.ShareResult shareResult);

        int getRoomType();

        void onSendGift();

        void onCommentClick();

        void onMsgClick();

        void onExpressionClick();

        void onSpeakClick();

        void setMicEnabled(boolean enable);

        void onRedPacketClick();

        View getAnchorView();

        boolean hasPassword();

        boolean isMarqueeOn();

        void toggleMarquee();

    }

    /**
     * Adds the PK, live mode, room setting, tips, marquee, mic limit and seat settings hooks. Menu
     * cases 2, 3, 18, 19, 20 and 23, the PK, live mode and marquee icons, and the room type 4 mic
     * visibility all cast the callback to this type.
     */
    public interface HostCallback extends RoomCallback {
        void togglePk();

        void toggleLiveMode();

        int getLiveMode();

        int getPkMode();

        void openRoomSetting();

        void showRoomTips();

        int getMicLimit();

        void showSeatSettings();
    }

    /**
     * Adds auto invite, role flag, layout style, password and seat count hooks. Cases 4 and 17,
     * the seat-count dialogs and several room type 3 top items cast to this type; only the room
     * type 3 admin check tests it with instanceof first.
     */
    public interface ManagerCallback extends HostCallback {
        void toggleAutoInvite();

        int getAutoInviteStatus();

        int getRoleFlag();

        int getLayoutStyle();

        void setPassword();

        void changeRoomSeat(int num);

    }


    /**
     * Both lists are reused: each build method clears and refills the same instance and returns
     * it, so a list handed out earlier changes on the next build.
     */
    private List<MenuItem2> topMenuItems = new ArrayList<>();
    private List<MenuItem2> moreMenuItems = new ArrayList<>();

    private ImageView msgButton, micButton, commentButton, expressionButton, moreButton, speakButton;
    private LottieAnimationView giftAnimView;
    private TextView giftTipView, msgNumView;
    private RedPackageView redPacketView;
    /**
     * Holds the most recently created popup, which may never have been shown. It is used to skip
     * opening a second menu while one is showing, and dismissMenu closes it.
     */
    private HorizontalMenuDialog menuPopup;

    /**
     * Null until setCallBack is called and set back to null on detach; every tap handler and menu
     * builder checks it first.
     */
    private RoomCallback callback;

    public LiveBottomMenuView(Context context) {
        this(context, null);
    }

    public LiveBottomMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBottomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors chain to this one, so the layout is inflated and the views are
        // looked up exactly once per instance.
        initViews(context);
    }

    /**
     * Confirmation step before changing the seat count. The seat value, 9 or 4 from
     * showChangeRoomNumDialog, is formatted into the tip text. Confirming dismisses the dialog and
     * then calls changeRoomSeat; cancelling only dismisses it.
     */
    private void showChangeSeatDialog(final int seat) {
        new CommonDialog.Builder(getContext(), R.layout.confirm_dialog_fragment_layout)
                .setStyle(R.style.Dialog)
                .setCancelable(true)
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View content, View view) {
                        int id = view.getId();
                        // tvRight carries the str_sure label set below, so it is the confirm
                        // button; tvLeft is cancel.
                        if (id == R.id.tvRight) {
                            dialog.dismiss();
                            if (callback != null) {
                                ((ManagerCallback) callback).changeRoomSeat(seat);
                            }
                        } else if (id == R.id.tvLeft) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBind(View content, View view) {

                    }
                }, R.id.tvLeft, R.id.tvRight)
                .setText(R.id.tvContent, getContext().getString(R.string.str_change_room_seat_tip, seat))
                .setText(R.id.tvLeft, getContext().getString(R.string.str_cancel))
                .setText(R.id.tvRight, getContext().getString(R.string.str_sure))
                .build().show();
    }

    /**
     * The layout is inflated into this view first, because the findViewById calls below only find
     * children after inflation. bindClickListeners runs last because it dereferences the fields
     * assigned here.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_live_bottom_menu, this);
        msgButton = findViewById(R.id.ivMsg);
        micButton = findViewById(R.id.ivMic);
        commentButton = findViewById(R.id.ivComment);
        expressionButton = findViewById(R.id.ivExpression);
        moreButton = findViewById(R.id.ivMoreFunctionMenu);
        speakButton = findViewById(R.id.ivSpeak);
        giftAnimView = findViewById(R.id.ivSendGift);
        redPacketView = findViewById(R.id.redPackageView);
        giftTipView = findViewById(R.id.tvGiftTip);
        msgNumView = findViewById(R.id.tvMsgNum);
        // The gift animation starts looping as soon as the view is built, before any callback
        // exists.
        ViewAnimations.playLoopingLottie(giftAnimView);
        bindClickListeners();
    }


    /**
     * True only for the USER and BIGV roles; buildMoreMenuItems uses it to decide whether the
     * report item is offered.
     */
    private boolean isBigVOrUser(NewUserDialog.Role role) {
        return role == NewUserDialog.Role.USER || role == NewUserDialog.Role.BIGV;
    }

    /**
     * Eight controls share one listener that dispatches on view id; the message count and gift tip
     * text views get no click handling here.
     */
    private void bindClickListeners() {
        micButton.setOnClickListener(clickListener);
        commentButton.setOnClickListener(clickListener);
        expressionButton.setOnClickListener(clickListener);
        moreButton.setOnClickListener(clickListener);
        msgButton.setOnClickListener(clickListener);
        giftAnimView.setOnClickListener(clickListener);
        speakButton.setOnClickListener(clickListener);
        redPacketView.setOnClickListener(clickListener);
    }

    /**
     * Bottom sheet offering a 9 or 4 seat layout. The option matching the current layout style
     * gets color_ff2f79 and the other color_4f4f4f; for example, style 4 colours tvFour with
     * color_ff2f79. A style other than 9 or 4 leaves both options in color_4f4f4f.
     */
    private void showChangeRoomNumDialog() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_room_num, null);
        if (callback != null) {
            int layoutStyle = ((ManagerCallback) callback).getLayoutStyle();
            ((TextView) view.findViewById(R.id.tvNine)).setTextColor(ContextCompat.getColor(getContext(),
                    layoutStyle == 9 ? R.color.color_ff2f79 : R.color.color_4f4f4f));
            ((TextView) view.findViewById(R.id.tvFour)).setTextColor(ContextCompat.getColor(getContext(),
                    layoutStyle == 4 ? R.color.color_ff2f79 : R.color.color_4f4f4f));
        }
        new CommonDialog.Builder(getContext(), view)
                .setStyle(R.style.Dialog)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View content, View view) {
                        int id = view.getId();

                        // The three bound ids are tvNine, tvFour and tvCancel, so any id that is
                        // not cancel is one of the two seat options.
                        if (id != R.id.tvCancel) {
                            if (callback != null) {
                                // For example, tapping tvFour gives num 4. If the layout style is
                                // already 4, the str_change_fail_tip toast shows 4 and nothing
                                // else happens; if the style is 9, the seat confirmation dialog
                                // opens for 4.
                                int num = id == R.id.tvNine ? 9 : 4;
                                int layoutStyle = ((ManagerCallback) callback).getLayoutStyle();
                                if (num == layoutStyle) {
                                    ToastUtils.showTextToast(getContext().getString(R.string.str_change_fail_tip, num));
                                } else {

                                    showChangeSeatDialog(num);
                                }
                            }
                        }
                        // Runs for all three buttons, after any confirmation dialog has been
                        // shown, so this sheet always closes.
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View content, View view) {

                    }
                }, R.id.tvNine, R.id.tvFour, R.id.tvCancel).build().show();
    }

    /**
     * Makes the popup take focus so its content view receives key events. Back then dismisses the
     * popup and consumes the event, and touches outside are not set as a way to close it.
     */
    private void setOnBackKey(final PopupWindow popupWindow) {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.getContentView().setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        // The content view must be focusable in touch mode to receive key events while the user is
        // interacting by touch; without that, this back-key listener would not fire.
        popupWindow.getContentView().setOnKeyListener(new OnKeyListener() {
                                                          @Override
                                                          public boolean onKey(View v, int keyCode, KeyEvent event) {
                                                              if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                                  popupWindow.dismiss();
                                                                  return true;
                                                              }
                                                              // Returning false leaves every other key to normal
                                                              // handling.
                                                              return false;
                                                          }
                                                      }
        );

    }

    /**
     * Returns early while a menu is already showing. Otherwise both lists are rebuilt, so mute,
     * effect, PK and similar icons reflect the current state, and a new dialog replaces the old
     * reference.
     */
    private void showMoreMenu() {
        if (menuPopup != null && menuPopup.isShowing()) {
            return;
        }
        Context context = getContext();
        menuPopup = new HorizontalMenuDialog(context, buildTopMenuItems(), buildMoreMenuItems(), new OnMenuItemClickListener() {
            @Override
            public void onItemClick(BottomSheetPopup dialog, MenuItem2 item, int position) {
                // The item type numbers match those assigned in buildTopMenuItems and
                // buildMoreMenuItems; a type with no case still reaches the dismiss below.
                switch (item.getType()) {
                    case 7: //关闭房间
                        if (callback != null) {
                            callback.closeRoom();
                        }
                        break;
                    case 8:
                        //退出房间
                        if (callback != null) {
                            callback.exitRoom();
                        }
                        break;
                    case 9:
                        //道具
                        if (callback != null) {
                            callback.openProps();
                        }
                        break;
                    case 0://修改房间名称
                        if (callback != null) {
                            EditRoomNameFragment.show(callback.getFragmentManager(), callback.getRoomId(), callback.getRoomName(), callback.getRoomType());
                        }
                        break;
                    case 1://管理员列表
                        // The admin list passes 3 as the first int argument to
                        // BlackListAndAdministratorsDialog, while the blacklist item further down
                        // passes 0 to the same dialog.
                        if (callback != null) {
                            if (callback.getRoomType() == 2 || callback.getRoomType() == 4) {
                                BlackListAndAdministratorsDialog.newInstance(callback.getFragmentManager(), 3, callback.getRoomId());
                            } else {
                                BlackListAndAdministratorsDialog.newInstance(callback.getFragmentManager(), 3, callback.getRoomId());
                            }
                        }
                        break;
                    case 10://举报
                        if (callback != null) {
                            ReportFragmentDialog.showReportDialogWithoutMom(callback.getFragmentManager(), 4, true, 0, callback.getReportTargetId(), callback.getRoomId(), false, "", 1, false);
                        }
                        break;
                    case 11://黑名单
                        if (callback != null) {
                            BlackListAndAdministratorsDialog.newInstance(callback.getFragmentManager(), 0, callback.getRoomId());
                        }
                        break;
                    case 12://静音
                        if (callback != null) {
                            // The toast is picked from isMuted() read before the toggle. When
                            // currently muted it shows str_silence_on and then calls
                            // setMuted(false); when unmuted it shows str_silence_off and then
                            // calls setMuted(true).
                            ToastUtils.showResToast(callback.isMuted() ? R.string.str_silence_on : R.string.str_silence_off);
                            callback.setMuted(!callback.isMuted());
                        }
                        break;
                    case 13://分享
                        showShareDialog();
                        break;
                    case 14: //邀请粉丝
                        if (callback != null) {
                            callback.inviteFans();
                        }
                        break;
                    case 15: //公告
                        if (callback != null) {
                            ChangeRoomNoticeDialog.newInstance(callback.getFragmentManager(), callback.getRoomId());
                        }
                        break;

                    case 16: //背景音效
                        // toggleRoomEffect does its own null check on the callback.
                        toggleRoomEffect();

                        break;
                    // Item 17 is added only for a room type 3 master whose room has a password and
                    // whose login is not disabled, and this case casts the callback to
                    // ManagerCallback.
                    case 17: //修改密码
                        if (callback != null) {
                            ((ManagerCallback) callback).setPassword();
                        }

                        break;
                    case 18: //房间贴士
                        if (callback != null) {
                            ((HostCallback) callback).showRoomTips();
                        }

                        break;
                    case 19:
                        if (callback != null) {
                            ((HostCallback) callback).openRoomSetting();
                        }

                        break;
                    case 20: //跑马灯
                        if (callback != null) {
                            ((HostCallback) callback).toggleMarquee();
                        }

                        break;

                    case 2://生活模式
                        if (callback != null) {
                            ((HostCallback) callback).toggleLiveMode();
                        }
                        break;
                    case 3: //PK模式
                        if (callback != null) {
                            ((HostCallback) callback).togglePk();
                        }
                        break;
                    case 4: //自动邀请
                        if (callback != null) {
                            ((ManagerCallback) callback).toggleAutoInvite();
                        }
                        break;
                    case 5:
                        //免打扰
                        if (callback != null) {
                            callback.toggleNoDisturb();
                        }
                        break;
                    case 21:
                        // Goes straight to the AgoraManager singleton instead of the callback, so
                        // it runs even when the callback is null.
                        com.torribex.vchat.agora.AgoraManager.getInstance().toggleAudioProcessing();
                        break;

                    case 22: //切换座位数
                        // The seat sheet and its confirmation both cast the callback to
                        // ManagerCallback.
                        showChangeRoomNumDialog();
                        break;
                    case 23:
                        if (callback != null) {

                            ((HostCallback) callback).showSeatSettings();
                        }

                        break;
                }
                // Every item closes the menu after its action, including actions that open another
                // dialog.
                dialog.dismiss();
            }
        });
        // Back-key handling is attached before the popup is shown, even when the check below keeps
        // it hidden.
        setOnBackKey(menuPopup);
        // The popup stays hidden while the mini window is visible. menuPopup still refers to it
        // but isShowing() is false, so the next tap builds a fresh menu.
        if (callback != null && !LiveRoomManager.getInstance().isMiniVisible()) {
            menuPopup.showAtLocation(callback.getAnchorView(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Opens the share dialog titled str_share for this room. The result is forwarded to the
     * callback, which is checked again inside the listener because the view may have been
     * detached, and the callback cleared, before a result arrives.
     */
    private void showShareDialog() {
        if (callback != null) {
            ShareDialog.newInstance(
                    callback.getFragmentManager(), false,
                    getContext().getString(R.string.str_share), 3, callback.getRoomId(), null)
                    .setShareListener(new Callback<ShareDialog.ShareResult>() {
                        @Override
                        public void accept(ShareDialog.ShareResult shareResult) {
                            if (callback != null) {
                                callback.onShareResult(shareResult);
                            }
                        }
                    });

        }
    }

    /**
     * The toast is picked from isEffectOn() before the toggle. When the effect is on it shows
     * str_room_effect_is_open and then disables it; when off it shows str_room_effect_is_close and
     * then enables it.
     */
    private void toggleRoomEffect() {
        if (callback != null) {
            ToastUtils.showResToast(!callback.isEffectOn() ? R.string.str_room_effect_is_close : R.string.str_room_effect_is_open);
            callback.setEffectEnabled(!callback.isEffectOn());
        }
    }

    /**
     * Initialised as a field, so it is already set when the constructor body calls initViews and
     * bindClickListeners. Each branch acts only when a callback is present.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivMsg) {
                if (callback != null) {
                    callback.onMsgClick();
                }
            } else if (id == R.id.ivSpeak) {
                if (callback != null) {
                    callback.onSpeakClick();
                }
            } else if (id == R.id.ivExpression) {
                if (callback != null) {
                    callback.onExpressionClick();
                }
            } else if (id == R.id.ivSendGift) {
                if (callback != null) {
                    // A gift tap hides any gift tip that showGiftTip has revealed before the
                    // callback is told.
                    giftTipView.setVisibility(GONE);
                    callback.onSendGift();
                }
            } else if (id == R.id.ivMoreFunctionMenu) {
                if (callback != null) {
                    showMoreMenu();
                }
            } else if (id == R.id.ivComment) {
                if (callback != null) {
                    callback.onCommentClick();

                }
            } else if (id == R.id.redPackageView) {
                if (callback != null) {
                    callback.onRedPacketClick();
                }
            } else if (id == R.id.ivMic) {
                if (callback != null) {
                    // The button's selected state and setMicEnabled always change together, to the
                    // opposite of this captured value. From the unselected state, the change waits
                    // for the audio permission result and happens only if its b flag is set. From
                    // the selected state, it flips at once.
                    final boolean selected = micButton.isSelected();
                    if (!selected) {
                        new PermissionHelper().requestAudioPermission(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(Permission permission) {
                                // The callback is checked again because the permission result
                                // arrives later, possibly after detach has cleared it.
                                if (permission.granted && callback != null) {
                                    micButton.setSelected(!selected);
                                    callback.setMicEnabled(!selected);
                                }
                            }
                        }, getContext(), true);
                    } else {
                        micButton.setSelected(!selected);
                        callback.setMicEnabled(!selected);
                    }

                }
            }
        }
    };

    /**
     * Exposes the mic button so the room screen can read or set its selected state directly.
     */
    public ImageView getCbMic() {
        return micButton;
    }

    /**
     * Exposes the speak button to the room screen.
     */
    public ImageView getIvSpeak() {
        return speakButton;
    }

    /**
     * A super manager gets only close and exit, and the method returns at once. Everyone else gets
     * mute, effect, share, invite when allowed, report for USER or BIGV, and props, followed by
     * room-type items. For example, a room type 1 master who is not a super manager gets 12, 16,
     * 13, 14 if invites are allowed, 9, 11 and 7. Room types other than 1 to 4 get only the shared
     * items.
     */
    public List<MenuItem2> buildMoreMenuItems() {
        moreMenuItems.clear();
        if (callback != null) {

            if (UserManager.isSuperManager()) {
                moreMenuItems.add(new MenuItem2(7, R.string.str_close_room, R.mipmap.room_popup_btn_closeroom));
                moreMenuItems.add(new MenuItem2(8, R.string.str_exit_room, R.mipmap.room_popup_btn_changenam_exit));

                return moreMenuItems;
            }

            // Mute and effect items choose their icon or label from the callback's current state,
            // so reopening the menu shows any toggle just made.
            moreMenuItems.add(new MenuItem2(12, R.string.str_voice_mute, callback.isMuted() ? R.mipmap.liveroom_bottom_mute : R.mipmap.liveroom_bottom_unmute));
            moreMenuItems.add(new MenuItem2(16, callback.isEffectOn() ? R.string.str_effect_off : R.string.str_effect_on, callback.isEffectOn() ? R.mipmap.room_popup_btn_effects_off : R.mipmap.room_popup_btn_effects_on));//背景音效
            moreMenuItems.add(new MenuItem2(13, R.string.str_share, R.mipmap.liveroom_bottom_share));//分享
            if (callback.canInviteFans()) {
                moreMenuItems.add(new MenuItem2(14, R.string.invite_fans, R.mipmap.liveroom_bottom_invite));//邀请粉丝
            }
            if (isBigVOrUser(callback.getUserRole())) {
                moreMenuItems.add(new MenuItem2(10, R.string.str_report, R.mipmap.room_popup_btn_report));//举报
            }

            // UserManager.getOpenNewGift() of 0 picks the props "off" icon; the props item is
            // added in both cases.
            boolean closed = UserManager.getOpenNewGift() == 0;
            moreMenuItems.add(new MenuItem2(9, R.string.str_daju, closed ? R.mipmap.room_popup_btn_daoju_off : R.mipmap.room_popup_btn_daoju_on));//道具

            if (callback.getRoomType() == 1) {

                if (UserManager.isSuperManager()) {
                    moreMenuItems.add(new MenuItem2(7, R.string.str_close_room, R.mipmap.room_popup_btn_closeroom));
                    if (callback.getUserRole() != NewUserDialog.Role.MASTER) {
                        moreMenuItems.add(new MenuItem2(8, R.string.str_exit_room, R.mipmap.room_popup_btn_changenam_exit));
                    }

                    return moreMenuItems;
                }
                if (callback.getUserRole() == NewUserDialog.Role.MASTER) {
                    moreMenuItems.add(new MenuItem2(11, R.string.room_blacklist_str, R.mipmap.room_popup_btn_blacklist));
                }
                if (callback.getUserRole() != NewUserDialog.Role.MASTER) {
                    // No-disturb label and icon follow UserManager.getNoDisturbing(): 0 picks the
                    // off pair, any other value the on pair.
                    boolean off = UserManager.getNoDisturbing() == 0;
                    moreMenuItems.add(new MenuItem2(5, off ? R.string.str_nodisturbing_off : R.string.str_nodisturbing_on, off ? R.mipmap.room_popup_btn_nodisturb_off : R.mipmap.room_popup_btn_nodisturb_on));
                }

                if (callback.getUserRole() == NewUserDialog.Role.MASTER) {
                    moreMenuItems.add(new MenuItem2(7, R.string.str_close_room, R.mipmap.room_popup_btn_closeroom));
                } else {
                    moreMenuItems.add(new MenuItem2(8, R.string.str_exit_room, R.mipmap.room_popup_btn_changenam_exit));
                }
            } else if (callback.getRoomType() == 2) {
                if (callback.getUserRole() == NewUserDialog.Role.MASTER) {
                    moreMenuItems.add(new MenuItem2(11, R.string.room_blacklist_str, R.mipmap.room_popup_btn_blacklist));
                }

                boolean off = UserManager.getNoDisturbing() == 0;
                moreMenuItems.add(new MenuItem2(5, off ? R.string.str_nodisturbing_off : R.string.str_nodisturbing_on, off ? R.mipmap.room_popup_btn_nodisturb_off : R.mipmap.room_popup_btn_nodisturb_on));
                moreMenuItems.add(new MenuItem2(18, R.string.str_room_tips, R.mipmap.room_popup_btn_bulletin));
                moreMenuItems.add(new MenuItem2(8, R.string.str_exit_room, R.mipmap.room_popup_btn_changenam_exit));
            } else if (callback.getRoomType() == 3) {
                // In room type 3 a master whose role flag is 1 counts as admin and gets exit
                // instead of close. For example, MASTER with flag 1 gets 11 and 8, while MASTER
                // with flag 0 gets 11 and 7.
                boolean isMaster = callback.getUserRole() == NewUserDialog.Role.MASTER;

                callback.getUserRole();

                boolean isAdmin = callback instanceof ManagerCallback && ((ManagerCallback) callback).getRoleFlag() == 1;
                if (isMaster) {
                    moreMenuItems.add(new MenuItem2(11, R.string.room_blacklist_str, R.mipmap.room_popup_btn_blacklist));
                }
                if (!isMaster) {
                    boolean off = UserManager.getNoDisturbing() == 0;
                    moreMenuItems.add(new MenuItem2(5, off ? R.string.str_nodisturbing_off : R.string.str_nodisturbing_on, off ? R.mipmap.room_popup_btn_nodisturb_off : R.mipmap.room_popup_btn_nodisturb_on));
                }

                if (isMaster && !isAdmin) {
                    moreMenuItems.add(new MenuItem2(7, R.string.str_close_room, R.mipmap.room_popup_btn_closeroom));
                } else {

                    moreMenuItems.add(new MenuItem2(8, R.string.str_exit_room, R.mipmap.room_popup_btn_changenam_exit));
                }
            } else if (callback.getRoomType() == 4) {
                if (callback.getUserRole() == NewUserDialog.Role.MASTER) {
                    moreMenuItems.add(new MenuItem2(11, R.string.room_blacklist_str, R.mipmap.room_popup_btn_blacklist));
                }
                boolean off = UserManager.getNoDisturbing() == 0;
                moreMenuItems.add(new MenuItem2(5, off ? R.string.str_nodisturbing_off : R.string.str_nodisturbing_on, off ? R.mipmap.room_popup_btn_nodisturb_off : R.mipmap.room_popup_btn_nodisturb_on));
                moreMenuItems.add(new MenuItem2(8, R.string.str_exit_room, R.mipmap.room_popup_btn_changenam_exit));
            }
        }
        return moreMenuItems;
    }

    /**
     * Management items per room type and role. A super manager gets nothing in room types 2 to 4,
     * and in type 1 only a master who is not a super manager gets items, so super managers always
     * get an empty list. Room type 1 offers rename and admin list to the master.
     */
    public List<MenuItem2> buildTopMenuItems() {
        topMenuItems.clear();
        if (callback != null) {
            if (callback.getRoomType() == 1) {
                if (callback.getUserRole() == NewUserDialog.Role.MASTER && !UserManager.isSuperManager()) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                    topMenuItems.add(new MenuItem2(1, R.string.str_admin_list, R.mipmap.room_popup_btn_administrator));
                }
            } else if (callback.getRoomType() == 2) {
                if (UserManager.isSuperManager()) {
                    return topMenuItems;
                }
                // An enum role matches at most one of MASTER, ADMIN and HOST, so the separate HOST
                // check never adds to the other blocks. For example, HOST in room type 2 gets 0, 3
                // and 2.
                if (callback.getUserRole() == NewUserDialog.Role.MASTER) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                    topMenuItems.add(new MenuItem2(1, R.string.str_admin_list, R.mipmap.room_popup_btn_administrator));
                } else if (callback.getUserRole() == NewUserDialog.Role.ADMIN) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                }

                if (callback.getUserRole() == NewUserDialog.Role.HOST) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                    topMenuItems.add(new MenuItem2(3, R.string.str_beckoning_model, ((HostCallback) callback).getPkMode() == 0 ? R.mipmap.room_popup_btn_pk_off : R.mipmap.room_popup_btn_pk_on));
                    topMenuItems.add(new MenuItem2(2, R.string.str_live_mode, ((HostCallback) callback).getLiveMode() == 0 ? R.mipmap.room_popup_btn_lifemode_off : R.mipmap.room_popup_btn_lifemode_on));
                }
            } else if (callback.getRoomType() == 3) {
                if (UserManager.isSuperManager()) {
                    return topMenuItems;
                }
                // A room type 3 master gets rename, notice, admin list, password when it applies,
                // auto invite, PK, marquee on a 9 layout, and seat change. For example, on a 4
                // layout with no password the list is 0, 15, 1, 4, 3 and 22.
                if (callback.getUserRole() == NewUserDialog.Role.MASTER) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                    topMenuItems.add(new MenuItem2(15, R.string.str_edit_room_tips, R.mipmap.room_popup_btn_bulletin));
                    topMenuItems.add(new MenuItem2(1, R.string.str_admin_list, R.mipmap.room_popup_btn_administrator));
                    if (!LoginCache.isDisabled()) {
                        if (callback.hasPassword()) {
                            topMenuItems.add(new MenuItem2(17, R.string.str_setting_password, R.mipmap.room_popup_btn_password));
                        }
                    }
                    topMenuItems.add(new MenuItem2(4, R.string.str_auto_invite, ((ManagerCallback) callback).getAutoInviteStatus() == 0 ? R.mipmap.room_popup_btn_autoinvite : R.mipmap.room_popup_btn_autoinvite_on));
                    topMenuItems.add(new MenuItem2(3, R.string.str_beckoning_model, ((HostCallback) callback).getPkMode() == 0 ? R.mipmap.room_popup_btn_pk_off : R.mipmap.room_popup_btn_pk_on));
                    // The marquee item appears only when the layout style is 9.
                    if (((ManagerCallback) callback).getLayoutStyle() == 9) {
                        topMenuItems.add(new MenuItem2(20, R.string.str_marquee, ((HostCallback) callback).isMarqueeOn() ? R.mipmap.room_popup_btn_lamp_on : R.mipmap.room_popup_btn_lamp));
                    }
                    topMenuItems.add(new MenuItem2(22, R.string.str_change_room_seat, R.mipmap.room_popup_btn_switching));
                }
                if (callback.getUserRole() == NewUserDialog.Role.ADMIN) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                    topMenuItems.add(new MenuItem2(3, R.string.str_beckoning_model, ((HostCallback) callback).getPkMode() == 0 ? R.mipmap.room_popup_btn_pk_off : R.mipmap.room_popup_btn_pk_on));
                }

            } else if (callback.getRoomType() == 4) {
                if (UserManager.isSuperManager()) {
                    return topMenuItems;
                }
                if (callback.getUserRole() == NewUserDialog.Role.MASTER) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                    topMenuItems.add(new MenuItem2(1, R.string.str_admin_list, R.mipmap.room_popup_btn_administrator));
                } else if (callback.getUserRole() == NewUserDialog.Role.ADMIN) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                }

                if (callback.getUserRole() == NewUserDialog.Role.HOST) {
                    topMenuItems.add(new MenuItem2(0, R.string.str_change_room_name, R.mipmap.room_popup_btn_changename));
                }
            }
        }
        return topMenuItems;
    }


    /**
     * Does nothing when no popup has been created.
     */
    public void dismissMenu() {
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    }

    /**
     * Closing the popup here keeps it from staying up after the view goes. Clearing the callback
     * makes later taps and pending permission or share results do nothing.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissMenu();
        callback = null;
    }

    /**
     * Passes the user id, type2, coin, avatar, auth flag and room id to the red packet view's
     * setRedPackage.
     */
    public void startRedPacketRain(int type, RedPacketRainBean rainBean, int userId, int type2, int coin, String avatar, boolean hasAuth, int roomId) {
        redPacketView.setRedPackage(userId, type2, coin, avatar, hasAuth, roomId);
    }

    /**
     * Must be called before any tap or menu can act. The object's runtime type decides which host
     * and manager casts in this class succeed.
     */
    public void setCallBack(RoomCallback callBack) {
        this.callback = callBack;
    }

    /**
     * Applies to room types 2, 3 and 4 only; other types change nothing. The message button
     * becomes visible in every handled branch. In types 2 and 4, a seat id above 0 with micOn 0
     * shows speak and hides mic. Any other micOn shows mic, selected unless micOn is 2: micOn 1
     * selects it and micOn 2 clears it. Type 4 also hides mic when getMicLimit() is 1. Type 3
     * always hides mic and speak. A seat id of 0 or less hides expression.
     */
    public void setMenu(JoinLiveRes.SeatBean seatBean) {
        if (callback != null) {
            if (callback.getRoomType() == 2) {
                if (seatBean.getId() > 0) {
                    msgButton.setVisibility(VISIBLE);
                    speakButton.setVisibility(seatBean.getMicOn() == 0 ? VISIBLE : GONE);
                    micButton.setVisibility(seatBean.getMicOn() == 0 ? GONE : VISIBLE);
                    if (seatBean.getMicOn() != 0) {
                        micButton.setSelected(seatBean.getMicOn() != 2);
                    }

                    expressionButton.setVisibility(VISIBLE);
                } else {
                    msgButton.setVisibility(VISIBLE);
                    speakButton.setVisibility(GONE);
                    micButton.setVisibility(GONE);
                    expressionButton.setVisibility(GONE);
                }
            } else if (callback.getRoomType() == 3) {
                if (seatBean.getId() > 0) {
                    msgButton.setVisibility(VISIBLE);
                    speakButton.setVisibility(GONE);
                    micButton.setVisibility(GONE);
                    expressionButton.setVisibility(VISIBLE);
                } else {
                    msgButton.setVisibility(VISIBLE);
                    speakButton.setVisibility(GONE);
                    micButton.setVisibility(GONE);
                    expressionButton.setVisibility(GONE);
                }
            } else if (callback.getRoomType() == 4) {
                if (seatBean.getId() > 0) {
                    msgButton.setVisibility(VISIBLE);
                    speakButton.setVisibility(seatBean.getMicOn() == 0 ? VISIBLE : GONE);
                    if (callback != null) {
                        micButton.setVisibility(((HostCallback) callback).getMicLimit() == 1 || seatBean.getMicOn() == 0 ? GONE : VISIBLE);
                    } else {
                        micButton.setVisibility(seatBean.getMicOn() == 0 ? GONE : VISIBLE);
                    }
                    if (seatBean.getMicOn() != 0) {
                        micButton.setSelected(seatBean.getMicOn() != 2);
                    }

                    expressionButton.setVisibility(VISIBLE);
                } else {
                    msgButton.setVisibility(VISIBLE);
                    speakButton.setVisibility(GONE);
                    micButton.setVisibility(GONE);
                    expressionButton.setVisibility(GONE);
                }
            }
        }

    }

    /**
     * Type 0 hides mic, speak and expression. Type 1 shows mic and hides speak, and type 2 does
     * the opposite. Any other nonzero value leaves mic and speak as they are but shows expression.
     * The message button is not touched.
     */
    public void setMenu(int type) {

        if (callback != null) {
            if (type == 0) {
                micButton.setVisibility(GONE);
                speakButton.setVisibility(GONE);
                expressionButton.setVisibility(GONE);
            } else {
                if (type == 1) {
                    micButton.setVisibility(VISIBLE);
                    speakButton.setVisibility(GONE);
                } else if (type == 2) {
                    micButton.setVisibility(GONE);
                    speakButton.setVisibility(VISIBLE);
                }
                expressionButton.setVisibility(VISIBLE);
            }

        }

    }


    /**
     * Badge text: 150 becomes "99+", 0 or a negative value hides the badge with empty text, and 7
     * shows "7". The chosen text is logged on every call.
     */
    public void setMsgNum(int num) {
        String s;
        if (num > 99) {
            msgNumView.setVisibility(VISIBLE);
            s = "99+";
        } else if (num <= 0) {
            msgNumView.setVisibility(GONE);
            s = "";
        } else {
            msgNumView.setVisibility(VISIBLE);
            s = String.valueOf(num);
        }
        LogUtils.logError("num = " + s);
        msgNumView.setText(s);
    }

    /**
     * The text is set at once, but the tip only becomes visible 8000 ms later, when the login
     * response's gift flag is also cleared. A gift tap before then does not cancel the posted
     * task.
     */
    public void showGiftTip(String content) {
        giftTipView.setText(content);
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                giftTipView.setVisibility(VISIBLE);
                LoginCache.getLoginRes().setLoginGift(false);
            }
        }, 8000L);

    }
}
