package app.customization

import app.profile.model.AppLauncher

/**
 * App filters for the app picker dialogs.
 */
object AppFilters {
    /** The workbench dock picker offers only apps that are not on the dock bar yet. */
    val workbenchFilter: (AppLauncher) -> Boolean = { !it.dockBar }
}
