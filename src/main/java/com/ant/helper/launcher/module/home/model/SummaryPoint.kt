/*
 * Pairs a device ID with the key of a marked location point.
 */
package com.ant.helper.launcher.module.home.model

data class SummaryPoint(
    var deviceId: String, var eventKey: String,// 标记位置点 key
)
