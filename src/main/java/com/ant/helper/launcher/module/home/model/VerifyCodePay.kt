/*
 * Holds a verification code together with the ID of the device it belongs to, both read-only.
 */
package com.ant.helper.launcher.module.home.model

data class VerifyCodePay(val code: String, val deviceId: String,)
