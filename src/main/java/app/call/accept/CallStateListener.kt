/*
 * A singleton PhoneStateListener that turns call-state events into three shared flags: ringing,
 * onCall and tap. startListening must run first. It registers with TelephonyManager only when the
 * minimal_accept_call_page setting is off and PermissionUtils grants access. On ringing it
 * requests caller contact info. On off-hook it marks the call active. On idle after a call it
 * clears the flags, calls ForceLauncher.tryLaunch and stops TTS. DeviceActionTask.ANSWER_CALL
 * reads and writes the same flags.
 */
package app.call.accept

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.binding.AppHolder
import app.binding.LauncherHolder
import app.callback.DebugLog
import app.common.VersionChecker
import app.common.dialogs.SystemUtils
import app.common.validateLogArgs
import app.data.AppContactRepository
import app.force.ForceLauncher
import app.launcher.actions.CallerAction
import app.permission.PermissionUtils
import app.tts2.TtsManager

object CallStateListener : android.telephony.PhoneStateListener() {
    /**
     * Stays null until startListening gets past both of its checks.
     */
    var telephonyManager: TelephonyManager? = null
    /**
     * Set by CALL_STATE_RINGING and cleared by off-hook, by idle, or by
     * DeviceActionTask.ANSWER_CALL.
     */
    var ringing: Boolean = false
    var onCall: Boolean = false
    var tap: Boolean = false

    fun showToast() {
        SystemUtils.showToastResource(com.ant.helper.launcher.R.string.minimal_accept_call_toast, AppHolder.getAppContext())
    }

    /**
     * Without registration no call events arrive here, so all three flags keep their current
     * values.
     */
    fun startListening(context: Context) {
        // 极简接听页开启时不注册 PhoneStateListener。
        if (AppContactRepository.getInstance().settings
                .getBoolean("minimal_accept_call_page", false)
        ) {
            validateLogArgs(
                "AcceptSysCall",
                "init: 极简接听页已开启（默认拨号器），跳过 PhoneStateListener"
            )
            return
        }
        if (!PermissionUtils.isGranted(context)) return
        telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // LISTEN_CALL_STATE limits the callbacks this listener receives to onCallStateChanged.
        telephonyManager!!.listen(this, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
        // Example: a missed call delivers RINGING and then IDLE, and ringing=true lets the idle
        // branch run. An answered call goes RINGING, then OFFHOOK (onCall=true, ringing=false),
        // then IDLE, and onCall lets the idle branch run once.
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                ringing = true
                DebugLog.logMessage("onCallStateChanged: 来电", phoneNumber, "AcceptSysCall")
                // The contact lookup is skipped when the number is null or blank, or when
                // VersionChecker.isSupported() is false.
                if (!phoneNumber.isNullOrBlank()) {
                    if (VersionChecker.isSupported()) {
                        LauncherHolder.getViewModel().getContactInfo(
                            phoneNumber,
                            CallerAction(phoneNumber)
                        )
                    }
                }
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {
                DebugLog.logMessage("onCallStateChanged: 接听", phoneNumber, "AcceptSysCall")
                onCall = true
                ringing = false
                TtsManager.speaking = false
            }

            TelephonyManager.CALL_STATE_IDLE -> {
                // An IDLE event that follows no ringing or off-hook state skips tryLaunch and the
                // flag reset.
                if (onCall || ringing) {
                    DebugLog.logMessage("onCallStateChanged: 挂断", phoneNumber, "AcceptSysCall")
                    onCall = false
                    ringing = false
                    tap = false
                    ForceLauncher.tryLaunch("sys_call_off", true)
                }
                // TTS is stopped on every idle event, whether or not the branch above ran.
                TtsManager.speaking = false
                TtsManager.stopPlayback()
            }
        }
    }
}
