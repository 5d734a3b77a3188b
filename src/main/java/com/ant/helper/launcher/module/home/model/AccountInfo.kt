/*
 * Mutable account record whose fields all default to null, so it can start empty.
 */
package com.ant.helper.launcher.module.home.model

data class AccountInfo(
    var createTime: Long? = null,
    var email: String? = null,
    var loginDeviceId: String? = null,
    var accountToken: String? = null,
    var loginType: String? = null,
)
