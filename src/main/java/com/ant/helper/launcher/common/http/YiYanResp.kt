package com.ant.helper.launcher.common.http

import app.profile.model.UserProfile

/**
 * An order to carry out (from a voice/assistant reply or a shortcut tap): the action name, the
 * contact name it is for, the matched contact (null when none was found) and a message text.
 */
class YiYanResp {
    var action: String = ""
    var user: String = ""
    var msg: String = ""
    var contact: UserProfile? = null
}
