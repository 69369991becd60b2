/*
 * Keeps the logged-in session and a history of past accounts, both in memory and in preferences.
 * The login response is cached in a static field after one load from its preference JSON, and
 * config and tags are taken from it lazily. saveLoginRes replaces all three and passes the user
 * data on to the account history and UserManager. Account history is a JSON list under its own
 * preference key, kept newest first, read fresh on each call and rewritten whole by each change.
 */
package com.torribex.vchat.middleware.manager;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.model.login.AccountBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.model.login.UserInfoRes;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

import java.util.ArrayList;
import java.util.List;

public class LoginCache {

    private static LoginRes loginRes;
    private static LoginRes.Config config;
    private static List<LoginRes.Tags> tags;

    /**
     * Taken from the login response on first use and kept until setConfig replaces it. When the
     * response holds no config, the lookup repeats on every call.
     */
    public static LoginRes.Config getConfig() {
        if (config == null) {
            config = getLoginRes().getConfig();
        }
        return config;
    }

    public static void setConfig(LoginRes.Config config) {
        LoginCache.config = config;
    }

    public static List<LoginRes.Tags> getTags() {
        if (tags == null) {
            tags = getLoginRes().getTags();
        }
        return tags;
    }

    public static void setTags(List<LoginRes.Tags> tags) {
        LoginCache.tags = tags;
    }

    /**
     * The preference is read on every call but parsed only while nothing is cached, so later
     * changes to the stored string are not seen once an object is cached. With no stored value an
     * empty LoginRes is cached instead.
     */
    public static LoginRes getLoginRes() {
        String strLoginRes = PrefsHelper.getString(SdkInitializer.getApp(), "sp_chat_table", "sp_login_res", false);
        if (loginRes == null) {
            if (!TextUtils.isEmpty(strLoginRes)) {
                loginRes = GsonUtils.fromJson(strLoginRes, LoginRes.class);
            } else {
                loginRes = new LoginRes();
            }
        }
        return loginRes;
    }

    /**
     * Order matters: the in-memory cache is set first, then the JSON is persisted, then history
     * and user info are written from getData. Config and tags are set next so their getters return
     * the new values without re-deriving them, and the big-v flag is reset last.
     */
    public static void saveLoginRes(LoginRes loginRes) {
        LoginCache.loginRes = loginRes;
        String strLoginRes = GsonUtils.toJson(loginRes);
        PrefsHelper.putString(SdkInitializer.getApp(), "sp_chat_table", "sp_login_res", strLoginRes, false);
        //缓存登录记录数据
        addAccountHistory(loginRes.getData());

        UserManager.saveUserInfo(loginRes.getData());
        setConfig(loginRes.getConfig());
        setTags(loginRes.getTags());

        UserManager.setBigvFlag(false);
    }

    /**
     * 获取历史登录记录
     *
     * @return AccountBean集合
     */
    public static List<AccountBean> getHistoryAccounts() {
        String strHistoryData = PrefsHelper.getString(SdkInitializer.getApp(), "sp_history_login_table", "sp_history_login_table", false);
        List<AccountBean> userDataList = TextUtils.isEmpty(strHistoryData) ? new ArrayList<>() : GsonUtils.fromJsonType(strHistoryData, new TypeToken<List<AccountBean>>() {
        });
        // Only the first 10 entries are returned, and writers that start from this list persist
        // the shortened list. Example: with 10 stored, adding one writes 11, and the next read
        // returns the 10 newest.
        if (userDataList.size() > 10) {
            userDataList = userDataList.subList(0, 10);
        }
        return userDataList;
    }

    /**
     * Removes every entry with this userId. The i-- re-examines the same index after a removal so
     * adjacent matches are not skipped. The list is rewritten after each removal and left
     * untouched when nothing matches.
     */
    public static void removeAllAccounts(long userId) {
        List<AccountBean> userDataList = getHistoryAccounts();
        for (int i = 0; i < userDataList.size(); i++) {
            if (userDataList.get(i).getUserId() == userId) {
                userDataList.remove(userDataList.get(i));
                String strHistoryData = GsonUtils.toJson(userDataList);
                PrefsHelper.putString(SdkInitializer.getApp(), "sp_history_login_table", "sp_history_login_table", strHistoryData, false);
                i--;
            }
        }
    }

    /**
     * Removes only the first matching entry, but rewrites the list even when none matches.
     */
    public static void removeAccount(long userId) {
        List<AccountBean> userDataList = getHistoryAccounts();
        for (int i = 0; i < userDataList.size(); i++) {
            if (userDataList.get(i).getUserId() == userId) {
                userDataList.remove(i);
                break;
            }
        }

        String strHistoryData = GsonUtils.toJson(userDataList);
        PrefsHelper.putString(SdkInitializer.getApp(), "sp_history_login_table", "sp_history_login_table", strHistoryData, false);
    }

    /**
     * 设置/保存历史登录的用户信息
     *
     * @param userInfo 新的用户信息
     */
    private static void addAccountHistory(UserInfoRes userInfo) {
        // Banned users (flag 1), userId 0 and empty keys are never recorded.
        if (userInfo.getBanned() == 1 || userInfo.getUserId() == 0 || TextUtils.isEmpty(userInfo.getUserKey())) {
            return;
        }

        //已存在的账户先移除，之后重新插入最前方
        List<AccountBean> userDataList = getHistoryAccounts();
        AccountBean accountBean = null;
        // Example: history [A, B, C] with a login as C becomes [C, A, B]. An existing entry keeps
        // its other fields and gets only the new id and key.
        for (int i = 0; i < userDataList.size(); i++) {
            if (userDataList.get(i).getUserId() == userInfo.getUserId()) {
                accountBean = userDataList.remove(i);
                break;
            }
        }


        if (accountBean != null) {
            accountBean.setUserId(userInfo.getUserId());
            accountBean.setUserKey(userInfo.getUserKey());
        } else {
            // A new entry is built by round-tripping the user info through JSON, so only fields
            // with matching JSON names carry over.
            accountBean = GsonUtils.fromJson(GsonUtils.toJson(userInfo), AccountBean.class);
            accountBean.setSelectType(false);
        }

        userDataList.add(0, accountBean);
        String strHistoryData = GsonUtils.toJson(userDataList);
        PrefsHelper.putString(SdkInitializer.getApp(), "sp_history_login_table", "sp_history_login_table", strHistoryData, false);

    }

    /**
     * 更新用户信息
     *
     * @param userInfo 修改账户的新信息
     */
    public static void updateAccountInfo(MyUserInfoDataBean userInfo) {
        // Updates only the first entry with the user's id, and the list is written back even when
        // no entry matches.
        List<AccountBean> userDataList = getHistoryAccounts();

        for (int i = 0; i < userDataList.size(); i++) {
            AccountBean accountBean = userDataList.get(i);
            if (accountBean.getUserId() == userInfo.getUserId()) {
                accountBean.setNumber(userInfo.getMangguoId());
                accountBean.setAvatar(userInfo.getAvatar());
                accountBean.setNickname(userInfo.getNickname());
                accountBean.setPhone(userInfo.getPhoneNumber());
                break;
            }
        }

        String strHistoryData = GsonUtils.toJson(userDataList);
        PrefsHelper.putString(SdkInitializer.getApp(), "sp_history_login_table", "sp_history_login_table", strHistoryData, false);
    }

    /**
     * Always returns false.
     */
    public static boolean isDisabled() {
        return false;
    }
}
