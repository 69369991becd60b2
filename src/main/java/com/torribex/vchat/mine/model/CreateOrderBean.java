/*
 * Holds the fields returned when a top-up order is created: app id and order number, nonce,
 * package value, partner and prepay ids, a raw response, a sign, a timestamp and a type. Only
 * getAppOrderNo replaces null with an empty string; every other getter returns its field as
 * stored.
 */
package com.torribex.vchat.mine.model;

import com.google.gson.annotations.SerializedName;

/**
 * 创建充值订单，返回的bean
 */

public class CreateOrderBean {

    private String appId;//App ID
    private String appOrderNo;//App平台订单ID
    private String nonceStr;//随机字符串
    /**
     * The JSON key "package" is a reserved word in Java and cannot name a field, so the Gson
     * annotation binds it to packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerId;//商家商户ID
    private String prepayId;//预支付交易会话ID
    private String response;
    private String sign;//签名
    /**
     * The timestamp and type are plain ints, so an absent key leaves them at 0.
     */
    private int timeStamp;//时间戳
    private int type;//支付类型


    public String getAppId() {
        return appId;
    }

    public String getAppOrderNo() {
        // An empty string stands in for a missing order number, so callers can compare or display
        // it without a null check.
        return appOrderNo == null ? "" : appOrderNo;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getResponse() {
        return response;
    }

    public String getSign() {
        return sign;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppOrderNo(String appOrderNo) {
        this.appOrderNo = appOrderNo;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
