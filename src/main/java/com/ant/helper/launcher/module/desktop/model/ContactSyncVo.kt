/*
 * Groups SyncContactModel entries under one shared login device id and email.
 */
package com.ant.helper.launcher.module.desktop.model

data class ContactSyncVo(
    val data: List<SyncContactModel>,
    val loginDeviceId: String,
    val email: String,
)
