package com.ant.helper.launcher.common.extensions

import android.content.Context
import android.content.SharedPreferences
import app.common.lazy.AppUtils

/** The app's main preferences file ("Prefs"). */
fun getSharedPrefs(context: Context): SharedPreferences = AppUtils.getPrefs(context)
