/*
 * Caches and stores the logged-in user's two profile beans: UserInfoRes, which holds the ID, key
 * and login flags, and MyUserInfoDataBean, which holds the fuller profile data. Each bean is
 * loaded lazily as JSON from the sp_chat_table store, and each setter updates the cached bean and
 * writes it back. saveUserData copies the category ID and no-disturb state into UserInfoRes so the
 * two beans agree. Login state is judged from separate user_id and user_key entries in the same
 * store.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMManager;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.login.UserInfoRes;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    /**
     * Reset to false by saveUserInfo and set through the package-private setter.
     */
    private static boolean userInfoDirty;
    private static volatile MyUserInfoDataBean cachedMyUserInfo;
    private static UserInfoRes cachedUserInfo;

    private static boolean bigvFlag;

    public static void setGameIds(List<Integer> gameIds) {
        getUserData().setGameIds(gameIds);
        saveUserData(getUserData());
    }

    static void setUserInfoDirty(boolean userInfoDirty) {
        UserManager.userInfoDirty = userInfoDirty;
    }

    /**
     * An isOneFree of -1 leaves the value unchanged. Any other value is written to the bigv
     * sub-object, and only for bigv users.
     */
    public static void setNoDisturbing(int noDisturbing, int isOneFree) {
        if (cachedMyUserInfo == null)
            cachedMyUserInfo = getUserData();
        cachedMyUserInfo.setIsNoDisturbing(noDisturbing);
        if (isBigv() && isOneFree != -1) {
            cachedMyUserInfo.getBigv().setIsOneFree(isOneFree);
        }
        saveUserData(cachedMyUserInfo);
    }

    public static void setOpenNewGift(int openNewGift) {
        if (cachedMyUserInfo == null)
            cachedMyUserInfo = getUserData();
        cachedMyUserInfo.setIsOpenNewGift(openNewGift);
        saveUserData(cachedMyUserInfo);
    }

    public static void setBigvFlag(boolean uplevel) {
        bigvFlag = uplevel;
    }

    public static void setPhoneNumber(String phoneNumber) {
        if (cachedMyUserInfo == null)
            cachedMyUserInfo = getUserData();
        cachedMyUserInfo.setPhoneNumber(phoneNumber);
        saveUserData(cachedMyUserInfo);
        // The login record is saved again as well. This rewrites its JSON and updates the separate
        // user_id and user_key entries when they are present.
        if (cachedUserInfo == null)
            cachedUserInfo = getUserInfo();
        saveUserInfo(cachedUserInfo);
    }

    public static void setVcoinAmount(long vcoinAmount) {
        if (cachedMyUserInfo == null)
            cachedMyUserInfo = getUserData();
        cachedMyUserInfo.setMyVcoinAmount(vcoinAmount);
        saveUserData(cachedMyUserInfo);
    }

    public static void showBigvUpgradeDialog() {
        // The dialog is built on ActivityStack's top activity, and any exception from building or
        // showing it is swallowed, so it may not appear. A tap on root_layout dismisses it.
        try {
            new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.dialog_bigv_uplevel_layout)
                    .setCancelable(true).setCanceledOnTouchOutside(true).setOnClickListener(R.id.root_layout, new CommonDialog.ButtonListener() {
                @Override
                public void onClick(Dialog dialog, View view, View targetView) {
                    dialog.dismiss();
                }

                @Override
                public void onBind(View view, View targetView) {

                }
            }).build().show();
        } catch (Exception e) {

        }
    }

    public static void openAuthSuccess(boolean isBigV, int bigVType) {
        ARouter.getInstance()
                .build("/mine/AuthSuccessActivity")
                .withBoolean("isBeBigV", isBigV)
                .withInt("bigvType", bigVType).navigation();
    }

    public static void setLevelAndFansCard(int level, MyUserInfoDataBean.FansCardModel fansCardModel) {
        if (cachedMyUserInfo == null)
            cachedMyUserInfo = getUserData();
        cachedMyUserInfo.setLevel(level);
        cachedMyUserInfo.setFansCard(fansCardModel);
        saveUserData(cachedMyUserInfo);
    }

    /**
     * The sp_user_phone_number store is kept, so getPhoneNumber() can still read from it
     * afterwards.
     */
    public static void clearUserData() {
        // Both caches are cleared, so later getters reload from the cleared store.
        cachedUserInfo = null;
        cachedMyUserInfo = null;
        PrefsHelper.clear(SdkInitializer.getApp(), "sp_chat_table", false);
        PrefsHelper.clear(SdkInitializer.getContext(), "appkey", false);
    }

    public static int getBigvType() {
        // Users who are not bigv get 0 without the bigv sub-object being read.
        if (UserManager.isBigv()) {
            return getUserData().getBigv().getBigvType();
        }
        return 0;
    }

    public static boolean canEditSex() {
        return getUserData().getCanEditSex() == 1;
    }

    public static boolean isBigv() {
        if (getUserInfo() != null) {
            // A category ID above 1 marks a bigv user. The login record is consulted before the
            // profile data.
            return getUserInfo().getCategoryId() > 1;
        } else {
            return getUserData().getCategoryId() > 1;
        }
    }

    public static int getIsOneFree() {
        if (getUserData().getBigv() != null) {
            return getUserData().getBigv().getIsOneFree();
        }
        return 0;
    }

    public static List<Integer> getGameIds() {
        if (getUserData().getGameIds() == null) {
            return new ArrayList<>();
        }
        return getUserData().getGameIds();
    }

    public static int getNoDisturbing() {
        return getUserData().getIsNoDisturbing();
    }

    public static int getOpenNewGift() {
        return getUserData().getIsOpenNewGift();
    }

    public static MyUserInfoDataBean getUserData() {
        if (cachedMyUserInfo == null) {
            // Double-checked locking on the bean class guards the one-time load, and the volatile
            // field lets other threads see the finished bean.
            synchronized (MyUserInfoDataBean.class) {
                if (cachedMyUserInfo == null) {
                    String json = PrefsHelper.getString(SdkInitializer.getApp(), "sp_chat_table", "user_data_info", false);
                    if (TextUtils.isEmpty(json)) {
                        // With no stored profile, a new one is seeded with the category ID and
                        // no-disturb state from the login record, the same fields saveUserData
                        // copies back.
                        cachedMyUserInfo = new MyUserInfoDataBean();
                        if (cachedUserInfo == null) {
                            cachedUserInfo = getUserInfo();
                        }
                        cachedMyUserInfo.setCategoryId(cachedUserInfo.getCategoryId());
                        cachedMyUserInfo.setIsNoDisturbing(cachedUserInfo.getIsNoDisturbing());
                    } else {
                        cachedMyUserInfo = GsonUtils.fromJson(json, MyUserInfoDataBean.class);
                    }
                }
            }
        }
        return cachedMyUserInfo;
    }

    public static int getSex() {
        if (getUserData() != null) {
            return getUserData().getSex();
        }
        return 0;
    }

    public static int getCachedUserId() {
        if (cachedUserInfo == null)
            return 0;
        return cachedUserInfo.getUserId();
    }


    public static int getUserId() {
        if (cachedUserInfo == null)
            cachedUserInfo = getUserInfo();
        int id;
        // A positive cached ID wins. Otherwise the stored user_id long is read and narrowed to
        // int.
        if (cachedUserInfo.getUserId() > 0) {
            id = cachedUserInfo.getUserId();
        } else {
            id = (int) PrefsHelper.getLong(SdkInitializer.getApp(), "sp_chat_table", "user_id", 0L, false);
        }
        if (id == 0) {
            // An ID of 0 triggers logout if an activity for the /VideoChat/VideoChatClassService
            // route is in the stack. The 0 is still returned.
            if (ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/VideoChatClassService"))) {
                UserSessionUtils.logout();
            }
        }
        return id;
    }

    public static UserInfoRes getUserInfo() {
        if (cachedUserInfo == null) {
            String json = PrefsHelper.getString(SdkInitializer.getApp(), "sp_chat_table", "user_info", false);
            if (TextUtils.isEmpty(json)) {
                cachedUserInfo = new UserInfoRes();
            } else {
                cachedUserInfo = GsonUtils.fromJson(json, UserInfoRes.class);
            }
        }
        return cachedUserInfo;
    }

    public static String getUserKey() {
        if (cachedUserInfo == null)
            cachedUserInfo = getUserInfo();
        // An empty cached key is filled from the user_key entry and written into the cache only,
        // not to storage.
        String key = cachedUserInfo.getUserKey();
        if (TextUtils.isEmpty(key)) {
            key = PrefsHelper.getString(SdkInitializer.getApp(), "sp_chat_table", "user_key", false);
            cachedUserInfo.setUserKey(key);
        }
        return key;
    }

    public static String getPhoneNumber() {
        // Logged-in users get the profile's number. Otherwise the number comes from the separate
        // sp_user_phone_number store, which clearUserData leaves in place.
        if (isLoggedIn()) {
            return getUserData().getPhoneNumber();
        }
        return PrefsHelper.getString(SdkInitializer.getApp().getApplicationContext(), "sp_user_phone_number", "phone_number", false);
    }


    public static long getVcoinAmount() {
        if (cachedMyUserInfo == null)
            cachedMyUserInfo = getUserData();
        return cachedMyUserInfo.getMyVcoinAmount();
    }

    public static boolean isLoggedIn() {
        // Reads storage directly, bypassing both caches, and needs both a non-zero ID and a
        // non-empty key. For example, ID 42 with an empty key counts as logged out.
        long id = PrefsHelper.getLong(SdkInitializer.getApp(), "sp_chat_table", "user_id", 0L, false);
        String key = PrefsHelper.getString(SdkInitializer.getApp(), "sp_chat_table", "user_key", false);
        return !(id == 0 || TextUtils.isEmpty(key));
    }

    public static boolean isChild() {
        if (cachedUserInfo == null)
            cachedUserInfo = getUserInfo();
        return cachedUserInfo.isChild();
    }


    public static boolean isHost() {
        return getUserData().getIsHost() == 1;
    }

    public static boolean isImConnected() {
        // Also requires the IM SDK's login status to equal 1.
        return isLoggedIn() && TIMManager.getInstance().getLoginStatus() == 1;
    }

    public static boolean isUserInfoDirty() {
        return userInfoDirty;
    }

    public static boolean isBigvFlag() {
        return bigvFlag;
    }

    public static boolean isSuperManager() {
        if (cachedUserInfo == null)
            cachedUserInfo = getUserInfo();
        return cachedUserInfo.getIsSuperManager() == 1;
    }

    public static void saveUserData(MyUserInfoDataBean newMyUserInfo) {
        // The passed bean becomes the cache before the sync, so later getUserData calls return it.
        cachedMyUserInfo = newMyUserInfo;
        if (cachedUserInfo == null)
            cachedUserInfo = getUserInfo();
        cachedUserInfo.setCategoryId(cachedMyUserInfo.getCategoryId());
        cachedUserInfo.setIsNoDisturbing(cachedMyUserInfo.getIsNoDisturbing());
        String usergDataJson = GsonUtils.toJson(cachedMyUserInfo);
        String jsonStr = GsonUtils.toJson(cachedUserInfo);
        // Both JSON entries are written on every call, which keeps user_data_info and user_info in
        // agreement.
        PrefsHelper.putString(SdkInitializer.getApp(), "sp_chat_table", "user_data_info", usergDataJson, false);
        PrefsHelper.putString(SdkInitializer.getApp(), "sp_chat_table", "user_info", jsonStr, false);
    }

    public static void savePhoneNumber(String phoneNumber) {
        // Empty numbers are ignored, so a stored number is never overwritten with a blank one.
        if (!TextUtils.isEmpty(phoneNumber))
            PrefsHelper.putString(SdkInitializer.getApp().getApplicationContext(), "sp_user_phone_number", "phone_number", phoneNumber, false);
    }

    /**
     * set {@link #userInfoDirty} to false
     */
    public static void saveUserInfo(UserInfoRes newUserInfo) {
        userInfoDirty = false;
        long userId = newUserInfo.getUserId();
        String userKey = newUserInfo.getUserKey();
        // A zero ID or empty key in the new record is filled from the current values, so a partial
        // record keeps the existing ID and key. Non-empty values also update the separate user_id
        // and user_key entries.
        if (userId != 0) {
            PrefsHelper.putLong(SdkInitializer.getApp(), "sp_chat_table", "user_id", userId, false);
        } else {
            newUserInfo.setUserId(UserManager.getUserId());
        }
        if (TextUtils.isEmpty(userKey)) {
            newUserInfo.setUserKey(UserManager.getUserKey());
        } else {
            PrefsHelper.putString(SdkInitializer.getApp(), "sp_chat_table", "user_key", userKey, false);
        }
        // The cache is replaced only after the fills above, because getUserId and getUserKey read
        // the old cached record.
        cachedUserInfo = newUserInfo;
        String json = GsonUtils.toJson(newUserInfo);
        PrefsHelper.putString(SdkInitializer.getApp(), "sp_chat_table", "user_info", json, false);
    }


}
