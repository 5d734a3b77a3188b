/*
 * Handles calls reported by the telecom system: onCallAdded sends each call by its state to
 * incoming, outgoing or active handling, and removing the last call runs onCallEnded. The
 * companion holds instance and currentCall, which MinimalAcceptCallActivity reads; the fields hold
 * the calls already handled, the MinimalAcceptCallPage and a screen wake lock. With the
 * minimal_accept_call_page preference on, the page is shown, and a ringing call on a dark or
 * locked screen also starts MinimalAcceptCallActivity. Contact lookups replace the number with a
 * name and an avatar. A callback registered on each added call turns STATE_ACTIVE into
 * onCallActive.
 */
package com.ant.helper.launcher.module.ability.call

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import app.tts2.TtsManager
import app.call.minimal.MinimalAcceptCallPage
import com.ant.helper.launcher.App
import com.ant.helper.launcher.Launcher
import common.DebugLogHelper
import common.MainHandler
import ext.runOnMain
import app.force.ForceLauncher
import app.callback.DebugLog
import page.PageManager
import app.data.AppContactRepository
import app.profile.model.UserProfile
import version.VersionChecker

class HelperInCallService : InCallService() {
    companion object {
        /**
         * Set in onCreate and cleared in onDestroy.
         */
        var instance: HelperInCallService? = null
        /**
         * The call that the activity's buttons act on: set to each newly added call, moved to the
         * last remaining call when it is removed, and null once no calls are left.
         */
        var currentCall: Call? = null

        /**
         * 获取通话的电话号码，取不到时返回空字符串。
         */
        fun getPhoneNumber(call: Call?): String {
            // For a tel: handle the scheme-specific part is the number itself, so tel:5551234
            // gives 5551234. An exception is logged and also yields an empty string.
            try {
                return call?.details?.handle?.schemeSpecificPart ?: ""
            } catch (e: Exception) {
                DebugLog.logMessage("getPhoneNumber error: ", e.message, "HelperInCallService")
                return ""
            }
        }
    }

    /**
     * Created by showCallDialog, reused for later calls, and dropped by onCallEnded.
     */
    var dialog: MinimalAcceptCallPage? = null
    /**
     * incomingCall and outgoingCall remember the call that was already handled, so repeated calls
     * to onIncomingCall or onOutgoingCall for it return early; onCallAdded and onCallEnded reset
     * both.
     */
    var incomingCall: Call? = null
    var outgoingCall: Call? = null

