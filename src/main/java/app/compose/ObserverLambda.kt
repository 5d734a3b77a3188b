@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.jvm.internal.Lambda

/**
 * The block SnapshotStateObserver hands to its onChangedExecutor after applied changes were
 * queued: it sends the pending change notifications (kind 8).
 */
class ObserverLambda(private val kind: Int, private val observer: SnapshotStateObserver) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        observer.sendNotifications()
    }
}
