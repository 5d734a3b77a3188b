/*
 * Runs the wallpaper task on the IO dispatcher and then publishes the resulting theme status.
 * After a successful apply it scrolls the theme list to the matching preset. It then shows a toast
 * for the outcome. The busy flag is cleared on every exit path, including failure and
 * cancellation.
 */
package app.customization

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.desktop.DesktopThemeStore
import app.desktop.ThemeCatalog
import com.ant.helper.launcher.R
import kotlinx.coroutines.withContext

class PhotoSettingsApplier(
    private val config: DesktopThemeStore,
    private val lux: Boolean,
    private val repository: LazyListState,
    private val appContext: android.content.Context,
    private val targetName: String?,
    private val initialState: MutableState<ThemeStatus>,
    private val nameState: MutableState<String?>,
    private val busyState: MutableState<Boolean>
) {
    suspend fun applyPhotoSettings() {
        try {
            // WallpaperLoadTask is the suspend block itself; it answers whether the photo settings
            // were applied.
            @Suppress("UNCHECKED_CAST")
            val success = withContext(
                kotlinx.coroutines.Dispatchers.IO,
                WallpaperLoadTask(lux, config, targetName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            ) as Boolean
            // The status is built after the task finishes, so it reflects whatever the task wrote
            // to the store.
            initialState.value = ThemeStatus(
                config.currentTheme,
                config.isCurrentThemeModified(),
                config.readPreviousValues() != null
            )
            if (success && lux) {
                // The preset id of the new status wins; if it is null, the name already held is
                // kept.
                nameState.value = (initialState.value.preset?.presetId ?: nameState.value)
                val index = ThemeCatalog.themes.indexOfFirst { it.presetId == nameState.value }
                // indexOfFirst gives -1 when no preset matches, and then no scroll happens.
                if (index >= 0) {
                    repository.scrollToItem(index)
                }
            }
            android.widget.Toast.makeText(
                appContext, if (!success) R.string.photo_settings_invalid else if (lux) R.string.photo_settings_applied else R.string.photo_settings_reset,
                android.widget.Toast.LENGTH_SHORT
            ).show()
        } finally {
            // This runs even if the task or the scroll throws, so the caller's busy state never
            // stays stuck on.
            busyState.value = false
        }
    }
}
