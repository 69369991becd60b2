/*
 * Maps decorations to status icons and their type numbers to name strings. It also builds the
 * group message announced when the current user enters a room. That message combines UserManager's
 * profile data with the chosen decoration, and the decoration's extension data decides the noble
 * or queen fields and may override sex and the big-V flag.
 */
package com.torribex.vchat.mine.utils;

import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.user.BaseDecorationBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.mine.R;

public class DecorationUtils {
    // 装饰状态图标：佩戴中、已拥有、未拥有
    public static int getDecorationStatusIcon(DecorationBean decorationBean) {
        // Being worn takes precedence over being owned, so a worn item never shows the owned icon.
        if (decorationBean.isUse()) {
            return R.mipmap.isworn;
        } else if (decorationBean.getOwned()) {
            return R.mipmap.shop_alreadyowned;
        } else {
            return R.mipmap.shop_unowned;
        }
    }

    /**
     * 获取装饰名字
     *
     * @param decorationBean 装饰类型
     * @return 装饰名字
     */
    public static int getDecorationNameRes(int decorationBean) {
        int decorationName;
        // Type numbers 1 to 8 map to string resources; any other value returns 0, which is not a
        // valid resource id.
        switch (decorationBean) {
            case 1:
                decorationName = R.string.str_speech_pendant;
                break;
            case 2://挂像
                decorationName = R.string.str_avatar_frame;
                break;
            case 3://对话
                decorationName = R.string.str_text_bubble;
                break;
            case 4://名片
                decorationName = R.string.str_card_frame;
                break;
            case 5://座驾
                decorationName = R.string.str_enter_fly;
                break;
            case 6://进场
                decorationName = R.string.str_enter_seat;
                break;
            case 7://背景
                decorationName = R.string.str_nickname_back;
                break;
            case 8://靓号
                decorationName = R.string.str_good_number;
                break;
            default:
                decorationName = 0;
                break;
        }
        return decorationName;
    }

    /**
     * 获取佩戴类型字
     *
     * @param decorationBean 装饰类型
     * @return 装饰名字
     */
    public static String getDecorationName(int decorationBean) {
        // Resolves through the context held by SdkInitializer, so it works without an activity.
        return SdkInitializer.getContext().getString(getDecorationNameRes(decorationBean));
    }

    /**
     * 获取已拥有装饰的状态图标
     *
     * @param decorationBean 装饰
     * @return 状态图标
     */
    public static int getDecorationActionIcon(DecorationBean decorationBean) {
        // Assumes the item is owned: it never returns the unowned icon.
        if (decorationBean.isUse()) {
            return R.mipmap.isworn;
        } else {
            return R.mipmap.shop_alreadyowned;
        }
    }

    /**
     * 构造进房间信息
     */
    public static GroupMessageBean buildEnterRoomMessage(DecorationBean decorationBean) {
        GroupMessageBean enterRoomMessageBean = new GroupMessageBean();
        enterRoomMessageBean.setAvatar(UserManager.getUserData().getAvatar());
        enterRoomMessageBean.setDecorationPhoto(UserManager.getUserData().getDecorationPhoto());
        enterRoomMessageBean.setMsg(UserManager.getUserData().getNickname() + " 来了，欢迎~~");
        enterRoomMessageBean.setSex(UserManager.getUserData().getSex());
        enterRoomMessageBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
        // A Gson round trip converts the decoration into a BaseDecorationBean; JSON fields that
        // BaseDecorationBean lacks are dropped.
        BaseDecorationBean decorationJoin = GsonUtils.fromJson(GsonUtils.toJson(decorationBean), BaseDecorationBean.class);
        enterRoomMessageBean.setDecorationJoin(decorationJoin);
        enterRoomMessageBean.setJoinRoomSpecial(decorationBean.getExtBean().getSpecId());

        // nobleId up to 8 keeps the user's own sex and big-V flag. A value of 9 or 10 sets
        // queenId, forces big-V and sets sex to 0. A value above 10 does the same with sex 1; for
        // example, nobleId 9 takes the middle branch.
        if (decorationBean.getExtBean().getNobleId() <= 8) {
            enterRoomMessageBean.setNobleId(decorationBean.getExtBean().getNobleId());
        } else if (decorationBean.getExtBean().getNobleId() <= 10) {
            enterRoomMessageBean.setQueenId(decorationBean.getExtBean().getQueenId());
            enterRoomMessageBean.setIsBigv(1);
            enterRoomMessageBean.setSex(0);
        } else {
            enterRoomMessageBean.setQueenId(decorationBean.getExtBean().getQueenId());
            enterRoomMessageBean.setIsBigv(1);
            enterRoomMessageBean.setSex(1);
        }
        return enterRoomMessageBean;
    }
}
