/*
 * Holds one SMS plus forwarding options; each field defaults to null, so callers may omit any.
 */
package com.ant.helper.launcher.module.desktop.model

data class SmsRealtimeReq(
    val androidSmsId: String? = null,
    val address: String? = null,
    val body: String? = null,
    val smsTimeMillis: Long? = null,
    val forwardByEmail: Boolean? = null,
    val forwardToEmail: String? = null
)
