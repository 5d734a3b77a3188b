/*
 * Describes one purchasable VIP plan, which is passed whole to VipViewModel.startPay. It carries
 * the name, remark and price as strings that start empty, the int plan code vipType, and an
 * isSelected flag. The string setters run b_2.j before storing, while the int and boolean setters
 * store directly.
 */
package com.ant.helper.launcher.module.vip.model;

import u2.b_2;

public final class VipType {
    public static final int $stable = 8;
    private String vipName = "";
    private String remark = "";
    /**
     * The price is kept as text, so no numeric handling of it happens in this class.
     */
    private String vipPrice = "";
    private boolean isSelected;
    private int vipType;

    public final String getVipName() {
        return this.vipName;
    }

    public final void setVipName(String vipName) {
        b_2.j(vipName, "<set-?>");
        this.vipName = vipName;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public final String getVipPrice() {
        return this.vipPrice;
    }

    public final void setVipPrice(String vipPrice) {
        b_2.j(vipPrice, "<set-?>");
        this.vipPrice = vipPrice;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(String remark) {
        b_2.j(remark, "<set-?>");
        this.remark = remark;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
