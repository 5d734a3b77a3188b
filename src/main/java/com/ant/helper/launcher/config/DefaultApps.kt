package com.ant.helper.launcher.config

/**
 * Apps put on the dock bar at first start, as "package/activity" of their launcher activity
 * (Repository seeds the dock bar once from the installed apps that match).
 */
val DOCK_BAR_DEFAULT_APP = listOf(
    "com.tencent.mm/com.tencent.mm.ui.LauncherUI",
)

/**
 * Packages placed on the desktop and pinned to the top at first start (every launcher activity of
 * a listed package).
 */
val APP_DEFAULT_PIN_TOP = listOf(
    "com.tencent.mm",
)
