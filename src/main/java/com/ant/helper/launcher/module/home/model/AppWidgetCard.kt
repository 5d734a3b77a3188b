/*
 * Wraps an Action and reads widget data from it, using angle as the widget id and regionCode as a
 * flattened component name.
 */
package com.ant.helper.launcher.module.home.model

import android.content.ComponentName
import app.profile.model.Action

data class AppWidgetCard(
    val actions: Action
) {
    val appWidgetId: Int
        get() {
            // Any non-positive angle maps to 0: -3 gives 0 and 7 gives 7.
            return actions.angle.takeIf { it > 0 } ?: 0
        }
    val provider: ComponentName?
        get() {
            // A blank code gives null, and unflattenFromString may also return null.
            return actions.regionCode.takeIf { !it.isBlank() }
                ?.let { ComponentName.unflattenFromString(it) }
        }
}
