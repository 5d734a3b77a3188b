/*
 * Holds the result of a payment check for one order: a success flag, the order id and a VIP token.
 * The token starts empty and its setter goes through b_2.j. orderId starts null and its setter
 * stores any value, null included.
 */
package com.ant.helper.launcher.module.vip.model;

import u2.b_2;

public final class PayResult {
    public static final int $stable = 8;
    private boolean success;
    private String orderId;
    private String vipToken = "";

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getVipToken() {
        return this.vipToken;
    }

    public final void setVipToken(String vipToken) {
        b_2.j(vipToken, "<set-?>");
        this.vipToken = vipToken;
    }
}
