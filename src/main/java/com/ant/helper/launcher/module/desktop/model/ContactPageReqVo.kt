/*
 * Bundles page number and size with an email and login device id.
 */
package com.ant.helper.launcher.module.desktop.model

data class ContactPageReqVo(
    val pageNo: Int,
    val pageSize: Int,
    val email: String,
    val loginDeviceId: String,
)
