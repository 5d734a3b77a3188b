/*
 * Immutable holder of an email, a bound email and an auth code, all required.
 */
package com.ant.helper.launcher.module.home.model

data class AccountAuth(
    val email: String,
    val bindEmail: String,
    val authCode: String,
)
