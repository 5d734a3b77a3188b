/*
 * Carries out a parsed command by reading order.action and then launching an external app's
 * LauncherUI, dialing, opening an SMS composer or display settings, speaking the time, toggling
 * flashlight, Wi-Fi or Bluetooth, or stepping the volume. Voice and video calls first pass
 * prepareSend, which checks the version, the accessibility service, a send counter and the
 * external app's version, in that order, and stops at the first failure. Branches that launch
 * through ActivityRestarter write the shared fields autoFlow, type, autoWeChatUserName and
 * sendTxtAuto before the launch call. resetState puts those fields and several CallState and
 * WeChatCallAccepter values back to idle. The onSendLimitReached and onSendFailed callbacks let a
 * caller react when a send is blocked.
 */
package app.contact.sync

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.accessibility.CallState
import app.accessibility3.AcceptTaskLauncher
import app.authorize.AuthorizeHelper
import app.common.dialogs.SystemUtils
import app.common.validateLogArgs
import app.data.AppSettings
import app.exit.AppExitManager
import app.permission.PermissionRequester
import app.profile.model.UserProfile
import app.accessibility3.WakeTask
import app.tts2.DeviceSwitcher
import app.tts2.IconResolver
import app.tts2.TtsManager
import app.keepalive.ui.ActivityRestarter
import app.version.VersionChecker
import app.wechat.CallStepState
import app.wechat.GroupCallAccepter
import app.wechat.WeChatCallAccepter
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.http.YiYanResp
import com.ant.helper.launcher.module.ability.ReqPermissionDialog
import com.ant.helper.launcher.module.ability.call.WeChatVersionAlertDialog
import com.ant.helper.launcher.widget.timer.TimeWidget
import com.google.gson.Gson

/**
 * 指令自动执行助手
 * 根据指令打开微信、拨打电话、发送短信以及切换手电筒、WIFI、蓝牙、音量等
 */
object AutoFlowHelper {
    /**
     * Only openLauncher sets this to true, and only when the accessibility service is on;
     * resetState clears it.
     */
    var backDesktop = false

    /** 标记：是否处于自动执行流程（区别于手动操作）*/
    var autoFlow = false

    /** 微信自动执行时使用的联系人微信号*/
    var autoWeChatUserName: String = ""

    /**  微信自动发送的文本内容*/
    var sendTxtAuto: String = ""

    /**  自动执行的微信消息类型（1：微信视频，2：微信语音）*/
    var type = 1

    /** 连续自动执行消息的计数器（用于限制发送频率）*/
    private var sendCount = 0

    /** 校验未通过时，以及发送次数每达到5次时触发*/
    var onSendLimitReached: () -> Unit = {}

    /** 无障碍权限校验失败时回调*/
    var onSendFailed: (UserProfile) -> Unit = {}


