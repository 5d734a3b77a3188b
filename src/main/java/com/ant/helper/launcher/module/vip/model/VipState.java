/*
 * Snapshot of an account's VIP status together with related settings: a name, the isVip flag, a
 * plan code, an expiry time, a chat group string, a remote data switch and TTS fields. String
 * fields start empty, and their setters pass the value to b_2.j before storing it.
 */
package com.ant.helper.launcher.module.vip.model;

import u2.b_2;

public final class VipState {
    public static final int $stable = 8;
    private String name = "";
    private boolean isVip;
    /**
     * Starts at -1, while the other numeric fields start at zero, so a state that was never given
     * a plan code reads -1 rather than plan 0.
     */
    private int vipType = -1;
    private long expiredTime;
    private String chatGroup = "";
    /**
     * A boxed Integer that starts null, so a value that was never set stays distinguishable from
     * 0. Code that unboxes it must handle null.
     */
    private Integer remoteDataSwitch;
    private String tts = "";
    private boolean ttsOnline;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        b_2.j(name, "<set-?>");
        this.name = name;
    }

    public final boolean isVip() {
        return this.isVip;
    }

    public final void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public final long getExpiredTime() {
        return this.expiredTime;
    }

    public final void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public final String getChatGroup() {
        return this.chatGroup;
    }

    public final void setChatGroup(String chatGroup) {
        b_2.j(chatGroup, "<set-?>");
        this.chatGroup = chatGroup;
    }

    public final Integer getRemoteDataSwitch() {
        return this.remoteDataSwitch;
    }

    public final void setRemoteDataSwitch(Integer remoteDataSwitch) {
        this.remoteDataSwitch = remoteDataSwitch;
    }

    public final String getTts() {
        return this.tts;
    }

    public final void setTts(String tts) {
        b_2.j(tts, "<set-?>");
        this.tts = tts;
    }

    public final boolean getTtsOnline() {
        return this.ttsOnline;
    }

    public final void setTtsOnline(boolean ttsOnline) {
        this.ttsOnline = ttsOnline;
    }
}
