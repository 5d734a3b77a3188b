/*
 * Login data whose password is private and set only through the constructor.
 */
package com.ant.helper.launcher.module.home.model

data class AccountLoginInfo(
    var email: String? = null,
    private val password: String,
    var loginDeviceId: String? = null,
)
