package app.contact

import app.profile.model.UserProfile

/** Whether [contact] can be reached by WeChat video call ("weVideo" in its callConfig). */
fun hasWechatVideo(contact: UserProfile): Boolean = contactMethods(contact).contains("weVideo")
