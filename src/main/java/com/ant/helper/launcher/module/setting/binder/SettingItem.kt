/*
 * Mutable row data for the settings lists, read by both binders. An icon id of 0 means no icon.
 */
package com.ant.helper.launcher.module.setting.binder

data class SettingItem(
    var type: Int = 0,
    var strResId: Int = 0,
    var moreText: String = "",
    var titleTextColor: String = "#000000",
    var iconResId1: Int = 0,
    var iconResId: Int = 0,
    var tag: String = ""
)
