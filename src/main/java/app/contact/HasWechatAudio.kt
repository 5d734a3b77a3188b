package app.contact

import app.profile.model.UserProfile

/** Whether [contact] can be reached by WeChat voice call ("weAudio" in its callConfig). */
fun hasWechatAudio(contact: UserProfile): Boolean = contactMethods(contact).contains("weAudio")
