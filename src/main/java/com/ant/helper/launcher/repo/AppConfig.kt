/*
 * Exposes the app's shared preferences as typed properties, each tied to one key from AppConfigKt.
 * A getter returns false or 0 when its key was never written. A setter saves through apply(), so
 * the new value can be read back at once while the disk write finishes later.
 */
package com.ant.helper.launcher.repo

import android.content.Context
import com.ant.helper.launcher.common.extensions.getSharedPrefs

open class AppConfig(val context: Context) {
    private val prefs = getSharedPrefs(context)

    companion object {
        // Builds a new instance on every call, and no shared object is kept. VipUtil and
        // Repository each create their own instance.
        fun newInstance(context: Context): AppConfig {
            return AppConfig(context)
        }
    }

    var sosSwitch: Boolean
        // 是否开启SOS
        get() = prefs.getBoolean(SWITCH_SOS, false)
        set(isOpen) = prefs.edit().putBoolean(SWITCH_SOS, isOpen).apply()

    var locationSwitch: Boolean
        // 是否开启位置上报
        get() = prefs.getBoolean(SWITCH_LOCATION, false)
        set(isOpen) = prefs.edit().putBoolean(SWITCH_LOCATION, isOpen).apply()

    var dockBarInit: Boolean
        //是否已经进行过dockbar初始化
        get() = prefs.getBoolean(DOCK_BAR_INIT, false)
        set(isInit) = prefs.edit().putBoolean(DOCK_BAR_INIT, isInit).apply()

    var desktopInit: Boolean
        //app桌面是否已经进行初始化
        get() = prefs.getBoolean(DESKTOP_INIT, false)
        set(isInit) = prefs.edit().putBoolean(DESKTOP_INIT, isInit).apply()

    var ttsSpeak: Boolean
        //是否开启tts播放
        get() = prefs.getBoolean(TTS_SPEAK, false)
        set(ttsSwitch) = prefs.edit().putBoolean(TTS_SPEAK, ttsSwitch).apply()

    var showGlobalButton: Boolean
        // 是否显示全局按钮
        get() = prefs.getBoolean(GLOBAL_BUTTON, false)
        set(open) = prefs.edit().putBoolean(GLOBAL_BUTTON, open).apply()

    /**
     * The default of 0 means never set. VipUtil counts any positive value as VIP and does not
     * compare it with the current time.
     */
    var vipExpiredTime: Long
        //vip失效时间
        get() = prefs.getLong(VIP_EXPIRED_TIME, 0)
        set(expiredTime) = prefs.edit().putLong(VIP_EXPIRED_TIME, expiredTime).apply()

    var licenceShow: Boolean
        // 协议是否已经展示过
        get() = prefs.getBoolean(LICENCE_SHOW, false)
        set(show) = prefs.edit().putBoolean(LICENCE_SHOW, show).apply()

}
