/*
 * Holds one server reply with a payload of type T, an error code, an error message and a success
 * flag. Gson fills errMsg from any of four JSON keys, and getErrMsg returns an empty string rather
 * than null.
 */
package com.torribex.common.base;

import com.google.gson.annotations.SerializedName;

public class ApiResult<T> {

    private T data;
    @SerializedName(value = "errMsg", alternate = {"txtMessage", "errorMsg", "errMessage"})
    private String errMsg;
    /**
     * Read and written through getErrCode and setErrCode; Gson maps it by its field name
     * errorCode.
     */
    private int errorCode;
    private boolean result;

    public T getData() {
        return data;
    }

    public int getErrCode() {
        return errorCode;
    }

    /**
     * Server message
     *
     * @return errMsg
     */
    public String getErrMsg() {
        return errMsg != null ? errMsg : "";
    }

    public boolean isResult() {
        return result;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
