// Stand-in for the Weibo open SDK (com.sina.weibo.sdk): no Weibo app on this device, so sign-in and share
// answer an error; the served AAR cannot run here (its native library is built for Android devices only).
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
