/*
 * Static helpers around the IM SDK for login, group join and lookups, user profiles, and sending
 * group and one-to-one messages. Results arrive asynchronously through SDK callbacks and are
 * forwarded to the caller's interfaces. Most error paths pass the SDK code to reLoginIm, which for
 * codes 6014 and 6013 reads the stored identifier and sig from the CommonService found through
 * ARouter and calls loginIm. loginIm goes through logoutIm before logging in; LoginCallBack then
 * logs in, and LoginRetryCallBack restarts the sequence on 6208.
 */
package com.selrimex.txnim.im;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.selrimex.txnim.model.TimUserRes;
import com.torribex.common.arouter.CommonService;
import com.torribex.common.utils.CryptoUtils;
import com.torribex.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NimUtils {
    /**
     * Only the outcome is logged; the caller gets no result, and errors are not passed to
     * reLoginIm.
     */
    public static void quitGroup(final String groupId) {
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logError("退群失败: groupId " + groupId + " i " + i + " s " + s);
            }

            @Override
            public void onSuccess() {
                LogUtils.logError("退群成功: groupId " + groupId);
            }
        });
    }

    /**
     * Asks for one group and passes only the result whose id equals groupId to onSuccess. If the
     * reply holds no such result, neither callback method runs, so callers must not wait for one.
     * callback is used without a null check.
     */
    public static void fetchGroupInfo(final String groupId, final GroupInfoCallBack callback) {
        // The SDK takes a list of ids, so the single id is wrapped in one.
        List<String> groups = new ArrayList<>();
        groups.add(groupId);
        TIMGroupManager.getInstance().getGroupInfo(groups, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logError("获取群资料失败           " + groupId + s);
                // The caller learns only that the lookup failed; the code and message go to the
                // log and to reLoginIm.
                callback.onError();
                reLoginIm(i);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                // Only the first matching result is delivered; any later match is skipped.
                for (int i = 0; i < timGroupDetailInfoResults.size(); i++) {
                    TIMGroupDetailInfoResult result = timGroupDetailInfoResults.get(i);
                    if (result.getGroupId().equals(groupId)) {
                        callback.onSuccess(result);
                        break;
                    }
                }
            }
        });

    }

    /**
     * Looks up one member and hands onSuccess the first entry whose user equals identifier; if no
     * entry matches, neither callback method runs. callback is used without a null check.
     */
    public static void fetchGroupMemberInfo(String groupId, String identifier, final TIMValueCallBack<TIMGroupMemberInfo> callback) {
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, Arrays.asList(identifier), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                // The caller is told before reLoginIm runs, so any relogin starts after the
                // caller's handler returns.
                callback.onError(i, s);
                reLoginIm(i);
                LogUtils.logError("获取群内某个人资料失败 " + identifier + " " + groupId + i + " " + s);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                for (TIMGroupMemberInfo info : timGroupMemberInfos) {
                    if (info.getUser().equals(identifier)) {
                        callback.onSuccess(info);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Passes the SDK's list to the caller unchanged, whatever members it holds.
     */
    public static void fetchGroupMembersInfo(final String groupId, final List<String> identifiers, final TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, identifiers, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
                String identifyTempStr = "";
                // Builds the log text with a trailing space after each id: ["a", "b"] gives "a b
                // ".
                for (String identify : identifiers) {
                    identifyTempStr += identify + " ";
                }
                reLoginIm(i);
                LogUtils.logError("获取群内某人资料失败 " + identifyTempStr + " " + groupId + i + " " + s);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                callback.onSuccess(timGroupMemberInfos);
            }
        });
    }

    /**
     * Has no error method: fetchUserProfile reports failures through onSuccess with a bare result.
     */
    public interface UserProfileCallBack {
        void onSuccess(TimUserRes timeUserRes);
    }

    /**
     * Errors still go to onSuccess, with a result holding only the identifier, so callers can
     * show a fallback. If parsing throws, for example on a non-numeric "Level", the exception is
     * only logged and callBack is never called.
     */
    public static void fetchUserProfile(String identifier, final UserProfileCallBack callBack) {
        List<String> users = new ArrayList<>();
        users.add(identifier);
        // callBack is used without a null check.
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {

            @Override
            public void onError(int i, String s) {
                TimUserRes res = new TimUserRes();
                res.setIdentify(identifier);
                callBack.onSuccess(res);
                // reLoginIm runs only after the caller already has its fallback result.
                reLoginIm(i);
                LogUtils.logErrorWithTag("NimUtils", "getUsersProfile onError identify =" + identifier + ",errorCode" + i + "," + s);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                try {
                    // Defaults, kept when the list is empty, the first profile is null or its
                    // identifier differs: nickname falls back to identifier, numbers to 0, avatar
                    // and say to empty.
                    String nickName = identifier;
                    String avatar = "";
                    int categoryId = 0;
                    int level = 0;
                    int noble = 0;
                    int queenId = 0;
                    int sex = 0;
                    int bigvType = 0;
                    String say = "";
                    if (timUserProfiles != null && timUserProfiles.size() > 0) {
                        TIMUserProfile profile = timUserProfiles.get(0);
                        // Only the first profile is examined; identifier.equals is called, so a
                        // null identifier ends in the catch below.
                        if (profile != null && identifier.equals(profile.getIdentifier())) {
                            // An empty or null nickname also falls back to identifier.
                            nickName = TextUtils.isEmpty(profile.getNickName()) ? identifier : profile.getNickName();
                            avatar = profile.getFaceUrl();
                            // Custom values are byte arrays turned into text with the platform
                            // default charset; each numeric field is parsed only when present and
                            // non-empty, so bytes of "12" under "Level" set level to 12.
                            byte[] category = profile.getCustomInfo().get("Category");
                            byte[] lvl = profile.getCustomInfo().get("Level");
                            byte[] noble1 = profile.getCustomInfo().get("Noble");
                            byte[] queen = profile.getCustomInfo().get("Queen");
                            byte[] sex1 = profile.getCustomInfo().get("Sex");
                            byte[] bigv1 = profile.getCustomInfo().get("BigvType");
                            byte[] say1 = profile.getCustomInfo().get("Say");
                            if (category != null && !TextUtils.isEmpty(new String(category))) {
                                categoryId = Integer.parseInt(new String(category));
                            }
                            if (lvl != null && !TextUtils.isEmpty(new String(lvl))) {
                                level = Integer.parseInt(new String(lvl));
                            }
                            if (noble1 != null && !TextUtils.isEmpty(new String(noble1))) {
                                noble = Integer.parseInt(new String(noble1));
                            }
                            if (queen != null && !TextUtils.isEmpty(new String(queen))) {
                                queenId = Integer.parseInt(new String(queen));
                            }
                            if (sex1 != null && !TextUtils.isEmpty(new String(sex1))) {
                                sex = Integer.parseInt(new String(sex1));
                            }
                            if (bigv1 != null && !TextUtils.isEmpty(new String(bigv1))) {
                                bigvType = Integer.parseInt(new String(bigv1));
                            }

                            if (say1 != null && !TextUtils.isEmpty(new String(say1))) {
                                say = new String(say1);
                            }
                        }
                    }
                    TimUserRes res = new TimUserRes();
                    res.setIdentify(identifier);
                    res.setNickName(nickName);
                    res.setAvatar(avatar);
                    res.setCategoryId(categoryId);
                    res.setLevel(level);
                    res.setNoble(noble);
                    res.setQueenId(queenId);
                    res.setSex(sex);
                    res.setBigvType(bigvType);
                    res.setSay(say);

                    com.torribex.common.utils.LogUtils.logErrorWithTag("NimUtils", res.toString());
                    // The callback runs inside the try, so an exception thrown by the caller's
                    // handler is also caught and only logged.
                    callBack.onSuccess(res);
                    com.torribex.common.utils.LogUtils.logErrorWithTag("NimUtils", "getUsersProfile  = " + res.toString());
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }

            }
        });
    }

    public interface JoinGroupCallBack {
        void onSuccess();

        void onError();
    }

    public static void joinGroup(String groupId, final JoinGroupCallBack callback) {
        // The join request carries an empty message string.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String s) {
                LogUtils.logError("加群失败      " + code + "     " + groupId + s);
                // callback may be null; the error is still logged and passed to reLoginIm.
                if (callback != null) {
                    // 10013: already a member, treated as success
                    if (code == 10013) {
                        callback.onSuccess();
                    } else {
                        callback.onError();
                    }
                }
                // Runs for every error, including 10013 after it was reported as success;
                // reLoginIm acts only on its two codes.
                reLoginIm(code);
            }

            @Override
            public void onSuccess() {
                LogUtils.logError("加群成功          " + groupId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Starts the logout-then-login sequence; the outcome reaches callback through LoginCallBack or
     * LoginRetryCallBack, and callback may be null.
     */
    public static void loginIm(final String identifier, final String sig, final TIMCallBack callback) {
        // openSettings runs on each call, before the credential check, whenever the service is
        // found.
        CommonService commonService = (CommonService) ARouter.getInstance().build("/login/CommonServiceImp").navigation();
        if (commonService != null) {
            commonService.openSettings();
        }
        // Null credentials end the call silently: callback is not invoked.
        if (identifier == null || sig == null) {
            return;
        }

        LogUtils.logError("im开始登录");
        // Login happens only after logout reports success, inside LoginCallBack.onSuccess.
        logoutIm(new LoginCallBack(callback, identifier, sig));
    }

    /**
     * 登出im
     */
    public static void logoutIm(TIMCallBack callback) {
        // With status 3 no logout call is made and callback.onSuccess runs at once on the calling
        // thread; any other status goes through the SDK logout.
        if (TIMManager.getInstance().getLoginStatus() != 3) {
            TIMManager.getInstance().logout(callback);
        } else {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /**
     * 重新登录im
     */
    public static void reLoginIm(int code) {
        com.torribex.common.utils.LogUtils.logErrorWithTag("NimUtils", "reLoginIm  error =" + code);
        // Only these two codes trigger a relogin; all others are just logged.
        if (code == 6014 || code == 6013) {
            CommonService commonService = (CommonService) ARouter.getInstance().build("/login/CommonServiceImp").navigation();
            String identifyTemp = "";
            String sigTemp = "";
            // Without the service, or with an empty identifier or sig, nothing further happens.
            if (commonService != null) {
                identifyTemp = commonService.getIdentify();
                sigTemp = commonService.getSig();
            }
            // The sig is logged only as *** or as empty.
            LogUtils.logError("identify =" + identifyTemp + "  ,sig =" + (TextUtils.isEmpty(sigTemp) ? "" : "***"));

            if (!TextUtils.isEmpty(identifyTemp) && !TextUtils.isEmpty(sigTemp)) {
                // commonService is copied into a final local for use inside the anonymous
                // callback.
                final CommonService finalCommonService = commonService;
                // loginIm again opens settings and logs out before logging in with the stored
                // credentials.
                loginIm(identifyTemp, sigTemp, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        com.torribex.common.utils.LogUtils.logErrorWithTag("NimUtils", "i=" + i + ", error=" + s);
                    }

                    @Override
                    public void onSuccess() {
                        if (finalCommonService != null) {
                            finalCommonService.refreshUserInfo();
                        }
                    }
                });
            }
        }
    }

    /**
     * 发群聊文本消息
     */
    public static void sendGroupTextMessage(String to, String msg,MessageSendCallBack callback){
        // A non-zero addElement result goes to onError with that code, and nothing is sent.
        TIMMessage message = new TIMMessage();
        final TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);
        //添加元素
        int resultCode = message.addElement(elem);
        if (resultCode != 0) {
            if(callback != null){
                callback.onError(resultCode);
            }
            return;
        }
        // Once the element is added, sendGroupMessage owns the send and its callbacks.
        sendGroupMessage(to,message,callback);
    }

    /**
     * 发群聊自定义消息
     */
    public static void sendCustomMessage(String to, String msg,MessageSendCallBack callback){
        final TIMMessage message = new TIMMessage();
        final TIMCustomElem elem = new TIMCustomElem();
        // The payload is msg encrypted by CryptoUtils, stored as the bytes of the resulting string
        // in the platform default charset.
        elem.setData(CryptoUtils.encrypt(msg, "").getBytes());
        //添加元素
        int resultCode = message.addElement(elem);
        // As for text messages, a non-zero addElement result goes to onError and nothing is sent.
        if (resultCode != 0) {
            if(callback != null){
                callback.onError(resultCode);
            }
            return;
        }
        sendGroupMessage(to,message,callback);
    }

    /**
     * 发群聊消息
     */
    public static void sendGroupMessage(String to, TIMMessage message,MessageSendCallBack callback){
        // Shared by both group senders: on failure the caller gets the SDK code before reLoginIm
        // runs, and callback may be null.
        TIMConversation con = TIMManager.getInstance().getConversation(TIMConversationType.Group,to);
        con.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String msg) {
                //发送消息失败
                LogUtils.logErrorWithTag("NimUtils","发送消息失败 errorCode="+code+","+msg);
                if(callback != null){
                    callback.onError(code);
                }
                reLoginIm(code);
            }
            @Override
            public void onSuccess(TIMMessage msg) {
                //发送消息成功
                LogUtils.logErrorWithTag("NimUtils","发送消息成功");
                if(callback != null){
                    callback.onSuccess();
                }
            }
        });
    }



    /**
     * 发好友聊天消息
     */
    public static void sendC2CTextMessage(String to, String msg,MessageSendCallBack callback){
        // If addElement fails, the method returns and callback receives nothing, unlike the group
        // senders.
        TIMMessage message = new TIMMessage();
        final TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);
        //添加元素
        if(message.addElement(elem) != 0) {
            return;
        }
        TIMConversation con = TIMManager.getInstance().getConversation(TIMConversationType.C2C, to);
        // Offline push is disabled for this message only.
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        settings.setEnabled(false);
        message.setOfflinePushSettings(settings);
        // Error and success handling matches sendGroupMessage.
        con.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String msg) {
                //发送消息失败
                LogUtils.logErrorWithTag("NimUtils","发送消息失败 errorCode="+code+","+msg);
                if(callback != null){
                    callback.onError(code);
                }
                reLoginIm(code);
            }
            @Override
            public void onSuccess(TIMMessage msg) {
                //发送消息成功
                LogUtils.logErrorWithTag("NimUtils","发送消息成功");
                if(callback != null){
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * onError receives either a non-zero addElement result or the SDK's send error code.
     */
    public interface MessageSendCallBack {
        void onSuccess();
        void onError(int code);
    }

    /**
     * onError carries no code; the failure details are only logged by fetchGroupInfo.
     */
    public interface GroupInfoCallBack {
        void onSuccess(TIMGroupDetailInfoResult result);
        void onError();
    }
}
