/*
 * Holds the app-wide state of the live room the user is in: the current room bean, PK progress and
 * rank, the group-live and in-room flags, and a floating mini-player view. getInstance lazily
 * creates one instance with double-checked locking. release clears the room and the mini view and
 * drops the instance, so the next getInstance starts fresh. The mini view must be created with
 * initMini before attach, detach, name, background or volume updates take effect. Room accessors
 * branch on getRoomType: type 1 reads the JoinLiveRes, and types 2 to 4 read the
 * JoinMultiPersonLiveBean.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.MiniLiveLayout;

import io.agora.rtc.IRtcEngineEventHandler;

public class LiveRoomManager {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile LiveRoomManager instance;
    private boolean miniVisible;
    private boolean pkInProgress;
    //是否在直播间
    private boolean inLiveRoom;
    private boolean groupLive;
    private int rank;
    private MiniLiveLayout miniLayout;
    private ChangeRoomListResponse.roomBean room;

    public static LiveRoomManager getInstance() {
        if (instance == null) {
            synchronized (LiveRoomManager.class) {
                if (instance == null) {
                    instance = new LiveRoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches look up the activity registered for the /home/MainClassService route. The flag
     * is stored first because attachMini checks it.
     */
    public void setMiniVisible(boolean miniVisible) {
        this.miniVisible = miniVisible;
        if (miniVisible) {
            Activity activity = ActivityStack.getActivity(RouterUtils.getRouteClass("/home/MainClassService"));
            attachMini(activity);
        } else {
            Activity activity = ActivityStack.getActivity(RouterUtils.getRouteClass("/home/MainClassService"));
            detachMini(activity);
        }
    }

    public void setRoomName(String roomName) {
        if (miniLayout != null) {
            miniLayout.setMiniRoomName(roomName);
        }
    }

    public void onAudioVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (miniLayout != null) {
            // An empty array, or a first speaker at volume 30 or below, counts as silent. For
            // example, volume 31 calls onShown and volume 30 calls onHidden.
            if (speakers.length > 0 && speakers[0].volume > 30) {
                miniLayout.onShown();
            } else {
                miniLayout.onHidden();
            }
        }
    }

    public void setInLiveRoom(boolean inLiveRoom) {
        LiveRoomManager.this.inLiveRoom = inLiveRoom;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void attachMini(Activity activity) {
        if (activity == null || miniLayout == null) return;
        // Adds the view only while the mini flag is set, so calling this with the flag off does
        // nothing.
        if (isMiniVisible()) {
            miniLayout.addToActivity(activity);
        }
    }

    public boolean isPkBlocking(int seatNumber) {
        // Blocks when a PK is running and the stored rank exceeds the seat. For example, rank 3
        // with seat 2 blocks and shows the toast, while seat 3 does not.
        boolean flag = isPkInProgress() && getRank() > seatNumber;
        if (flag) {
            ToastUtils.showResToast(R.string.str_pk_is_in_progress_this_function_cannot_be_used);
        }
        return flag;
    }

    public void initMini() {
        miniLayout = new MiniLiveLayout(SdkInitializer.getContext());
    }

    public void release() {
        // setRoom(null) runs before the view is dropped, so the mini view first receives a null
        // background and name.
        setRoom(null);
        if (miniLayout != null) {
            Activity activity = ActivityStack.getActivity(RouterUtils.getRouteClass("/home/MainClassService"));
            miniLayout.hide(activity);
            miniLayout = null;
        }
        room = null;
        // Dropping the singleton means fields such as pkInProgress and rank start from their
        // defaults on the next getInstance.
        instance = null;
    }

    public void detachMini(Activity activity) {
        if (activity != null && miniLayout != null) {
            miniLayout.removeFromActivity(activity);
        }
    }

    public ChangeRoomListResponse.roomBean getRoom() {
        return room;
    }

    public String getImGroup() {
        // The single-host response wins when both responses are present.
        ChangeRoomListResponse.roomBean room = this.getRoom();
        if (room != null) {
            JoinLiveRes joinLiveRes = room.getJoinLiveRes();
            JoinMultiPersonLiveBean joinMultiPersonLiveBean = room.getJoinMultiPersonLiveBean();
            if (joinLiveRes != null) {
                return joinLiveRes.getImGroup();
            } else if (joinMultiPersonLiveBean != null) {
                return joinMultiPersonLiveBean.getImGroup();
            }
        }
        return null;
    }

    public String getRoomAvatar() {
        if (this.getRoom() != null) {
            // Type 1 takes the host's avatar, and types 2, 3 and 4 take the multi-person bean's
            // mini background. Any other type gives null.
            int roomType = this.getRoomType();
            if (roomType == 1) {
                DynamicUserBean joinLiveRes = this.getRoom().getJoinLiveRes();
                if (joinLiveRes != null) {
                    return joinLiveRes.getAvatar();
                }
            } else if (roomType == 2 || roomType == 4 || roomType == 3) {
                JoinMultiPersonLiveBean joinMultiPersonLiveBean = this.getRoom().getJoinMultiPersonLiveBean();
                if (joinMultiPersonLiveBean != null) {
                    return joinMultiPersonLiveBean.getMiniBackground();
                }
            }
        }
        return null;
    }

    public String getRoomName() {
        if (this.getRoom() != null) {
            int roomType = this.getRoomType();
            if (roomType == 1) {
                JoinLiveRes joinLiveRes = this.getRoom().getJoinLiveRes();
                if (joinLiveRes != null) {
                    return joinLiveRes.getName();
                }
            } else if (roomType == 2 || roomType == 4) {
                JoinMultiPersonLiveBean joinMultiPersonLiveBean = this.getRoom().getJoinMultiPersonLiveBean();
                if (joinMultiPersonLiveBean != null) {
                    return joinMultiPersonLiveBean.getName();
                }
            } else if (roomType == 3) {
                JoinMultiPersonLiveBean joinMultiPersonLiveBean = this.getRoom().getJoinMultiPersonLiveBean();
                if (joinMultiPersonLiveBean != null) {
                    String name = joinMultiPersonLiveBean.getName();
                    if (TextUtils.isEmpty(name)) {
                        // For type 3 with an empty name, falls back to the nickname at seat index
                        // 4, so the seat list must hold at least five entries.
                        return joinMultiPersonLiveBean.getSeat().get(4).getNickname();
                    }
                    return name;
                }
            }
        }
        return null;
    }

    public boolean hasPassword() {
        // Requires a room to be set, because getRoom() is dereferenced before the bean is checked.
        JoinMultiPersonLiveBean bean = this.getRoom().getJoinMultiPersonLiveBean();
        if (bean == null) return false;
        return bean.isHasPassword();
    }


    public int getRoomId() {
        if (this.getRoom() == null) {
            return 0;
        }
        return this.getRoom().getRoomId();
    }

    public int getRank() {
        return rank;
    }

    /**
     * Same precondition: a null room is not handled here, so callers such as getRoomAvatar check
     * getRoom() first.
     */
    public int getRoomType() {
        return this.getRoom().getRoomType();
    }

    public boolean isOwner() {
        return isOwnerCheck(false);
    }


    /**
     * needCheckBooter narrows ownership. Type 1 ignores it and compares bigvId. Type 3 also
     * requires getOfficial() to be other than 1. Other types return false whenever it is true, so
     * a type 2 owner gets true from isOwner() but false from isOwnerCheck(true).
     */
    public boolean isOwnerCheck(boolean needCheckBooter) {
        boolean flag = false;
        if (this.getRoom() == null) {
            return flag;
        }
        int uid = UserManager.getUserId();
        int roomType = this.getRoomType();
        if (roomType == 1) {
            JoinLiveRes joinLiveRes = this.getRoom().getJoinLiveRes();
            if (joinLiveRes != null && joinLiveRes.getBigvId() == uid) {
                flag = true;
            }
        } else if (roomType == 3) {
            JoinMultiPersonLiveBean joinMultiPersonLiveBean = this.getRoom().getJoinMultiPersonLiveBean();
            return joinMultiPersonLiveBean != null && joinMultiPersonLiveBean.getOwnerId() == uid
                    && (!needCheckBooter || joinMultiPersonLiveBean.getOfficial() != 1);
        } else {
            JoinMultiPersonLiveBean joinMultiPersonLiveBean = this.getRoom().getJoinMultiPersonLiveBean();
            if (joinMultiPersonLiveBean != null && joinMultiPersonLiveBean.getOwnerId() == uid) {
                flag = !needCheckBooter;
            }
        }
        return flag;
    }

    public boolean isGroupLive() {
        return groupLive;
    }

    public boolean isPkInProgress() {
        return pkInProgress;
    }

    public boolean isMiniVisible() {
        return miniVisible;
    }

    public boolean isInLiveRoom() {
        return inLiveRoom;
    }

    public void updateLiveInfo(JoinLiveRes joinLiveRes) {
        // Requires a room to be set. After the response is replaced, the mini view is refreshed
        // from the new data.
        this.getRoom().setJoinLiveRes(joinLiveRes);
        this.setMiniBackground(this.getRoomAvatar());
        this.setRoomName(this.getRoomName());
    }

    public void updateMultiPersonInfo(JoinMultiPersonLiveBean multiPersonLiveBean) {
        this.getRoom().setJoinMultiPersonLiveBean(multiPersonLiveBean);
        this.setMiniBackground(this.getRoomAvatar());
        this.setRoomName(this.getRoomName());
    }

    public void setGroupLive(boolean groupLive) {
        this.groupLive = groupLive;
    }

    public void setRoom(ChangeRoomListResponse.roomBean room) {
        // Both refresh calls read the new room, so a null room sets the mini background and name
        // to null.
        LiveRoomManager.this.room = room;
        this.setMiniBackground(this.getRoomAvatar());
        this.setRoomName(this.getRoomName());
    }

    public void setPkInProgress(boolean pkInProgress) {
        this.pkInProgress = pkInProgress;
    }

    public void setMiniBackground(String url) {
        if (miniLayout != null) {
            miniLayout.setMiniBackGround(url);
        }
    }
}
