/*
 * Shared values: uninstall request code, diacritic-stripping regex, excluded package names.
 */
package com.ant.helper.launcher.common

const val UNINSTALL_APP_REQUEST_CODE = 50

val normalizeRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()


val filterApps = arrayListOf<String>(
        "com.ant.helper.launcher"
)
