package app.ui.coroutines

import app.launcher.actions.InvokeLoad
import app.launcher.actions.LoadAction
import kotlinx.coroutines.coroutineScope

/**
 * performs a load action in a child coroutine scope while holding a loading state flag
 */
internal suspend fun loadingFlagJob(
    caller: LoadingOwner,
    invokeLoad: InvokeLoad,
    loadWork: (Any?, Any?) -> Any?,
) {
    // enable loading state, perform the work, then disable loading state
    caller.setLoading(true)
    // coroutineScope returns only after the action and all its children finish, so the flag covers
    // the whole load.
    try {
        coroutineScope(LoadAction(invokeLoad, caller.loadHandler, loadWork, caller.retryConfig, null))
    } finally {
        caller.setLoading(false)
    }
}
