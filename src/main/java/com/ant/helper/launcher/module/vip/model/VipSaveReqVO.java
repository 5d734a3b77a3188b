/*
 * Holds a device id, an account and an int plan code together. Both strings start empty and
 * vipType starts at 0 until set. The string setters pass their argument to b_2.j before storing
 * it.
 */
package com.ant.helper.launcher.module.vip.model;

import u2.b_2;

public final class VipSaveReqVO {
    public static final int $stable = 8;
    private String deviceId = "";
    private String account = "";
    private int vipType;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        b_2.j(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(String account) {
        b_2.j(account, "<set-?>");
        this.account = account;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
