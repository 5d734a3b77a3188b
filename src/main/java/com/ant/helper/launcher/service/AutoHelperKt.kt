@file:JvmName("AutoHelperKt")

package com.ant.helper.launcher.service

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * AutoHelper.type holds one of these values. AutoHelper.start writes the literal 0 for
 * TYPE_SEND_WECHAT_TXT.
 */
const val TYPE_SEND_WECHAT_TXT = 0
const val TYPE_CALL_WECHAT_VIDEO = 1
const val TYPE_CALL_WECHAT_AUDIO = 2
const val TYPE_SEND_WECHAT_RED_PACKET = 3
const val TYPE_SEND_MMS = 4
const val TYPE_WECHAT_SCAN = 5
const val TYPE_WECHAT_CODE_RECEIVE = 6
const val TYPE_WECHAT_CODE_PAY = 7


// returns true when no app could handle the SMS intent
fun Context.sendSms(phoneNumber: String, smsMsg: String) : Boolean {
    try {
        // The recipient travels in the smsto: URI and the "address" extra.
        val smsToUri = Uri.parse("smsto:" + Uri.encode(phoneNumber))
        val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
        intent.putExtra("address", phoneNumber)
        intent.putExtra("sms_body", smsMsg)
        startActivity(intent)
        return false
    } catch (e: ActivityNotFoundException) {
        return true
    }
}
