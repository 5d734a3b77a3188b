/*
 * Holds one contact: required id and body text, with nullable webId and update time.
 */
package com.ant.helper.launcher.module.desktop.model

data class SyncContactModel(
    val id: Long,
    val webId: Long?,
    val updateTimeLocal: Long?,
    val contactBody: String,
    val loginDeviceId: String,
    val email: String,
)
