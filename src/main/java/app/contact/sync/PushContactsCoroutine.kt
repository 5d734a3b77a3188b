/*
 * Uploads pending local contacts in batches of SYNC_BATCH_SIZE through syncToService. Each contact
 * is sent as its JSON together with its id, webId, timestamp, token and account id. The response
 * maps local ids to server ids, which are written back with updateWebId.
 */
package app.contact.sync

import app.data.AppContactRepository
import com.ant.helper.launcher.module.desktop.model.ContactSyncVo
import com.ant.helper.launcher.module.desktop.model.SyncContactModel

suspend fun pushContacts() {
    try {
        val userService = ContactHelper.userServiceLazy
        // ── Step 0: 获取待上传的本地联系人，过滤空白联系人 ────
        val locals = userService.pending.filter { !it.isComplete }
        // ── Step 1: 为空则已是最新，否则分批上传 ──────────────────
        if (locals.isEmpty()){
            LogUtils.d("ContactSyncService", "数据 ------ up to date -------")

        }else{
            for (chunk in locals.chunked(SYNC_BATCH_SIZE)){
                // A failed response skips the id write-back for that batch and moves on to the
                // next one. An exception stops all remaining batches.
                ContactHelper.apiService.syncToService(
                    ContactSyncVo(
                        chunk.map { c ->
                            SyncContactModel(
                                c.id ?: 0L,
                                c.webId,
                                c.updateTimeLocal,
                                ContactHelper.gson.toJson(c),
                                AppContactRepository.settings.token(),
                                AppContactRepository.settings.accountId(),
                            )
                        },
                        AppContactRepository.settings.token(),
                        AppContactRepository.settings.accountId(),
                    )
                ).also { response ->

                    if (response.isSuccess) {
                        // Keys and values are read as Numbers. For example, entry 12 to 3456 calls
                        // updateWebId(12, 3456).
                        val idMapping = response.data as HashMap<*, *>
                        idMapping.entries.forEach { (local, web) ->
                            val localId: Long = (local as Number).toLong()
                            val webId: Long = (web as Number).toLong()
                            userService.updateWebId(localId, webId)
                            LogUtils.d("ContactSyncService", "localId=$localId, webId=$webId")
                        }

                    }
                }

            }

        }



    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Runs after success, after empty input and after an exception, so isPushing is always
        // cleared.
        ContactHelper.isPushing.set(false)
    }

}
