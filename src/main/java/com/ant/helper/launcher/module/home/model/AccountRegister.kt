/*
 * All four fields are private and required, fixed when the object is built.
 */
package com.ant.helper.launcher.module.home.model

data class AccountRegister(
    private val email: String,
    private val password: String,
    private val verifyCode: String,
    private val loginDeviceId: String,
)
