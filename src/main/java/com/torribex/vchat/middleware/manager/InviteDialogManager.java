/*
 * Shows at most one bigv room invite and one seat invite dialog on the top activity and acts on
 * the user's answer. The singleton clears itself when a dialog is answered through a button or
 * dismissed, so the next getInstance returns a fresh manager with no dialog references.
 * getInstance locks on FloatNoticeManager.class.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.RoomSetToSeatEvent;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.liveroom.InviteFreeBigvToRoomBean;
import com.torribex.vchat.middleware.model.liveroom.RoomBean;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class InviteDialogManager {
    private CommonDialog seatInviteDialog;
    private CommonDialog bigvInviteDialog;

    private static volatile InviteDialogManager instance;

    public static InviteDialogManager getInstance() {
        if (instance == null) {
            synchronized (FloatNoticeManager.class) {
                if (instance == null) {
                    instance = new InviteDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only dialogs that are showing are dismissed and cleared; one that is no longer showing stays
     * referenced. The instance is dropped in every case.
     */
    public void dismissDialogs() {
        if (seatInviteDialog != null && seatInviteDialog.isShowing()) {
            seatInviteDialog.dismiss();
            seatInviteDialog = null;
        }

        if (bigvInviteDialog != null && bigvInviteDialog.isShowing()) {
            bigvInviteDialog.dismiss();
            bigvInviteDialog = null;
        }
        instance = null;
    }

    public void showBigvInvite(InviteFreeBigvToRoomBean response) {
        DynamicUserBean bigv = response.getBigv();
        RoomBean room = response.getRoom();
        // A missing inviter or room shows nothing and leaves any current invite in place.
        if (bigv == null || room == null) return;
        // Replacing a showing invite fires its dismiss listener, which keeps the singleton while the new one shows.
        if (bigvInviteDialog != null && bigvInviteDialog.isShowing()) {
            bigvInviteDialog.dismiss();
        }
        // The layout is inflated against the top activity, and the avatar is set on it before the
        // builder takes the view.
        View view = LayoutInflater.from(ActivityStack.getTopActivity()).inflate(R.layout.dialog_multi_pk_invitation, null);
        DecorateCircleAvatarImageView dcaivAvatar = view.findViewById(R.id.dcaivAvatar);
        dcaivAvatar.setAvatar(bigv);

        bigvInviteDialog = new CommonDialog.Builder(ActivityStack.getTopActivity(), view)
                .setText(R.id.tvName, bigv.getNickname())
                .setText(R.id.tvContent, SdkInitializer.getContext().getString(R.string.str_invite_name, room.getName()))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View holder, View v) {
                        int id = v.getId();
                        // This test passes only for the accept button, so refuse does nothing but
                        // close. Either button closes both dialogs and drops the singleton.
                        if (id != R.id.tvRefuse && id == R.id.tvAccept) {
                            LiveRoomJoiner joiner = new LiveRoomJoiner(ActivityStack.getTopActivity());
                            joiner.joinRoom(room.getId(), bigv.getId(), 2);
                        }
                        dismissDialogs();
                    }

                    @Override
                    public void onBind(View dialog, View holder) {

                    }
                }, R.id.tvRefuse, R.id.tvAccept)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // A dismiss drops the singleton unless a newer invite is showing.
                        if (bigvInviteDialog == null || !bigvInviteDialog.isShowing()) {
                            instance = null;
                        }
                    }
                });
        bigvInviteDialog.show();
    }

    public void showSeatInvite(RoomSetToSeatEvent event) {
        // A showing seat invite is dismissed before its replacement is built, under the same
        // replacement rule as the bigv invite.
        if (seatInviteDialog != null && seatInviteDialog.isShowing()) {
            seatInviteDialog.dismiss();

        }
        seatInviteDialog = new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.dialog_invite_in_room_and_seat)
                .setText(R.id.tvTitle, event.getFromRoom().getRoomName())
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View itemView, View v) {
                        int id = v.getId();
                        if (id != R.id.tvRefuse && id == R.id.tvAccept) {
                            RoomSetToSeatEvent.FromRoom fromRoom = event.getFromRoom();
                            // When getRoomId returns 0, the inviting room is joined with
                            // setLiveMuted(true); when the user is already in that same room, the
                            // event is reposted on the default EventBus for its subscribers; in
                            // any other room, accepting only closes the dialogs.
                            int currentRoomId = LiveRoomManager.getInstance().getRoomId();
                            if (currentRoomId == 0) {
                                LiveRoomJoiner joiner = new LiveRoomJoiner(ActivityStack.getTopActivity());
                                joiner.setLiveMuted(true).joinRoom(fromRoom.getRoomId(), event.getBigvId(), fromRoom.getRoomType());
                            } else if (fromRoom.getRoomId() == currentRoomId) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                            }
                        }
                        dismissDialogs();
                    }

                    @Override
                    public void onBind(View dialog, View itemView) {

                    }
                }, R.id.tvRefuse, R.id.tvAccept)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears the singleton unless a seat invite is still showing in the field.
                        if (seatInviteDialog == null || !seatInviteDialog.isShowing()) {
                            instance = null;
                        }
                    }
                });
        seatInviteDialog.show();
    }
}
