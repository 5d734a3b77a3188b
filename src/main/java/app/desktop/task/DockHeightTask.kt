package app.desktop.task

import app.data.AppContactRepository
import app.data.ApplyResult
import kotlinx.coroutines.withContext

internal suspend fun dockHeightTask(callback: (ApplyResult) -> Unit, slots: Int) {
    val result = withContext(L7.H_2.b) {
        // Stores the dock's visible slot count (3 or 5) and fits the dock apps to it.
        AppContactRepository.setDockBarVisibleSlots(slots)
    }
    callback(result)
}
