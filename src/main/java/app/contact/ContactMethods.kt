package app.contact

import app.profile.model.UserProfile

/**
 * The ways [contact] can be reached, from its callConfig ("phone", "phoneSms", "weAudio",
 * "weVideo" joined with "&"). Blank pieces are dropped.
 */
fun contactMethods(contact: UserProfile): List<String> =
    contact.callConfig.split("&").filter { it.isNotBlank() }
