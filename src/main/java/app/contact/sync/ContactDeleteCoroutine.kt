/*
 * Sends one contact's delete request to the server, identified by its webId and phone number
 * together with the current user and device ids. A successful response is only logged; no local
 * data is changed.
 */
package app.contact.sync

import app.common.validateLogArgs
import app.data.AppContactRepository
import app.profile.model.UserProfile
import com.ant.helper.launcher.module.desktop.model.ContactDeleteVo

/**
 * 联系人删除协程
 * 负责将联系人删除请求发送到服务器
 */
class ContactDeleteCoroutine(
    private val contact: UserProfile,
) {
    /**
     * 协程执行方法
     * 处理联系人删除的网络请求和响应
     */
    @Suppress("SpellCheckingInspection")
    suspend operator fun invoke() {
        // Any exception, including a failed request, is printed and swallowed, so the caller
        // cannot tell whether the delete reached the server.
        try {
            // 获取API服务接口
            val apiService = ContactHelper.apiService
            // 构建删除请求对象
            val vo = ContactDeleteVo(
                contact.webId,// 设置要删除的联系人Web ID
                AppContactRepository.settings.userId(),
                AppContactRepository.settings.deviceId(),
                contact.phoneNumber// 设置联系人电话号码
            )
            // 发送删除请求到服务器
            val body = apiService.deleteContact(vo)
            // 检查删除操作是否成功
            if (body.isSuccess()) {
                // 记录删除成功的日志信息
                validateLogArgs(
                    "ContactSyncService",
                    "localId=${contact.id!!}, webId=${contact.webId} delete success"
                )
            }
        } catch (e: Exception) {
            // 捕获并打印删除过程中的异常
            e.printStackTrace()
        }
    }
}
