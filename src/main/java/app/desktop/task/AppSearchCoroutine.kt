package app.desktop.task

import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the search on the IO dispatcher and suspends until it finishes.
 */
suspend fun AppSearchCoroutine(query: String, viewModel: AppViewModel) {
    withContext(Dispatchers.IO) {
        BuiltinItem(query, viewModel)
    }
}
