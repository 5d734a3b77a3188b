package app.customization

import app.data.AppContactRepository
import app.profile.model.AppLauncher

/**
 * The workbench dock's apps.
 */
object WorkbenchDefaults {
    /** The apps on the dock bar (seeded with the default apps on first use). */
    @Suppress("UNCHECKED_CAST")
    val apps: List<AppLauncher>
        get() = AppContactRepository.getDockBarApps() as List<AppLauncher>
}
