/*
 * Turns a parsed command into an action: device toggles and spoken answers run at once, while
 * WeChat and SMS tasks are staged in shared fields before WeChat or the messaging app opens. Those
 * fields are the target name, the message text, a TYPE_ code and the autoFlow flag. Every public
 * entry first passes checkVip, which blocks non-VIP users with a dialog and requests a VIP sync on
 * every fifth permitted use. The staged fields stay set until stopAutoFlow resets them.
 */
package com.ant.helper.launcher.service

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.launchApp
import com.ant.helper.launcher.common.toast
import com.ant.helper.launcher.common.extensions.permission
import com.ant.helper.launcher.common.http.YiYanResp
import com.ant.helper.launcher.models.ContactModel
import com.ant.helper.launcher.module.desktop.widget.TimeWidget
import com.ant.helper.launcher.module.desktop.widget.WeatherWidget
import com.ant.helper.launcher.module.setting.ConfirmDialog
import com.ant.helper.launcher.module.vip.VipActivity
import com.ant.helper.launcher.module.vip.util.VipUtil
import com.ant.helper.launcher.util.DeviceControlUtils
import com.ant.helper.launcher.util.TTSUtil
import com.google.gson.Gson

object AutoHelper {
    val TAG = AutoHelper::class.java.simpleName!!
    /**
     * Set by the staging branches and by startMMS. Cleared by stopAutoFlow, or by startMMS when no
     * app handles the SMS intent.
     */
    var autoFlow = false // 是否自动流程
    /**
     * Usually a WeChat display name, but startMMS stores a phone number here instead.
     */
    var autoWeChatUserName = ""
    var sendTxtAuto = ""
    /**
     * Holds one of the TYPE_ constants from AutoHelperKt.kt, naming the staged task.
     */
    var type = TYPE_CALL_WECHAT_VIDEO

    /**
     * type is not reset, so it keeps the last staged code.
     */
    fun stopAutoFlow() {
        autoFlow = false
        sendTxtAuto = ""
        autoWeChatUserName = ""
    }

    /**
     * Commands that name a person need a resolved contact. A null contact shows a toast naming
     * order.user and stops the command.
     */
    private fun checkUser(context: Context, order: YiYanResp): Boolean {
        if (order.contact == null) {
            context.toast("未找到${order.user},请检查是否添加了此名称的联系人")
            return false
        }
        return true
    }

    fun start(context: Context, order: YiYanResp) {
        if (!checkVip(context)) return

        d(TAG, "order ${Gson().toJson(order)}")
        // An action that matches no branch ends after this toast and the log line.
        context.toast(order.action)
        when(order.action) {
            "发微信" -> {
                if (!checkUser(context, order)) return
                autoWeChatUserName = order.contact!!.wechatName
                sendTxtAuto = order.msg
                // 0 equals TYPE_SEND_WECHAT_TXT.
                type = 0
                autoFlow = true
                context.launchApp("com.tencent.mm", "")
            }
            "微信视频" -> {
                if (!checkUser(context, order)) return
                startWeChatVideoCall(context, order.contact!!)
            }
            "微信语音" -> {
                if (!checkUser(context, order)) return
                startWeChatAudioCall(context, order.contact!!)
            }
            "发短信" -> {
                if (!checkUser(context, order)) return
                startMMS(context, order)
            }
            "打电话" -> {
                if (!checkUser(context, order)) return
                startPhoneCall(context, order.contact!!)
            }
            "打开WIFI"-> DeviceControlUtils.toggleWiFi(context, true)
            "关闭WIFI"-> DeviceControlUtils.toggleWiFi(context, false)
            "WI-FI"-> DeviceControlUtils.toggleWiFi(context, true)
            "打开蓝牙"-> DeviceControlUtils.toggleBluetooth(context, true)
            "关闭蓝牙"-> DeviceControlUtils.toggleBluetooth(context, false)
            "蓝牙"-> DeviceControlUtils.toggleBluetooth(context, true)
            "增加音量"-> DeviceControlUtils.increaseVolume(context)
            "减少音量"-> DeviceControlUtils.decreaseVolume(context)
            "打开手电筒"-> DeviceControlUtils.toggleFlashlight(context, true)
            "手电筒"-> DeviceControlUtils.toggleFlashlight(context, true)
            "关闭手电筒"-> DeviceControlUtils.toggleFlashlight(context, false)
            "扫一扫", "微信扫一扫"-> {
                // open WeChat directly on its scanner screen
                val intent = Intent()
                intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                // NEW_TASK lets the start work from a non-Activity context. CLEAR_TOP reuses an
                // existing LauncherUI instance. No staged field changes on this path.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.action = Intent.ACTION_VIEW
                context.startActivity(intent)
            }
            "收款码", "付款码"-> {
                // Defaults to pay. Only the exact action "收款码" switches to receive, so "付款码" keeps
                // TYPE_WECHAT_CODE_PAY.
                type = TYPE_WECHAT_CODE_PAY
                if (order.action == "收款码") {
                    type = TYPE_WECHAT_CODE_RECEIVE
                }
                autoFlow = true
                context.launchApp("com.tencent.mm", "")
            }
            "发红包"-> {
                if (!checkUser(context, order)) return
                autoWeChatUserName = order.contact!!.wechatName
                type = TYPE_SEND_WECHAT_RED_PACKET
                autoFlow = true
                context.launchApp("com.tencent.mm", "")
            }
            "缩小字体", "放大字体", "字体"-> {
                // Only the flag is raised here, so type and the target keep whatever the previous
                // task left.
                autoFlow = true
                DeviceControlUtils.changeSystemFontSize(context)
            }
            "问天气" -> TTSUtil.speak(WeatherWidget.getSpeakText())
            "问时间" -> TTSUtil.speak(TimeWidget.getSpeakTime())
        }
    }

