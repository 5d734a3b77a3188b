/*
 * Holds one contact profile: names, phone, email, avatar, call config, an auth code, a set of
 * boolean call and display switches, and a card span and sort position. Text fields start with
 * non-null defaults. Each text setter except setAvatar rejects null, so id, updateTimeLocal, webId
 * and avatar are the nullable values. isComplete reads the text fields through k_2.F0, and getSort
 * and setSort expose the sort field for Sortable.
 */
package app.profile.model;

import K7.k_2;

import com.ant.helper.launcher.module.home.model.Sortable;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile implements Sortable {
    public Long id;
    public String avatar;
    public Long updateTimeLocal;
    public Long webId;
    /**
     * These non-null defaults let isComplete pass the text fields to k_2.F0 without checking them
     * for null first.
     */
    public String realName = "";
    public String nickName = "";
    public String wechatName = "";
    public String phoneNumber = "";
    public String callConfig = "";
    public String email = "";
    public boolean autoAudio;
    public boolean autoVideo;
    public boolean autoSysCall;
    public boolean sosHelper;
    public boolean hideHome;
    public boolean smsCommand;
    public boolean callFailNotification;
    /**
     * Starts as white in hex form, and setColor never stores null here.
     */
    public String color = "#ffffff";
    public boolean auth;
    /**
     * Starts at 4 until setSpan changes it.
     */
    public int span = 4;
    public int sort;
    public String authCode = "";

    @Override // com.ant.helper.launcher.module.home.model.Sortable
    public final int getSort() {
        return this.sort;
    }

    @Override // com.ant.helper.launcher.module.home.model.Sortable
    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns true only when k_2.F0 holds for realName, nickName, wechatName, phoneNumber, email,
     * callConfig and authCode, and avatar is null or also passes k_2.F0. The first five fields are
     * tested together and the method returns false at the first one that fails, before avatar is
     * read.
     */
    public final boolean isComplete() {
        if (!k_2.F0(this.realName) || !k_2.F0(this.nickName) || !k_2.F0(this.wechatName) || !k_2.F0(this.phoneNumber) || !k_2.F0(this.email)) {
            return false;
        }
        // avatar is the one nullable text field, so null is tested before k_2.F0 is called on it.
        String avatar = this.avatar;
        return (avatar == null || k_2.F0(avatar)) && k_2.F0(this.callConfig) && k_2.F0(this.authCode);
    }

    public final void setId(Long id) {
        this.id = id;
    }

    /**
     * Unlike the other text setters, accepts null.
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setUpdateTimeLocal(Long updateTimeLocal) {
        this.updateTimeLocal = updateTimeLocal;
    }

    public final void setWebId(Long webId) {
        this.webId = webId;
    }

    /**
     * Rejects null, keeping the non-null default in place for isComplete.
     */
    public final void setRealName(String realName) {
        Intrinsics.checkNotNullParameter(realName, "<set-?>");
        this.realName = realName;
    }

    public final void setNickName(String nickName) {
        Intrinsics.checkNotNullParameter(nickName, "<set-?>");
        this.nickName = nickName;
    }

    public final void setWechatName(String wechatName) {
        Intrinsics.checkNotNullParameter(wechatName, "<set-?>");
        this.wechatName = wechatName;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setCallConfig(String callConfig) {
        Intrinsics.checkNotNullParameter(callConfig, "<set-?>");
        this.callConfig = callConfig;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setAutoAudio(boolean autoAudio) {
        this.autoAudio = autoAudio;
    }

    public final void setAutoVideo(boolean autoVideo) {
        this.autoVideo = autoVideo;
    }

    public final void setAutoSysCall(boolean autoSysCall) {
        this.autoSysCall = autoSysCall;
    }

    public final void setSosHelper(boolean sosHelper) {
        this.sosHelper = sosHelper;
    }

    public final void setHideHome(boolean hideHome) {
        this.hideHome = hideHome;
    }

    public final void setSmsCommand(boolean smsCommand) {
        this.smsCommand = smsCommand;
    }

    public final void setCallFailNotification(boolean callFailNotification) {
        this.callFailNotification = callFailNotification;
    }

    public final void setColor(String color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.color = color;
    }

    public final void setAuth(boolean auth) {
        this.auth = auth;
    }

    public final void setSpan(int span) {
        this.span = span;
    }

    public final void setAuthCode(String authCode) {
        Intrinsics.checkNotNullParameter(authCode, "<set-?>");
        this.authCode = authCode;
    }
}