   /**
     * 将桌面切换到前台
     * @param context
     */
    fun openLauncher(context: Context) {
        // When AppExitManager reports exited, no flag is set and no activity is started.
        if (AppExitManager.isExited()) return
        // With the accessibility service off, the desktop is refreshed and started directly, and
        // autoFlow and backDesktop are left as they are.
        if (!SystemUtils.isAccessibilityServiceEnabled(Launcher.instance)) {
            Launcher.refreshDesktop()
            context.startActivity(Intent(context, Launcher::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } else {
            // Both branches set autoFlow and backDesktop; the desktop is refreshed before the
            // start only when the launcher is already in the foreground.
            if (!Launcher.instance.isForeground) {
                autoFlow = true
                backDesktop = true
            } else {
                autoFlow = true
                backDesktop = true
                Launcher.refreshDesktop()
            }
            context.startActivity(Intent(context, Launcher::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }


    /**
     * 校验接口返回里的联系人，不存在则toast提醒
     * @param context
     * @param order
     * @return
     */
    private fun checkContactExists(context: Context, order: YiYanResp): Boolean {
        // Every contact-based branch of executeOrder calls this first and returns on false, and
        // those branches rely on that when they use order.contact!! afterwards.
        if (order.contact == null) {
            SystemUtils.showToast(
                context,
                "未找到${order.user},请检查是否添加了此名称的联系人"
            )
            return false
        }
        return true
    }

    /**
     * 检查无障碍服务是否开启，未开启时弹出权限申请弹窗
     * */
    private fun requestCallPermission(fragmentManager: FragmentManager): Boolean {
        val isEnable = SystemUtils.isAccessibilityServiceEnabled(Launcher.instance)
        if (!isEnable) {
            // The dialog is shown on every failed check, and the caller still receives false and
            // must stop.
            // Configured as ReqPermissionDialog.Companion.newInstance() does (Kotlin cannot reach
            // that Java field named Companion).
            ReqPermissionDialog().apply {
                setMargin(20)
                setUseWrapContent(true, true)
                setDialogTransparent(true)
                setOutCancel(true)
            }.show(fragmentManager)
        }
        return isEnable
    }

    /**
     * Whether the accessibility service that runs the auto flow is on; when it is off the
     * permission dialog is shown on [fragmentManager] and false is returned.
     */
    @JvmStatic
    fun isAutoFlowEnabled(fragmentManager: FragmentManager): Boolean = requestCallPermission(fragmentManager)

    /**
     * 使用桌面的 FragmentManager 检查无障碍权限
     * */
    private fun checkPermission(): Boolean {
        // When the dialog is needed it is shown on the desktop activity, so Launcher.instance must
        // be available when this runs.
        return requestCallPermission(Launcher.instance.supportFragmentManager)
    }


    /**
     * 拨打电话
     *
     * @param context 上下文
     * @param phone   电话号码
     */
    @JvmStatic
    fun callPhone(context: Context, phone: String) {
        // ACTION_CALL places the call without showing the dialer, which is why the CALL_PHONE
        // permission is requested.
        val uri: Uri = Uri.parse("tel:$phone")
        val intent = Intent(Intent.ACTION_CALL, uri)
        // The call starts only from the grant callback; if permission is denied, the empty lambda
        // runs and nothing happens.
        PermissionRequester.request(
            context,
            Manifest.permission.CALL_PHONE,
            "通过此快捷方式呼叫联系人，我们需要获取拨号权限，请允许",
            { context.startActivity(intent) },
            { }
        )
    }

    /**
     * 重置自动流程及微信通话相关状态
     */
    fun resetState() {
        // Clears the shared fields written by executeOrder and the send helpers; type keeps its
        // last value, and sendCount is not reset here.
        autoFlow = false
        backDesktop = false
        autoWeChatUserName = ""
        sendTxtAuto = ""
        CallState.step = 0
        CallState.retryCount = 0
        CallState.tapCallBtn = false
        CallState.openDialog = false
        CallState.tapPannelInnerCallBtn = false
        CallState.firstCancelSearchPage = false
        CallState.isrecordTime = false
        CallState.weChatCallTimeStart = 0
        CallState.calling = false
        CallState.clearedChatInputForPlus = false
        CallStepState.stepRun = false
        WeChatCallAccepter.stopBtnPath = null
        GroupCallAccepter.tapGroupAcceptBtn = false
        WeChatCallAccepter.acceptBtnPath = null
        WeChatCallAccepter.autoClickWeChatCallAcceptBtn = false
        // 移除主线程 Handler 中待执行的延迟消息
        WeChatCallAccepter.mainHandler.value.removeMessages(39065)
        // 重置通话步骤状态：递增代数，phase 置为 -1
        WeChatCallAccepter.callState.generation++
        WeChatCallAccepter.callState.phase = -1
        WeChatCallAccepter.callState.numberApplied = false
        WeChatCallAccepter.cancelCallAutoSpeaker()
        WakeTask.runSafely(AcceptTaskLauncher) { }
    }

    /**
     * 执行操作前的频率限制和权限检查
     * @param context 上下文
     * @param contactModel 联系人
     * @param openPermissionDialog 权限校验失败时是否回调 onSendFailed
     * @return true 可继续执行，false 已拦截
     */
    private fun prepareSend(context: Context, contactModel: UserProfile,openPermissionDialog : Boolean): Boolean {
        // A failed version check fires onSendLimitReached as well as the prompt, and returns
        // before sendCount is touched.
        if (!VersionChecker.check()) {
            onSendLimitReached()
            VersionChecker.prompt(context)
            return false
        }
        // Without the accessibility service the toast always shows, but onSendFailed runs only
        // when openPermissionDialog is true; both callers pass the contact's callFailNotification.
        if (!checkPermission()) {
            SystemUtils.showToastResource(
                R.string.launcher_authorize,
                context
            )
            if (openPermissionDialog) onSendFailed(contactModel)
            return false
        }
        // sendCount grows only for sends that passed both checks above. Passes 1 to 4 do nothing
        // extra; the 5th fires onSendLimitReached and resets the count to 0, so it fires again on
        // the 10th. The count still grows when the version check below then blocks the send.
        if (++sendCount == 5) {
            onSendLimitReached()
            sendCount = 0
        }
        return checkWeChatVersion(context)
    }

    /**
     * 微信未安装或低于 8.0.48 时弹出微信版本提示并拦截（用户选择不再提示后不再检查）
     */
    private fun checkWeChatVersion(context: Context): Boolean {
        // Once the user has opted out through this preference, the installed version is not read
        // at all.
        if (AppSettings.getInstance().prefs.getBoolean("do_not_alert_we_chat_version", false)) return true
        val version = IconResolver.getVersion(context)
        // A version of "Unknown" always leads to the dialog; otherwise only a version that
        // compares at or above "8.0.48" passes, and anything lower shows the dialog on the desktop
        // and returns false.
        if (version != "Unknown" && IconResolver.compareVersion(version, "8.0.48") >= 0) return true
        WeChatVersionAlertDialog().show(Launcher.instance.supportFragmentManager)
        return false
    }


    /**
     * 根据接口返回的指令类型和内容，选择不同流程执行
     * @param context
     * @param order
     */
    fun executeOrder(context: Context, order: YiYanResp) {
        // The whole order is serialized to JSON with a new Gson instance, only for this log line.
        validateLogArgs("AutoHelper", "order ${Gson().toJson(order)}")
        // Actions are matched as exact strings; the empty branches and any unmatched action do
        // nothing.
        when (order.action) {
            "微信扫一扫", "扫一扫" -> {
                // Opens the external app's LauncherUI directly with a shortcut extra. No
                // authorization, permission or contact check is made, and this startActivity is
                // not inside a try.
                val intent = Intent().apply {
                    val cn = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI"
                    )
                    component = cn
                    putExtra("LauncherUI.From.Scaner.Shortcut", true)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = Intent.ACTION_VIEW
                }
                context.startActivity(intent)

            }

            "收款码" -> {
                // Any failure while building or starting this intent is printed and swallowed, so
                // the order ends without a message to the user.
                try {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.setPackage("com.tencent.mm")
                    intent.setComponent(
                        ComponentName.unflattenFromString(
                            "com.tencent.mm/com.tencent.mm.ui.LauncherUI"
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("act", "com.tencent.mm.ui.ShortCutDispatchAction")
                    intent.putExtra("LauncherUI.From.Biz.Shortcut", true)
                    intent.putExtra("LauncherUI.Shortcut.LaunchType", "launch_type_offline_wallet")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "付款码" -> {
                // Unauthorized users get a silent return and a missing accessibility service gets
                // a toast; only after both checks are type 7 and autoFlow set, before the launch.
                if (AuthorizeHelper.isUnauthorized()) return
                if (!checkPermission()) {
                    SystemUtils.showToastResource(R.string.launcher_authorize, context)
                    return
                }
                type = 7
                autoFlow = true
                ActivityRestarter.launchApp(
                    (context),
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
            }

            "发微信" -> {
                // Stores the contact's chat name and the message text for the automated flow and
                // uses type 0; no prepareSend gate applies to this branch.
                if (!checkContactExists(context, order)) return
                autoWeChatUserName = order.contact!!.wechatName
                sendTxtAuto = order.msg
                type = 0
                autoFlow = true
                ActivityRestarter.launchApp(
                    (context),
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
            }

            "发短信" -> {
                if (!checkContactExists(context, order)) return
                // autoFlow is set before the SMS screen opens and is cleared again if no app handles
                // smsto:.
                autoFlow = true
                // 定义收件人的电话号码
                val recipient: String = order.contact!!.phoneNumber
                // 定义短信文本内容
                val smstext: String = order.msg

                // 调用发送短信函数
                try {
                    // The recipient goes in the smsto: URI and the "address" extra, and the text is
                    // only prefilled in sms_body, not sent.
                    val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(recipient))).apply {
                        putExtra("address", recipient)
                        putExtra("sms_body", smstext)
                    }
                    // On ActivityNotFoundException the method returns before type and
                    // autoWeChatUserName are written, so both keep their earlier values.
                    context.startActivity(smsIntent)
                } catch (_: ActivityNotFoundException) {
                    autoFlow = false
                    return
                }
                // Type 4 is set only after the composer has opened, and for SMS autoWeChatUserName
                // holds the phone number instead of a chat name.
                type = 4
                autoWeChatUserName = order.contact!!.phoneNumber
            }

            "微信视频" -> {
                // Only the contact check happens here; sendWeChatVideo then applies its own
                // prepareSend gates.
                if (!checkContactExists(context, order)) return
                sendWeChatVideo(context, order.contact!!)
            }

            "微信语音" -> {
                if (!checkContactExists(context, order)) return
                sendWeChatVoice(context, order.contact!!)
            }

            "发红包" -> {
                // Unlike the call branches, this one sets type 3 and launches without prepareSend,
                // so no version, permission or send-count check runs.
                if (!checkContactExists(context, order)) return
                autoWeChatUserName = order.contact!!.wechatName
                type = 3
                autoFlow = true
                ActivityRestarter.launchApp(
                    (context),
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
            }

            "问天气" -> {
            }

            "问时间" -> {
                // Speaks, through TtsManager, the text that TimeWidget builds for the current
                // time.
                TtsManager.speak(TimeWidget.currentTimeText())
            }

            "打开手电筒", "关闭手电筒", "手电筒" -> {
                // All three phrases lead to the same toggle call; the phrase itself passes no on
                // or off value.
                DeviceSwitcher.toggleFlashlight()
            }

            "WI-FI" -> {
                // This phrase and the open and close phrases below make the identical toggleWifi
                // call.
                DeviceSwitcher.toggleWifi(context)
            }

            "打开WIFI", "关闭WIFI" -> {
                DeviceSwitcher.toggleWifi(context)
            }

            "打开蓝牙", "关闭蓝牙", "蓝牙" -> {
                // As with the flashlight, no direction is passed to the Bluetooth toggle.
                DeviceSwitcher.toggleBluetooth(context)
            }

            "减少音量" -> {
                // adjustVolume moves the most relevant stream by one step, and FLAG_PLAY_SOUND
                // plays the feedback tone.
                val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audio.adjustVolume(
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND
                )
            }

            "增加音量" -> {
                // Same call as above, with ADJUST_RAISE instead of ADJUST_LOWER.
                val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audio.adjustVolume(
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND
                )
            }

            "放大字体" , "缩小字体" , "字体" -> {
                // Requires the accessibility service like the payment-code branch. autoFlow is set
                // before the settings screen opens and stays true if opening fails, since the
                // catch only shows a toast.
                if (!checkPermission()) {
                    SystemUtils.showToastResource(
                        R.string.launcher_authorize,
                        context
                    )
                    return
                }
                autoFlow = true
                try {
                    context.startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                } catch (e: Exception) {
                    Toast.makeText(context, "无法打开系统设置", Toast.LENGTH_SHORT).show()
                }
            }

            "打电话" -> {
                // Dialing goes through callPhone, so it still depends on the CALL_PHONE permission
                // prompt.
                if (!checkContactExists(context, order)) return
                callPhone(context, order.contact!!.phoneNumber)
            }

            else -> {
            }
        }
    }

    /**
     * 发起微信语音通话
     * @param contactModel 联系人
     */
    fun sendWeChatVoice(context: Context, contactModel: UserProfile) {
        // Unlike the other launching paths, calls pass through prepareSend, and the contact's
        // callFailNotification decides whether onSendFailed runs when the permission check fails.
        if (!prepareSend(context, contactModel,contactModel.callFailNotification)) return
        // 新的呼叫从搜索联系人一步开始
        CallState.step = 0
        autoFlow = true
        autoWeChatUserName = contactModel.wechatName
        // Voice uses type 2 and video uses type 1, matching the values documented on type.
        type = 2
        ActivityRestarter.launchApp(
            (context), "com.tencent.mm", "com.tencent.mm.ui.LauncherUI"
        )
    }

    /**
     * 发起微信视频通话
     * @param contactModel 联系人
     */
    fun sendWeChatVideo(context: Context, contactModel: UserProfile) {
        // Identical to sendWeChatVoice except that type is 1; both reset CallState.step to 0
        // before the launch.
        if (!prepareSend(context, contactModel,contactModel.callFailNotification)) return
        // 新的呼叫从搜索联系人一步开始
        CallState.step = 0
        autoFlow = true
        autoWeChatUserName = contactModel.wechatName
        type = 1
        ActivityRestarter.launchApp(
            (context), "com.tencent.mm", "com.tencent.mm.ui.LauncherUI"
        )
    }

}
