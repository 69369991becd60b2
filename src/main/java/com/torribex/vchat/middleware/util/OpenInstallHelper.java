/*
 * Asks the OpenInstall SDK for the install parameters and passes them to an optional callback. It
 * also reports conversion events to the SDK.
 */
package com.torribex.vchat.middleware.util;

import android.text.TextUtils;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstallHelper {
    /**
     * The call is asynchronous, and results arrive later in onInstall. With a null callback the
     * result is only logged.
     */
    public static void fetchInstallData(final InstallCallback callback) {
        LogUtils.logError("OpenInstall : 开始请求");
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData data) {
                LogUtils.logError("OpenInstall : 请求成功");
                // The channel becomes the callback's source. The data string is read as JSON, so
                // {"userId":"42"} gives a userId of "42".
                String openInstallData = data.getChannel();
                String userId = data.getData();

                // 安装参数为 JSON，从中读取 userId
                String uid = "";
                // Empty data, malformed JSON or a missing userId key (getString throws
                // JSONException) leave uid empty. The callback still runs in each of these cases.
                if (!TextUtils.isEmpty(userId)) {
                    try {
                        JSONObject info = new JSONObject(userId);
                        uid = info.getString("userId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.logErrorWithTag("OpenInstall", "getInstall : err = " + e.toString());
                    }
                }

                if (callback != null) {
                    // The third argument is the whole AppData serialized by Gson.
                    callback.onInstallData(openInstallData, uid, GsonUtils.toJson(data));
                }
                LogUtils.logErrorWithTag("OpenInstall", "getInstall : installData = " + data.toString());
            }
        });
    }

    public interface InstallCallback {
        void onInstallData(String source, String userId, String gson);
    }

    public static void reportEffectPoint(String key) {
        // Records one occurrence of the effect point named by key, with the count fixed at 1.
        OpenInstall.reportEffectPoint(key, 1L);

    }
}
