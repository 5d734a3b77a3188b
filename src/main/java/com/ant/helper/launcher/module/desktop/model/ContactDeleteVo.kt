/*
 * Bundles a contact deletion's identifiers; webId alone may be null.
 */
package com.ant.helper.launcher.module.desktop.model

data class ContactDeleteVo(
    val webId: Long?,
    val loginDeviceId: String,
    val email: String,
    val phoneNumber: String,
)
