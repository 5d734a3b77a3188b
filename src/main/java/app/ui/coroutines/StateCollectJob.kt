package app.ui.coroutines

import app.store.ConfigStore
import app.sync.SyncState
import app.sync.SyncStore

/**
 * coroutine job that collects the updates of a sync state into a store block over the config store
 */
internal suspend fun stateCollectJob(roundRunner: SyncState, tick: ConfigStore) {
    (roundRunner as SyncStore).updates.collect(StoreBlock(tick, 2))
}
