package com.ant.helper.launcher.module.account

/**
 * Outcome of an account request, handed to the dialog's callback: [result] is the payload on
 * success (an AccountInfo for login and register, null otherwise); [desc] is the server's message,
 * or the failure text when the request did not get through.
 */
class AccountResult(val result: Any?, val desc: String?)
