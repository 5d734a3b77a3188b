/*
 * Holds the preference key names used by AppConfig. Renaming a key leaves values saved under the
 * old name unread.
 */
package com.ant.helper.launcher.repo

const val SWITCH_SOS = "switch_sos"
const val SWITCH_LOCATION = "location_switch"
const val GLOBAL_BUTTON = "global_button"
const val TTS_SPEAK = "tts_speak"
const val DESKTOP_INIT = "desktop_init"
const val DOCK_BAR_INIT = "dock_bar_init"
const val VIP_EXPIRED_TIME = "expired_time"
const val LICENCE_SHOW = "licence_show"