    fun startPhoneCall(context: Context, contactModel: ContactModel) {
        if (!checkVip(context)) return

        val uri: Uri = Uri.parse("tel:${contactModel.phoneNumber}")
        // ACTION_CALL requires the CALL_PHONE permission, hence the permission wrapper around
        // startActivity.
        val intent = Intent(Intent.ACTION_CALL, uri)
        context.permission(Manifest.permission.CALL_PHONE) {
            context.startActivity(intent)
        }
    }

    fun startWeChatAudioCall(context: Context, contactModel: ContactModel) {
        if (!checkVip(context)) return

        // Audio and video calls differ only in the type code stored.
        autoFlow = true
        autoWeChatUserName = contactModel.wechatName
        type = TYPE_CALL_WECHAT_AUDIO
        context.launchApp("com.tencent.mm", "")
    }

    fun startWeChatVideoCall(context: Context, contactModel: ContactModel) {
        if (!checkVip(context)) return

        autoFlow = true
        autoWeChatUserName = contactModel.wechatName
        type = TYPE_CALL_WECHAT_VIDEO
        context.launchApp("com.tencent.mm", "")
    }

    private fun startMMS(context: Context, order: YiYanResp) {
        if (!checkVip(context)) return

        autoFlow = true
        // contact is non-null because start ran checkUser. No app for the SMS screen ends the flow.
        if (context.sendSms(order.contact!!.phoneNumber, order.msg)) {
            autoFlow = false
            return
        }
        // On success the phone number becomes the target, type becomes TYPE_SEND_MMS, and autoFlow
        // stays true.
        autoWeChatUserName = order.contact!!.phoneNumber
        type = TYPE_SEND_MMS
    }

    // count for sync vip info
    private var vipFeatureCount = 0

    /**
     * For a non-VIP user it requests a sync, then shows a toast and a confirm dialog that opens
     * VipActivity, and returns false. That path casts context to AppCompatActivity, so callers
     * must pass one. For a VIP user it counts the use and returns true.
     */
    private fun checkVip(context: Context): Boolean {
        if (!VipUtil.isVip()) {
            syncVipInfo()
            context.toast(com.ant.helper.launcher.R.string.feature_require_vip)
            ConfirmDialog.newInstance(context.getString(com.ant.helper.launcher.R.string.feature_require_vip)) {
                VipActivity.launch(context)
            }.show((context as AppCompatActivity).supportFragmentManager)
            return false
        }
        vipFeatureCount++
        if (vipFeatureCount == 5) {
            syncVipInfo()
            vipFeatureCount = 0
        }
        return true
    }

    /**
     * Defaults to a no-op, so syncs before addSyncInfoCallBack do nothing. Each new registration
     * replaces the previous callback.
     */
    private var callback: (() -> Unit) = {}

    fun addSyncInfoCallBack(callback: (() -> Unit)) {
        this.callback = callback
    }

    private fun syncVipInfo() {
        callback.invoke()
    }

}
