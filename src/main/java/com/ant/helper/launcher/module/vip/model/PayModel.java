package com.ant.helper.launcher.module.vip.model;

/**
 * WeChat Pay order returned by the server: the fields of a WeChat PayReq (prepay id, nonce,
 * timestamp, signature) and the app's own order id used to poll the payment result. Read from
 * JSON by Gson, so the field names are the JSON keys.
 */
public final class PayModel {
    public static final int $stable = 8;
    private String prepayid = "";
    private String noncestr = "";
    private String timestamp = "";
    private String sign = "";
    private String orderId = "";

    public final String getPrepayid() {
        return this.prepayid;
    }

    public final String getNoncestr() {
        return this.noncestr;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getOrderId() {
        return this.orderId;
    }
}
