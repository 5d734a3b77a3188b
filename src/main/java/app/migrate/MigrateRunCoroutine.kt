/*
 * Runs a full migration from the old phone: scanMigrate receives and restores on the IO
 * dispatcher, then showDone receives its result. r holds the phase name that scanMigrate updates,
 * so a failure message names the failing step.
 */
package app.migrate

import android.util.Log
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 连接旧手机接收并恢复迁移数据，失败时按当前阶段提示重试。
 */
internal suspend fun loadGif(
    a: DeviceMigrateActivity,
    p: CancellableSocket,
    d: Endpoint,
    f: File
) {
    val r = Ref.ObjectRef<String> ()
    r.element = "连接旧手机"
    try {
        // The socket and the restore block, so they run on IO; the screen is updated back here.
        val migrateResult = withContext(Dispatchers.IO) { scanMigrate(a, p, d, f, r) }
        DeviceMigrateActivity.showDone(a, migrateResult)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of showing an error.
        if (e is CancellationException) throw e
        // A cancelled or replaced session shows nothing, so a stale attempt cannot overwrite a
        // newer screen.
        if (!p.cancelled.get() && a.session === p) {
            // A MigrateException with a non-null message is shown as is; otherwise a failure while
            // connecting shows 连接旧手机失败，请重试.
            val msg = (e as? MigrateException)?.message ?: (r.element + "失败，请重试")
            Log.w("DeviceMigrate", r.element + " failed", e)
            DeviceMigrateActivity.showWork(a, msg)
        }
    }
}
