package util

import android.content.Context
import android.content.res.Configuration

/** True when the context's configuration uses the dark (night) theme. */
fun isNightMode(context: Context): Boolean {
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
}
