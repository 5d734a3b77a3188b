package app.fall

import app.account.ContactCache
import app.binding.AppHolder
import app.callback.DebugLog
import app.common.validateLogArgs
import app.data.AppContactRepository
import app.profile.model.UserProfile
import com.ant.helper.launcher.common.http.NetworkApi
import com.ant.helper.launcher.module.desktop.model.SosHelper
import kotlin.coroutines.cancellation.CancellationException

/**
 * 发送 SOS 紧急联系人通知
 */
suspend fun sendSosTask() {
    // Any failure other than cancellation is logged and swallowed, so the caller's coroutine never fails because of this
    // call.
    try {
        @Suppress("UNCHECKED_CAST")
        val valid = AppContactRepository.getSosHelperContacts() as List<UserProfile>

        if (valid.isEmpty()) {
            validateLogArgs("FallDetectionManager", "无紧急联系人，跳过通知")
            return
        }

        val deviceId =
            ContactCache.getDeviceId(AppHolder.getAppContext())


        // Each contact becomes "ticket|contactName" (its auth code and real name), joined with
        // ";", e.g. "t1|A;t2|B".
        val sendTo = valid.joinToString(";") {
            "${it.authCode}|${it.realName}"
        }

        val resp = NetworkApi.service.sosHelper(
            SosHelper().apply {
                this.deviceId = deviceId
                // The device id is also sent as the device name.
                deviceName = deviceId
                this.sendTo = sendTo
            }
        )

        // resp may be null, which is logged as "null".
        validateLogArgs(
            "FallDetectionManager",
            "sosHelper code=${resp?.code} success=${resp?.isSuccess}"
        )

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        DebugLog.logError("sosHelper error ", e.message, "FallDetectionManager")
    }
}
