/*
 * Holds WeChat login data; openid and loginDeviceId may be null, while type is private and
 * defaults to "WeChat".
 */
package com.ant.helper.launcher.module.home.model

data class WeChatLoginInfo(
    var openid: String? = null, var loginDeviceId: String? = null,
    private val type: String = "WeChat"
)
