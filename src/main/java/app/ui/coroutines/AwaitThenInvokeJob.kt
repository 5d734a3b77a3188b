package app.ui.coroutines

import app.motion.Waiter
import app.result.ResultState

/**
 * coroutine job that waits on a waiter and then invokes a function stored in a state.
 */
internal suspend fun awaitThenInvokeJob(onDone: Waiter, uiSettle: ResultState<() -> Unit>) {
    // Suspends until the waiter completes; the state is read only afterwards, so the latest stored
    // function runs.
    onDone.waitFor { }
    uiSettle.value.invoke()   // invoke the stored function
}
