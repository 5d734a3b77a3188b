/*
 * Receives the contacts archive into f while holding the activity's mutex, so it cannot overlap
 * scanMigrate, which locks the same mutex. The endpoint is first mapped through contactsEndpoint,
 * and ContactSyncTask receives count and deviceName.
 */
package app.migrate

import app.endpoint.contactsEndpoint
import app.util2.ComposeCameraUtils
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * 持锁接收联系人迁移档（上限 20 MB）。
 */
internal suspend fun copyMigrate(a: DeviceMigrateActivity, d: Endpoint, f: File, p: CancellableSocket, count: Ref.IntRef, deviceName: String) {
    a.mutex.withLock {
        ComposeCameraUtils.receiveBackup(a.applicationContext, contactsEndpoint(d), f, p, 20971520L,
            ContactSyncTask(p, a, f, d, count, deviceName),
            ResourceFactory.ALSO_NOTHING,
            ProgressListener(a, p, 0))
    }

}
