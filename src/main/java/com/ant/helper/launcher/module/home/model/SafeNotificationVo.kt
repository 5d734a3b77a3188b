/*
 * Holds one leave-home safety notice setting: the account to notify, the send time, and whether it
 * is on.
 */
package com.ant.helper.launcher.module.home.model

data class SafeNotificationVo(val account: String,// 离家安全通知对象
    val sendTime: String,// 离家安全通知时间
    val enabled: Boolean,)
