/*
 * Mirrors server contacts into local storage. It first deletes local contacts flagged isComplete
 * and collects the normalized, non-blank phones of pending local contacts. It then pages through
 * syncToClient and saves each server contact unless one of three things holds: the contact is
 * flagged isComplete, its phone matches a collected or already-saved one, or the local copy is at
 * least as new. Each save raises a counter, and a count above zero sets the home-list refresh
 * flag. Any exception stops the whole pull and is only logged.
 */
package app.contact.sync

import app.data.AppContactRepository
import app.profile.model.UserProfile
import com.ant.helper.launcher.module.desktop.model.ContactPageReqVo
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取流程：
 *  Step 1 – 删除本地所有空白联系人（所有字段均为空）
 *  Step 2 – 重新查询本地联系人，构建"本地已存在手机号"Set
 *  Step 3 – 逐页从服务端拉取数据（每页 50 条），按条件决定保存 / 跳过
 *  Step 4 – 打印日志，必要时标记"需要刷新主界面联系人列表"
 */
suspend fun CoroutineScope.pullContacts() {
    try {
        val userService = ContactHelper.userServiceLazy
        /** ── Step 1：删除本地空白联系人 ─────────────────────────────── */
        userService.all.filter { it.isComplete }.forEach {
            val id = it.id
            if (id != null) {
                userService.delete(id)
                LogUtils.d(
                    "ContactSyncService",
                    "删除本地空白联系人 id=$id"
                )
            }
        }
        /** ── Step 2：构建"本地已存在手机号"Set，用于冲突判断 ─────────── */
        // Only contacts not yet on the server: one that came from it is matched by phone below and
        // updated when the server copy is newer.
        val existingPhones = userService.pending
            .mapNotNull { ContactHelper.normalizePhone(it.phoneNumber).takeIf { phone -> phone.isNotBlank() } }
            .toMutableSet()
        // syncCount counts saved contacts, and currentPage is one-based and moves on after each
        // page.
        var syncCount = 0
        var currentPage: Int = 1
        /** ── Step 3：逐页拉取服务端数据 ─────────────────────────────── */
        while (true) {
            // Each request asks for page currentPage with 50 entries and sends the account id and
            // token read from settings.
            val response = ContactHelper.apiService.syncToClient(
                ContactPageReqVo(
                    currentPage,
                    50,
                    AppContactRepository.settings.accountId(),
                    AppContactRepository.settings.token()
                )
            )
            // A failed response ends paging, but contacts saved from earlier pages are kept and
            // still counted below.
            if (!response.isSuccess) break
            val responseData = response.data
            val cloudContacts = responseData.list
            val total = responseData.total
            LogUtils.d("ContactSyncService", "云端数据 ${cloudContacts.size}/${total}")
            for (model in cloudContacts) {
                val serverContact = ContactHelper.parseContact(model.contactBody)
                LogUtils.d("ContactSyncService", "serverContact=${model.contactBody}")
                // 空白联系人，忽略
                if (serverContact.isComplete) {
                    LogUtils.d("ContactSyncService", "云端联系人各项数据均为空，跳过同步至本地")
                    continue
                }

                // A blank normalized phone never matches the set, so such contacts fall through to
                // findByPhone with the blank value.
                val normPhone = ContactHelper.normalizePhone(serverContact.phoneNumber)
                if (!normPhone.isBlank() && existingPhones.contains(normPhone)) {
                    LogUtils.d("ContactSyncService", "本地已有相同手机号，不同步至本地 phoneNorm=$normPhone")
                    continue
                }
                val existing = userService.findByPhone(normPhone)
                LogUtils.d("ContactSyncService", "serverContact existing=${existing?.id.toString()}")

                // Skips only when both timestamps exist and the local one is not older. For
                // example, local 2000 against server 1500 skips, and if either is null the server
                // copy is saved.
                if (existing?.updateTimeLocal != null && serverContact.updateTimeLocal != null
                    && existing.updateTimeLocal!! >= serverContact.updateTimeLocal!!
                ) {
                    LogUtils.d(
                        "ContactSyncService",
                        "本地已有最新数据，跳过同步至本地逻辑 ${existing.id} ${existing.webId}"
                    )
                    continue
                }

                // id carries the matched local contact's id, or null when findByPhone found none.
                // webId comes from the page entry, not from the parsed body.
                val contact = UserProfile().apply {
                    id = existing?.id
                    webId = model.webId

                    realName = serverContact.realName
                    nickName = serverContact.nickName
                    wechatName = serverContact.wechatName
                    phoneNumber = serverContact.phoneNumber

                    autoAudio = serverContact.autoAudio
                    autoVideo = serverContact.autoVideo
                    autoSysCall = serverContact.autoSysCall
                    smsCommand = serverContact.smsCommand
                    avatar = serverContact.avatar
                    callConfig = serverContact.callConfig
                    email = serverContact.email
                    color = serverContact.color
                    sort = serverContact.sort
                    span = serverContact.span
                    sosHelper = serverContact.sosHelper
                    auth = serverContact.auth
                    authCode = serverContact.authCode
                    callFailNotification = serverContact.callFailNotification
                    hideHome = serverContact.hideHome
                    // Stamped with the device's current time rather than the server's
                    // updateTimeLocal.
                    updateTimeLocal = System.currentTimeMillis()
                }
                userService.save(contact)
                // Recording the phone means later entries with the same number, on this page or
                // later ones, are skipped.
                if (normPhone.isNotBlank()) existingPhones.add(normPhone)
                syncCount++
            }

            // The post-increment compares the page just finished. With total 120, 1*50=50 and
            // 2*50=100 continue, and 3*50=150 stops after page 3.
            if (currentPage++ * 50 >= total) break
        }

        /** ── Step 4：打印日志 ─────────────────────────────────────────── */
        LogUtils.d("ContactSyncService", "同步${syncCount} 条数据至本地")
        if (syncCount > 0) {
            AppContactRepository.settings.isRefreshHomeContactList = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e("ContactSyncService", "同步err  ${e.message}")
    }
}
