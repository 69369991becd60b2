/*
 * Builds GroupMessageBean chat entries for gift pushes, box rewards, red packets and room actions,
 * filling in text from string resources, highlight words and a "#"-prefixed colour string.
 * Box-reward and red-packet messages take the sender from the local user in UserManager, while
 * gift messages take the sender's fields from the PushGiftResponse. buildGiftMessages splits a
 * push that carries blind-box results into one message per recipient and hands each one to
 * buildGiftMessage or buildBigBlindBoxMessage. fillCurrentUserInfo copies the local user's profile
 * onto an existing message. Every method is static and the class keeps no state.
 */
package com.torribex.vchat.middleware.util;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.RoomActionMessageBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.BlindBoxGiftBean;
import com.torribex.vchat.middleware.model.gift.BoxRewardBean;
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftBoxBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>Description:群消息生成工厂<p>
 */
public class GroupMessageFactory {

    /**
     * Builds the announcement for the local user opening an equipment box, listing every reward in
     * one line and also marking each reward label as a highlight word.
     */
    public static GroupMessageBean buildBoxRewardMessage(String role, boolean isMysteryMan, EquipmentBoxRewardBean equipmentBoxRewardBean) {
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setRole(role);
        groupMessageBean.setNickname("");
        // ContextCompat.getColor returns a packed ARGB int, so an opaque colour becomes "#" plus
        // eight hex digits with alpha first. Mystery users get color_9d85ff. Otherwise big-v users
        // get color_7ac1ff when sex is 1 and color_ff5ee3 when it is not, and everyone else gets
        // color_86fff9.
        groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), isMysteryMan ? R.color.color_9d85ff : (UserManager.isBigv() ? (UserManager.getSex() == 1 ? R.color.color_7ac1ff : R.color.color_ff5ee3) : R.color.color_86fff9))));
        List<String> highlightWords = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < equipmentBoxRewardBean.getRewardData().size(); i++) {
            BoxRewardBean boxRewardBean = equipmentBoxRewardBean.getRewardData().get(i);
            String name;
            // The reward type only picks the label format: type 1 is bare concatenation, types 4
            // and 5 and type 7 use their own templates, and every other type uses the generic
            // number-and-name template.
            if (boxRewardBean.getType() == 1) {
                // The number is joined directly to the name with no template, so number 5 and name
                // "X" give "5X".
                name = boxRewardBean.getNumber() + boxRewardBean.getName();
            } else if (boxRewardBean.getType() == 4 || boxRewardBean.getType() == 5) {
                name = SdkInitializer.getApp().getString(R.string.some_something_in_term, boxRewardBean.getNumber(), boxRewardBean.getName());
            } else if (boxRewardBean.getType() == 7) {
                name = SdkInitializer.getApp().getString(R.string.some_something_with_sheets, boxRewardBean.getNumber(), boxRewardBean.getName());
            } else {
                name = SdkInitializer.getApp().getString(R.string.some_something, boxRewardBean.getNumber(), boxRewardBean.getName());
            }
            highlightWords.add(name);
            stringBuilder.append(name);
            // The separator goes only between labels, so rewards A, B and C read "A、B、C" with
            // nothing trailing.
            if (i < equipmentBoxRewardBean.getRewardData().size() - 1) {
                stringBuilder.append("、");
            }
        }
        groupMessageBean.setHighlightWords(highlightWords);
        // The visible name is either the mystery-man string or the local user's nickname, and the
        // reward list is inserted after it. The nickname field is left empty because the name is
        // already part of the text.
        groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_someone_open_box_reward_something, isMysteryMan ? SdkInitializer.getContext().getString(R.string.str_mystery_man) : UserManager.getUserData().getNickname(),
                stringBuilder.toString()));
        groupMessageBean.setMysteryMan(isMysteryMan);
        return groupMessageBean;
    }

    /**
     * Builds the red-packet notice for the local user. The red-package string is used both as the
     * gift name and inside the message text.
     */
    public static GroupMessageBean buildRedPackageMessage(String role, boolean isMysteryMan) {

        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setRole(role);
        groupMessageBean.setNickname("");
        groupMessageBean.setGiftName(SdkInitializer.getContext().getString(R.string.red_package_message));
        // The colour choice matches buildBoxRewardMessage, except that big-v users always get
        // color_ff5ee3 here whatever their sex.
        groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), isMysteryMan ? R.color.color_9d85ff : (UserManager.isBigv() ? R.color.color_ff5ee3 : R.color.color_86fff9))));
        groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.red_package_message_send, isMysteryMan ? SdkInitializer.getContext()
                .getString(R.string.str_mystery_man) : UserManager.getUserData().getNickname(), SdkInitializer.getContext().getString(R.string.red_package_message)));
        groupMessageBean.setMysteryMan(isMysteryMan);
        return groupMessageBean;
    }

    /**
     * Builds the big blind-box announcement from names passed in. It sets no role, colour or
     * nickname.
     */
    public static GroupMessageBean buildBigBlindBoxMessage(String nickname, String giftBoxName, BlindBoxGiftBean blindBoxGiftBean) {
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setMsg(SdkInitializer.getContext().getString(R.string.big_blind_box_msg, nickname, giftBoxName, blindBoxGiftBean.getUser().getNickname(), blindBoxGiftBean.getGift().getName(), giftBoxName));
        groupMessageBean.setMessageType("BigBlindBox");
        List<String> highlightWords = new ArrayList<>();
        // giftBoxName is added twice because the template puts it in the text twice, so each
        // occurrence has its own highlight entry.
        highlightWords.add(giftBoxName);
        highlightWords.add(blindBoxGiftBean.getGift().getName());
        highlightWords.add(giftBoxName);
        groupMessageBean.setHighlightWords(highlightWords);
        return groupMessageBean;
    }

    /**
     * Picks one text template for a single gift push by testing, in order: blind-box gift type,
     * gift box, pushType 10, then the isBlindBox status and giftFromId. After that it copies the
     * sender's fields and a colour onto the message. addBlindName is only read in the isBlindBox
     * status-one branch.
     */
    public static GroupMessageBean buildGiftMessage(PushGiftResponse pushGiftBean, String role, String addBlindName) {
        boolean isMysteryMan = pushGiftBean.isMysteryMan();
        StringBuilder toUserName = new StringBuilder();
        GiftBean giftData = pushGiftBean.getGiftData();
        String giftName = giftData.getName();
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        List<DynamicUserBean> toUser = pushGiftBean.getToUser();
        List<BlindBoxGiftBean> blindBoxGifts = pushGiftBean.getBlindBoxGift();
        // The display name becomes the mystery-man string when needed. A non-empty push-type text
        // is then wrapped around it with the str_name_location template.
        String nickname = pushGiftBean.isMysteryMan() ? SdkInitializer.getContext().getString(R.string.str_mystery_man) : pushGiftBean.getNickname();
        String pushTypeTxt = pushGiftBean.getPushTypeTxt();
        if (!TextUtils.isEmpty(pushTypeTxt)) {
            nickname = SdkInitializer.getContext().getString(R.string.str_name_location, nickname, pushTypeTxt);
        }
        long vcoin = giftData.getVcoin();
        long giftNums = giftData.getNums();
        // pushType 10 selects the templates that address everybody and leave out the recipient
        // names.
        boolean isSendMsg = pushGiftBean.getPushType() == 10;
        boolean isGiftBox = giftData.getType() == CommonConstants.StatusCodes.statusFive;
        groupMessageBean.setGiftId(giftData.getId());
        // Recipient nicknames are joined with "、", for example "A、B". An empty recipient list
        // leaves the string empty.
        if (toUser.size() > 0) {
            for (int i = 0; i < toUser.size(); i++) {
                toUserName.append(toUser.get(i).getNickname());
                if (i < toUser.size() - 1) {
                    toUserName.append("、");
                }
            }
        }
        // This stays empty unless the gift is a gift box. It is stored on the message at the end
        // in either case.
        StringBuilder openGiftBoxName = new StringBuilder();
        if (ActivityTypeUtils.isBlindBoxType(giftData.getBlindBoxGiftType())) {
            groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_blind_box_gift, nickname, toUserName, vcoin, giftName));
        } else {
            if (isGiftBox) {
                List<GiftBoxBean> giftBoxList = pushGiftBean.getGiftBox();
                // Each gift-box name gets a trailing space, so boxes X and Y give "X Y " in both
                // the text and the stored openGiftBoxName.
                for (GiftBoxBean giftBoxBean : giftBoxList) {
                    openGiftBoxName.append(giftBoxBean.getName()).append(" ");
                }
                if (isSendMsg) {
                    groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_gift_box_to_everybody, nickname, giftNums, giftName, openGiftBoxName.toString()));
                } else {
                    groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_gift_box, nickname, toUserName, giftNums, giftName, openGiftBoxName.toString()));
                }
            } else {
                if (isSendMsg) {
                    // For a broadcast the scrolling text goes where the recipient names would
                    // otherwise go.
                    groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_gift_every_one_msg_multi, nickname, pushGiftBean.getScrollingMsg(), giftNums, giftName));
                } else {
                    int isBlindBox = pushGiftBean.getIsBlindBox();
                    if (isBlindBox == CommonConstants.StatusCodes.statusOne) {
                        if (!TextUtils.isEmpty(addBlindName)) {
                            // With an add-blind name, the message is only set when a first
                            // blind-box entry with a non-null gift exists. The gift name then
                            // switches to that drawn gift's name.
                            if (blindBoxGifts.size() > 0) {
                                GiftBean blindGiftBean = blindBoxGifts.get(0).getGift();
                                if (blindGiftBean != null) {
                                    giftName = blindGiftBean.getName();
                                    groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_harvest_to_give_gift, nickname, toUserName, giftNums, giftName, addBlindName));
                                }
                            }
                        } else {
                            groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_blind_gift_msg_multi, nickname, toUserName, giftNums, giftName));
                        }
                    } else {
                        // A giftFromId equal to the default limit uses the template that also
                        // shows vcoin, whatever the isBlindBox value.
                        if (giftData.getGiftFromId() == CommonConstants.Limits.defaultLimit) {
                            groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_very_honourable_gift_msg, nickname, toUserName, giftNums, vcoin, giftName));
                        } else {
                            if (isBlindBox == CommonConstants.StatusCodes.statusTwo) {
                                //按抽中的奖励类型生成消息，礼物id为0表示未抽中
                                if (blindBoxGifts.size() > 0) {
                                    // Only the first blind-box entry is read. buildGiftMessages
                                    // trims the list to exactly one entry for each recipient.
                                    BlindBoxGiftBean blindBoxGiftBean = blindBoxGifts.get(0);
                                    int rewardType = blindBoxGiftBean.getRewardType();
                                    int blindGiftNum = blindBoxGiftBean.getRewardNum();
                                    GiftBean blindGiftBean = blindBoxGiftBean.getGift();
                                    // The reward count is shown only above 1, so gift "Rose" with
                                    // count 3 becomes "Rose*3" and count 1 stays "Rose".
                                    String blindGiftName = blindGiftBean.getName() + (blindGiftNum > 1 ? "*" + blindGiftNum : "");
                                    // A drawn gift id of 0 uses the empty-result template and
                                    // clears giftName, so the message then carries no gift name.
                                    if (blindGiftBean.getId() == 0) {
                                        groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_sugar_shell_gift_empty, nickname, giftName, toUserName));
                                        giftName = "";
                                    } else {
                                        // Reward modes one and three show the drawn gift's vcoin
                                        // without recipients. Modes two and four show neither. Any
                                        // other mode shows both the recipients and the vcoin.
                                        if (rewardType == CommonConstants.ModeCodes.modeOne || rewardType == CommonConstants.ModeCodes.modeThree) {
                                            groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_sugar_shell_gift2, nickname, giftName, blindGiftBean.getVcoin(), blindGiftName));
                                        } else if (rewardType == CommonConstants.ModeCodes.modeTwo || rewardType == CommonConstants.ModeCodes.modeFour) {
                                            groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_sugar_shell_gift3, nickname, giftName, blindGiftName));
                                        } else {
                                            groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_sugar_shell_gift, nickname, giftName, toUserName, blindGiftBean.getVcoin(), blindGiftName));
                                        }
                                        // The stored gift name is the drawn gift's plain name
                                        // without the "*n" suffix used in the text.
                                        giftName = blindGiftBean.getName();
                                    }
                                }
                            } else {
                                //送礼物消息，礼物记录通用消息模版
                                groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_send_gift_msg_multi, nickname, toUserName, giftNums, giftName));
                            }
                        }
                    }
                }
            }
        }
        groupMessageBean.setMysteryMan(isMysteryMan);
        groupMessageBean.setRole(role);
        groupMessageBean.setLevel(pushGiftBean.getLevel());
        // giftName holds whatever the branches above last assigned: the pushed gift, the drawn
        // blind-box gift, or "" for an empty draw.
        groupMessageBean.setGiftName(giftName);
        groupMessageBean.setIsBigv(pushGiftBean.getIsBigv());
        groupMessageBean.setNickname("");
        // Gift boxes are always white. Otherwise mystery users come first, then big-v users by
        // sex, all read from the push rather than from UserManager.
        if (isGiftBox) {
            groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.white)));
        } else {
            if (isMysteryMan) {
                groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_9d85ff)));
            } else {
                if (pushGiftBean.getIsBigv() == 1) {
                    if (pushGiftBean.getSex() == 1) {
                        groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_7ac1ff)));
                    } else {
                        groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_ff8ceb)));
                    }
                } else {
                    groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
                }
            }
        }
        groupMessageBean.setUserId(pushGiftBean.getUserId());
        groupMessageBean.setNobleId(pushGiftBean.getNobleId());
        groupMessageBean.setQueenId(pushGiftBean.getQueenId());
        groupMessageBean.setBigvType(pushGiftBean.getBigvType());
        groupMessageBean.setSex(pushGiftBean.getSex());
        groupMessageBean.setAddBlindBoxName(addBlindName);
        groupMessageBean.setOpenGiftBoxName(openGiftBoxName.toString());
        groupMessageBean.setNew(pushGiftBean.isNew());
        groupMessageBean.setFansCard(pushGiftBean.getFansCard());
        groupMessageBean.setDecorationSay(pushGiftBean.getDecorationSay());
        groupMessageBean.setGoodId(pushGiftBean.getGoodId());
        return groupMessageBean;
    }

    /**
     * Turns one gift push into zero or more messages. With blind-box results there is at most one
     * message per recipient; otherwise there is exactly one message for the whole push.
     */
    public static List<GroupMessageBean> buildGiftMessages(PushGiftResponse pushGiftResponse, String role) {
        List<BlindBoxGiftBean> blindBoxGifts = pushGiftResponse.getBlindBoxGift();
        List<DynamicUserBean> toUser = pushGiftResponse.getToUser();
        List<GroupMessageBean> groupMessageBeanList = new ArrayList<>();
        if (blindBoxGifts.size() > 0) {
            for (int i = 0; i < toUser.size(); i++) {
                // Each pass round-trips the push through Gson to get a separate copy. This lets
                // the copy's blind-box list and gift type be changed without touching the
                // original, which later passes read again.
                String pushResponseJson = GsonUtils.toJson(pushGiftResponse);
                PushGiftResponse recipientResponse = GsonUtils.fromJson(pushResponseJson, PushGiftResponse.class);
                // The recipient index also picks the blind-box entry, so the i-th recipient is
                // paired with the i-th result.
                BlindBoxGiftBean blindBoxGiftBean = blindBoxGifts.get(i);
                // A one-element list makes buildGiftMessage's first-entry reads refer to this
                // recipient's own result.
                List<BlindBoxGiftBean> blindBoxGiftBeanList = Collections.singletonList(blindBoxGiftBean);
                recipientResponse.setBlindBoxGift(blindBoxGiftBeanList);
                if (pushGiftResponse.getGiftData().getBlindBoxGiftType() == 0) {
                    GroupMessageBean groupMessageBean = buildGiftMessage(recipientResponse, role, "");
                    groupMessageBeanList.add(groupMessageBean);
                } else {
                    String addBlindBoxName = blindBoxGiftBean.getAddBlindBoxName();
                    if (!TextUtils.isEmpty(addBlindBoxName)) {
                        // Resetting the copy's type to 0 lets buildGiftMessage treat it like the
                        // type-0 case instead of taking its blind-box-type branch.
                        recipientResponse.getGiftData().setBlindBoxGiftType(0);
                        // Big-box results get the dedicated announcement, built from the original
                        // push's sender and origin gift name.
                        if (blindBoxGiftBean.getGift().isBigBox()) {
                            String nickname = pushGiftResponse.isMysteryMan() ? SdkInitializer.getContext().getString(R.string.str_mystery_man) : pushGiftResponse.getNickname();
                            GroupMessageBean groupMessageBean = buildBigBlindBoxMessage(nickname, pushGiftResponse.getGiftData().getOriginGiftName(), blindBoxGiftBean);
                            groupMessageBeanList.add(groupMessageBean);
                        } else {
                            GroupMessageBean groupMessageBean = buildGiftMessage(recipientResponse, role, addBlindBoxName);
                            groupMessageBeanList.add(groupMessageBean);
                        }
                    } else {
                        // Without an add-blind name, a recipient gets a message only when
                        // isSendMsg is 1; otherwise that recipient adds nothing.
                        if (recipientResponse.getGiftData().getIsSendMsg() == 1) {
                            GroupMessageBean groupMessageBean = buildGiftMessage(recipientResponse, role, "");
                            groupMessageBeanList.add(groupMessageBean);
                        }
                    }
                }
            }
        } else {
            // With no blind-box results, the whole push becomes one message. The list is empty at
            // this point, so index 0 is simply the first slot.
            GroupMessageBean groupMessageBean = buildGiftMessage(pushGiftResponse, role, "");
            groupMessageBeanList.add(0, groupMessageBean);
        }
        return groupMessageBeanList;
    }

    /**
     * Builds a system-role message for a room action. Action 1 is the zoom-in-video text, 2 is the
     * user-card text, 3 is the fans-card text, and any other action gives empty text.
     */
    public static GroupMessageBean buildRoomActionMessage(RoomActionMessageBean bean) {
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setRole("system");
        groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
        // When the target is the local user, actions 1 and 2 name the acting user. Otherwise they
        // name the target. Action 3 always names both users.
        boolean isCurrentUser = bean.getToUser().getId() == UserManager.getUserId();
        groupMessageBean.setMsg(bean.getAction() == 1 ?
                SdkInitializer.getApp().getString(isCurrentUser ? R.string.zoom_in_video_msg1 : R.string.zoom_in_video_msg2
                        , isCurrentUser ? bean.getUser().getNickname() : bean.getToUser().getNickname()) :
                (bean.getAction() == 2 ? SdkInitializer.getContext().getString(isCurrentUser ? R.string.look_user_card_msg1 : R.string.look_user_card_msg2,
                        isCurrentUser ? bean.getUser().getNickname() : bean.getToUser().getNickname())
                        : (bean.getAction() == 3 ? SdkInitializer.getContext().getString(R.string.look_fans_card_msg1, bean.getUser().getNickname(), bean.getToUser().getNickname()) : "")));
        return groupMessageBean;
    }

    /**
     * Copies the local user's level, big-v flag, ids and profile fields onto the given message and
     * returns the same instance.
     */
    public static GroupMessageBean fillCurrentUserInfo(GroupMessageBean groupMessageBean) {
        groupMessageBean.setLevel(UserManager.getUserData().getLevel());
        // An existing non-zero user id is kept, so only messages without a sender id receive the
        // local user's id.
        if (groupMessageBean.getUserId() == 0) {
            groupMessageBean.setUserId(UserManager.getUserId());
        }
        groupMessageBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
        groupMessageBean.setQueenId(UserManager.getUserData().getQueenId());
        groupMessageBean.setNobleId(UserManager.getUserData().getNobleId());
        groupMessageBean.setSex(UserManager.getUserData().getSex());
        groupMessageBean.setBigvType(UserManager.getBigvType());
        groupMessageBean.setNew(UserManager.getUserData().isNew());
        groupMessageBean.setDecorationSay(UserManager.getUserData().getDecorationSay());
        groupMessageBean.setFansCard(UserManager.getUserData().getFansCard());
        groupMessageBean.setGoodId(UserManager.getUserData().getGoodId());
        return groupMessageBean;
    }
}
