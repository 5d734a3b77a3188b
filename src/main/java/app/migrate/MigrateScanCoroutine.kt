/*
 * Holds the activity's mutex for the whole receive and restore. It checks cancellation, receives
 * the backup into f, runs a status update on the main thread, and then returns whatever
 * importBackup produces.
 */
package app.migrate

import app.common.MergedLambdas
import app.layout.support.ActionDispatcher
import app.util2.ComposeCameraUtils
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 持锁接收备份档（上限 2 GB）并恢复数据，返回恢复出的条目；r 记录当前阶段名。
 */
internal suspend fun scanMigrate(
    a: DeviceMigrateActivity,
    p: CancellableSocket,
    d: Endpoint,
    f: File,
    r: Ref.ObjectRef<String>
): List<*> = a.mutex.withLock {
    p.throwIfCancelled()
    ComposeCameraUtils.receiveBackup(a.applicationContext, d, f, p,
        2147483648L, ResourceFactory.DO_NOTHING,
        ActionDispatcher(r, a, p, 7),
        ComposeContent(r, a, p, 0))
    // Setting r before the status update and the import makes any later failure report the restore
    // phase.
    r.element = "恢复数据"
    withContext(Dispatchers.Main) { MigrateStatusCoroutine(p, a, null).invokeSuspend(Unit) }
    return@withLock BackupHelper.importBackup(a.applicationContext, f, MergedLambdas(r, a, p, 15))
}
