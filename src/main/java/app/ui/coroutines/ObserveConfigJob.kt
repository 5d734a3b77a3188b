package app.ui.coroutines

import app.store.ConfigStore
import app.sync.SyncClient
import app.sync.SyncStore

/**
 * coroutine job that collects the updates of a sync client into a store block over the config store
 */
internal suspend fun observeConfigJob(boundSubject: SyncClient, store: ConfigStore) {
    (boundSubject as SyncStore).updates.collect(StoreBlock(store, 0))
}
