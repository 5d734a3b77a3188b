/*
 * Holds a code-pay order: the pay-code URL, the order id and an int type. The strings start empty
 * and type starts at 0. Each string setter passes the value through b_2.j before assigning it.
 */
package com.ant.helper.launcher.module.vip.model;

import u2.b_2;

public final class CodePayModel {
    public static final int $stable = 8;
    private String payCodeUrl = "";
    private String orderId = "";
    private int type;

    public final String getPayCodeUrl() {
        return this.payCodeUrl;
    }

    public final void setPayCodeUrl(String payCodeUrl) {
        b_2.j(payCodeUrl, "<set-?>");
        this.payCodeUrl = payCodeUrl;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        b_2.j(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
