/*
 * Reads a contact's callConfig as an ampersand-separated list of call types and reports whether it
 * holds the phone, weAudio or weVideo entry.
 */
package com.ant.helper.launcher.util

import com.ant.helper.launcher.models.ContactModel

class ContactUtil {
    companion object {
        /**
         * Blank pieces are dropped, so "phone&&weVideo&" yields [phone, weVideo] and an empty
         * config yields an empty list.
         */
        fun getCallConfig(contactModel: ContactModel): List<String> {
            val splitConfigs = contactModel.callConfig.split("&")
            val callConfigs = mutableListOf<String>()
            for (cfg in splitConfigs) {
                if (cfg.isBlank()) continue
                callConfigs.add(cfg)
            }
            return callConfigs
        }

        fun hasPhoneCall(contactModel: ContactModel): Boolean {
            // Each entry must match exactly, so "phones" does not count as phone.
            return getCallConfig(contactModel).indexOf("phone") != -1
        }

        fun hasWeChatAudioCall(contactModel: ContactModel): Boolean {
            return getCallConfig(contactModel).indexOf("weAudio") != -1
        }

        fun hasWeChatVideoCall(contactModel: ContactModel): Boolean {
            return getCallConfig(contactModel).indexOf("weVideo") != -1
        }
    }
}