    // 持有 Call.Callback 引用以便 onCallRemoved 时注销
    val callCallback: Call.Callback = object : Call.Callback() {
        // Only the change to STATE_ACTIVE is acted on here; the end of a call is handled through
        // onCallRemoved.
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            if (state == Call.STATE_ACTIVE) {
                onCallActive()
            }
        }
    }

    // 新来电时点亮屏幕用的 WakeLock
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Clearing both handled-call markers lets the new call get incoming or outgoing handling even
     * while another call is still in progress.
     */
    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)

        incomingCall = null
        outgoingCall = null
        HelperInCallService.currentCall = call

        // 注册 Call.Callback 监听状态变化
        call.registerCallback(callCallback)

        val phone = getPhoneNumber(call)
        DebugLogHelper.i("HelperInCallService", "onCallAdded phone=$phone state=${call.state}")

        // A call that is already active when added shows the page only when the preference is on,
        // but onCallActive runs either way. STATE_NEW counts as outgoing only from Android Q,
        // where callDirection exists. Other states get no handling here.
        when (call.state) {
            Call.STATE_RINGING -> onIncomingCall(call, phone)
            Call.STATE_DIALING, Call.STATE_CONNECTING -> onOutgoingCall(call, phone)
            Call.STATE_ACTIVE -> {
                if (AppContactRepository.settings().preferences.getBoolean("minimal_accept_call_page", false)) {
                    showCallDialog(phone, isIncoming = false, isOutgoing = false)
                }
                onCallActive()
            }
            Call.STATE_NEW -> {
                // 判断呼叫方向
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && call.details.callDirection == Call.Details.DIRECTION_OUTGOING) {
                    onOutgoingCall(call, phone)
                }
            }
        }
    }

    /**
     * The removed call is filtered out by identity in case it is still listed in calls. When other
     * calls remain, currentCall moves to the last of them only if it pointed at the removed call,
     * and no end-of-call cleanup runs.
     */
    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        DebugLogHelper.i("HelperInCallService", "onCallRemoved")
        // 注销 Call.Callback，避免监听已移除的 Call
        call.unregisterCallback(callCallback)
        val remaining = calls.filter { it !== call }
        if (remaining.isNotEmpty()) {
            if (currentCall === call) currentCall = remaining.last()
            return
        }
        onCallEnded()
        currentCall = null
    }

    // 新来电
    fun onIncomingCall(call: Call, phoneNumber: String) {
        if (incomingCall === call) return
        incomingCall = call

        // 记录屏幕状态
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isInteractive = powerManager.isInteractive
        val isLocked = keyguardManager.isKeyguardLocked
        DebugLogHelper.i("HelperInCallService", "onIncomingCall: $phoneNumber screenOn=$isInteractive locked=$isLocked")

        // Created and acquired only once, on the main thread, with no timeout; onCallActive,
        // onCallEnded or onDestroy release it.
        runOnMain(this) {
            // 点亮屏幕
            if (wakeLock == null) {
                @Suppress("DEPRECATION")
                wakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "HelperInCallService:IncomingCall"
                )
                wakeLock?.acquire()
            }
        }

        // 默认关闭，关闭时不显示极简接听页
        val minimalPageEnabled = AppContactRepository.settings().preferences.getBoolean("minimal_accept_call_page", false)
        // With the preference off, the screen is still woken, but no page, activity, lookup or
        // announcement follows.
        if (!minimalPageEnabled) return

        // 屏幕未亮或已锁屏时启动接听页面
        if (!isInteractive || isLocked) {
            val context = app.binding.AppHolder.getAppContext()
            val intent = Intent(context, MinimalAcceptCallActivity::class.java).apply {
                putExtra("phoneNumber", phoneNumber)
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
            }
            context.startActivity(intent)
        }

        showCallDialog(phoneNumber, true, false)

        // The lookup for a ringing call also needs VersionChecker.check(). Its result reaches
        // showCaller with ringing set to true, so the caller's name can be announced.
        if (phoneNumber.isNotBlank() && VersionChecker.check()) {
            Launcher.getViewModel().getContactInfo(phoneNumber) { showCaller(it, true) }
        }
    }

    // 拨号
    fun onOutgoingCall(call: Call, phoneNumber: String) {
        if (outgoingCall === call) return
        outgoingCall = call
        DebugLogHelper.i("HelperInCallService", "onOutgoingCall: $phoneNumber")

        // 检查配置开关，关闭时使用系统通话界面
        val minimalPageEnabled = AppContactRepository.settings().preferences.getBoolean("minimal_accept_call_page", false)
        if (!minimalPageEnabled) return

        showCallDialog(phoneNumber, false, true)
        dialog?.showConnected(false, true)

        if (phoneNumber.isNotBlank()) {
            Launcher.getViewModel().getContactInfo(phoneNumber) { showCaller(it, false) }
        }
    }

    // 显示通话页面
    fun showCallDialog(phoneNumber: String, isIncoming: Boolean, isOutgoing: Boolean) {
        if (dialog == null) {
            dialog = MinimalAcceptCallPage().apply {
                setActiveCallCompanyName("")
                setActiveCallLocation("")
            }
        }

        // 根据来电 / 拨号设置不同界面状态
        dialog?.setHideAcceptButton(!isIncoming)
        if (isIncoming) {
            dialog?.showCallerInfo(phoneNumber, "")
        } else if (isOutgoing) {
            dialog?.setOutgoingDialingDisplay(phoneNumber)
        } else {
            dialog?.showCallerInfo(phoneNumber, "")
        }

        runOnMain(this) {
            dialog?.show()
        }

        if (!isIncoming) {
            dialog?.showConnected(false, true)
        }
    }

    /**
     * A caller found among the contacts shows by name and avatar; a ringing one is also announced
     * ("张三来电") when the call announce setting is on. An unknown number keeps showing the number.
     */
    fun showCaller(contact: UserProfile?, ringing: Boolean) {
        if (contact == null) return
        dialog?.showCallerInfo(contact.realName, contact.avatar ?: "")
        if (ringing && AppContactRepository.settings().preferences.getBoolean("phone_call_audio_speaker", false)) {
            // isRinging is set before the looped announcement starts; onCallActive and onCallEnded
            // clear it.
            TtsManager.isRinging = true
            TtsManager.INSTANCE.speakLooped(contact.realName + "来电")
        }
    }

    // 通话接通
    fun onCallActive() {
        DebugLogHelper.i("HelperInCallService", "onCallActive")

        runOnMain(this) {
            wakeLock?.let { if (it.isHeld) it.release() }
            wakeLock = null
        }

        val number = getPhoneNumber(currentCall)
        if (number.isNotBlank()) {
            Launcher.getViewModel().getContactInfo(number) { showCaller(it, false) }
        }

        dialog?.showConnected(true, false)

        MinimalAcceptCallActivity.instance?.runOnUiThread {
            MinimalAcceptCallActivity.instance?.updateCallState(true)
        }

        TtsManager.isRinging = false

        val speakerOn = AppContactRepository.settings().isAutoSpeakerOn()
        if (speakerOn) {
            DebugLogHelper.i("HelperInCallService", "开启免提（默认拨号器模式，直接设置）")
            // 延迟 500ms 切换到免提
            MainHandler.postDelayed(500L) {
                setAudioRoute(CallAudioState.ROUTE_SPEAKER)
            }
        }

    }

    // 通话结束
    fun onCallEnded() {
        DebugLogHelper.i("HelperInCallService", "onCallEnded")
        incomingCall = null
        outgoingCall = null

        runOnMain(this) {
            wakeLock?.let { if (it.isHeld) it.release() }
            wakeLock = null
        }

        // 关闭极简接听页
        PageManager.dismissPage("MinimalAcceptCallPage")

        dialog = null
        MinimalAcceptCallActivity.instance?.finish()

        ForceLauncher.requestLaunch("sys_call_off", true)

        TtsManager.isRinging = false
        TtsManager.resume()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        DebugLogHelper.i("HelperInCallService", "onCreate")
    }

    /**
     * The wake lock is released here as well, so a lock that is still held does not outlive the
     * service.
     */
    override fun onDestroy() {
        instance = null
        runOnMain(this) {
            wakeLock?.let { if (it.isHeld) it.release() }
            wakeLock = null
        }
        DebugLogHelper.i("HelperInCallService", "onDestroy")
        super.onDestroy()
    }
}
