/*
 * Declares the integer codes for home-screen action types, each a distinct value from 0 to 23,
 * stored in Action.type and switched on by ActionsToBean. The Companion instance carries no
 * members.
 */
package com.ant.helper.launcher.module.home.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionType {

    public static final int ALIPAY_CODE_PAY = 15;
    public static final int ALIPAY_CODE_RECEIVE = 16;
    public static final int ALIPAY_SCAN = 14;
    /**
     * ActionsToBean compares Action.type with literal numbers instead of these names, so changing
     * a value here also means changing those literals. There, 8, 9, 10, 20 and 21 select the
     * battery, time, weather, audio and widget cards.
     */
    public static final int APP = 0;
    public static final int APP_WIDGET = 21;
    public static final int BATTERY_INFO = 8;
    public static final int CARD_AUDIO_LIST = 20;
    public static final int CARD_CALL = 18;
    public static final int CARD_CALL_HIS = 19;
    public static final int CARD_CONTACT = 17;
    public static final int CARD_LOCAL_ALBUM = 23;
    public static final int CARD_LOCAL_VIDEO = 22;
    public static final int FLASH_LIGHT = 1;
    public static final int LOCK_SCREEN = 11;
    public static final int PLAY_PHOTO = 13;
    public static final int PLAY_VIDEO = 12;
    public static final int SWITCH_BLUETOOTH = 7;
    public static final int SWITCH_FONT = 6;
    public static final int SWITCH_WIFI = 5;
    public static final int TIME_INFO = 9;
    public static final int WEATHER_INFO = 10;
    public static final int WECHAT_CODE_PAY = 3;
    public static final int WECHAT_CODE_RECEIVE = 4;
    public static final int WECHAT_SCAN = 2;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
