package app.desktop.task

import app.data.AppContactRepository
import com.ant.helper.launcher.module.desktop.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * On the IO dispatcher, looks the app up by title and, on a match, marks it blocked and saves it
 * (what EnableAppTask does); suspends until it finishes.
 */
suspend fun AppSearchCoroutine(query: String, viewModel: AppViewModel) {
    withContext(Dispatchers.IO) {
        AppContactRepository.findAppByTitle(query)?.let {
            it.block = true
            AppContactRepository.saveAppLauncher(it)
        }
    }
}
