/*
 * Receives contacts on the IO dispatcher. Afterwards, on the calling context, it releases the wake
 * lock, clears the transfer flags, moves to DONE and shows how many contacts were saved. The outer
 * finally deletes f whether the transfer succeeded, failed or was cancelled.
 */
package app.migrate

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程接收联系人并更新界面，结束后删除临时文件。
 */
internal suspend fun saveMigrate(
    a: DeviceMigrateActivity,
    p: CancellableSocket,
    f: File,
    d: Endpoint,
    deviceName: String
) {
    try {
        // The counter is passed down to copyMigrate and read back for the result text.
        val count = Ref.IntRef()
        try {
            withContext(Dispatchers.IO) { copyMigrate(a, d, f, p, count, deviceName) }
            a.releaseWakeLock()
            a.transferring = false
            a.familyContacts = false
            a.setState(MigratePhase.DONE)
            a.binding.resultTitle.setText("联系人同步完成")
            a.binding.resultText.setText("已保存 ${count.element} 位联系人及同步配置，桌面联系人卡片按两列显示。原有其他联系人和亲情授权会保留。若开启自动接听，请在老人手机开启通知、无障碍及电话权限。")
            a.binding.back.setText(2131952272)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Errors are shown only for the current, uncancelled session.
            if (!p.cancelled.get() && a.session === p) {
                // Phone names in the message are reworded, so a message containing 旧手机 shows 子女手机
                // instead.
                DeviceMigrateActivity.showWork(
                    a,
                    ((e as? MigrateException)?.message ?: "同步联系人失败，请重新扫码")
                        .replace("旧手机", "子女手机")
                        .replace("新手机", "老人手机")
                )
            }
        }
    } finally {
        f.delete()
    }
}
