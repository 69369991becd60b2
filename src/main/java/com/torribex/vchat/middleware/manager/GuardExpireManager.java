/*
 * Remembers, for each target user, the time string at which a guard-expiry message was last sent,
 * so the message goes out at most once per such string. The list is stored as JSON in the
 * SP_GUARD_EXPIRE_MSG_TIME store under the logged-in user's ID and cached in the static
 * guardExpireList. shouldSendExpireMsg compares an entry's time with
 * DateUtils.getCurrentTimeString(), and markExpireMsgSent replaces or appends the entry and writes
 * the whole list back.
 */
package com.torribex.vchat.middleware.manager;

import com.google.gson.reflect.TypeToken;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.SendGuradExpirTimeBean;
import com.torribex.vchat.middleware.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class GuardExpireManager {
    public static List<SendGuradExpirTimeBean> guardExpireList;

    /**
     * Storage is read only while the field is null, so later calls reuse the in-memory list.
     */
    public static void loadGuardExpireList() {
        if (guardExpireList == null) {
            guardExpireList = GsonUtils.fromJsonType(PrefsHelper.getString(SdkInitializer.getApp(),
                    "SP_GUARD_EXPIRE_MSG_TIME", UserManager.getUserId() + "", true),
                    new TypeToken<List<SendGuradExpirTimeBean>>() {
                    });
        }
    }


    public static boolean shouldSendExpireMsg(int userId) {
        loadGuardExpireList();
        // Defaults to true, so a user with no entry, or an empty or absent list, is sent to.
        boolean shouldSent = true;
        if (guardExpireList != null) {
            for (int i = 0; i < guardExpireList.size(); i++) {
                if (userId == guardExpireList.get(i).getUserId()) {
                    String now = DateUtils.getCurrentTimeString();
                    if (guardExpireList.get(i).getTime().equals(now)) {
                        //今天发过了,不要发
                        shouldSent = false;
                    }
                }
            }
        }
        return shouldSent;
    }

    public static void markExpireMsgSent(int userId) {
        SendGuradExpirTimeBean bean = new SendGuradExpirTimeBean();
        String currentTimeString = DateUtils.getCurrentTimeString();
        bean.setUserId(userId);
        bean.setTime(currentTimeString);
        loadGuardExpireList();
        if (guardExpireList != null) {
            boolean flag = false;
            // When the last index passes with no match, the bean is appended. The loop then
            // reaches that appended bean, which matches userId and is set again, so the user keeps
            // one entry.
            for (int i = 0; i < guardExpireList.size(); i++) {
                if (userId == guardExpireList.get(i).getUserId()) {
                    flag = true;
                    guardExpireList.set(i, bean);
                }
                if (i == guardExpireList.size() - 1 && !flag) {
                    guardExpireList.add(bean);
                }
            }
            // An empty loaded list skips the loop entirely, so the bean is added here instead.
            if (guardExpireList.isEmpty()) {
                guardExpireList.add(bean);
            }
        } else {
            guardExpireList = new ArrayList<>();
            guardExpireList.add(bean);
        }
        // The whole list is serialized and stored on every call.
        String json = GsonUtils.toJson(guardExpireList);
        PrefsHelper.putString(SdkInitializer.getContext(), "SP_GUARD_EXPIRE_MSG_TIME", UserManager.getUserId() + "", json, true);
    }
}
