package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.common.lazy.AppUtils

/** The app's main settings store (the same SharedPreferences file AppSettings uses). */
fun defaultPreferences(context: Context): SharedPreferences = AppUtils.getPrefs(context)
