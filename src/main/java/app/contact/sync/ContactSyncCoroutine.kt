/*
 * Uploads one contact and stores the web id the server assigns. The contact is serialized to JSON
 * with ContactHelper.gson and wrapped in a one-element list together with its local id, current
 * webId, local update time and the user and device ids; a null local id is sent as 0.
 */
package app.contact.sync

import app.common.validateLogArgs
import app.data.AppContactRepository
import app.profile.model.UserProfile
import com.ant.helper.launcher.module.desktop.model.ContactSyncVo
import com.ant.helper.launcher.module.desktop.model.SyncContactModel

/**
 * 单个联系人同步协程
 * 该类负责将单个用户的联系人信息同步到服务器，并更新本地数据
 * @property contact 需要同步的联系人信息
 */
class ContactSyncCoroutine(
    private val contact: UserProfile,
) {
    /**
     * 协程执行方法，负责联系人信息的同步和本地数据更新
     * 1. 获取用户服务和API接口
     * 2. 构建同步请求对象
     * 3. 发送同步请求
     * 4. 处理同步响应结果
     * 5. 更新本地联系人的Web ID
     */
    suspend operator fun invoke() {
        try {
            // 获取用户服务和API接口实例
            val userService = ContactHelper.userService
            val apiService = ContactHelper.apiService
            
            // 构建单个联系人的同步模型
            val syncModel = ContactHelper.gson.toJson(contact).let { con ->
                listOf(
                    SyncContactModel(
                        contact.id ?: 0,
                        contact.webId,
                        contact.updateTimeLocal,
                        con,
                        AppContactRepository.settings.userId(),
                        AppContactRepository.settings.deviceId()
                    )
                )
            }
            
            // 构建同步请求对象
            val vo = ContactSyncVo(
                syncModel,
                AppContactRepository.settings.userId(),
                AppContactRepository.settings.deviceId()
            )
            
            // 发送同步请求到服务器
            val body = apiService.syncToService(vo)
            
            // 处理成功的同步响应
            if (body.isSuccess()) {
                // The response data is indexed by the local id. For example, for contact id 12 a
                // non-null entry at 12 becomes its webId through updateWebId, while a null entry
                // leaves the local record unchanged.
                body.getData().run {
                    // 从响应数据中获取新的Web ID
                    val wId = this[contact.id!!]
                    if (wId != null) {
                        // 更新本地联系人的Web ID
                        userService.updateWebId(contact.id!!, wId)
                        validateLogArgs(
                            "ContactSyncService",
                            "localId=${contact.id!!}, webId=$wId"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Network or parsing failures are only printed; the caller gets no signal and the
            // local webId stays unchanged.
            e.printStackTrace()
        }
    }
}
