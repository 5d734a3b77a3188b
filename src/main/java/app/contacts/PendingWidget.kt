package app.contacts

import android.appwidget.AppWidgetProviderInfo

/**
 * A home widget picked by the user while its bind (and configure step, if any) is in flight:
 * the allocated host id, the provider, the label to save and the grid span.
 */
data class PendingWidget(
    val appWidgetId: Int,
    val info: AppWidgetProviderInfo,
    val label: String,
    val span: Int
)
