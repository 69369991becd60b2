// Stand-in for the Aliyun mobile push SDK: registers and binds on this device only, hands back a device id, delivers nothing.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
