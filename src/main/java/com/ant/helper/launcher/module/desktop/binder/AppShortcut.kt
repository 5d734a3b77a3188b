/*
 * Holds one shortcut entry: a drawable resource id and its title text.
 */
package com.ant.helper.launcher.module.desktop.binder

data class AppShortcut(
    var drawableResId: Int,
    var title: String
)
