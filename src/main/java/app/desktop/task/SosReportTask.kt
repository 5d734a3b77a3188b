/*
 * Sends a fail notification through model.httpReq, passing callFailNotification a new SosHelper
 * whose sendTo is the profile's email.
 */
package app.desktop.task

import com.ant.helper.launcher.module.desktop.AppViewModel
import com.ant.helper.launcher.module.desktop.model.SosHelper
import app.profile.model.UserProfile

internal suspend fun sosReportTask(model: AppViewModel, launcher: UserProfile) {
    model.httpReq { api ->
        val helper = SosHelper()
        helper.sendTo = launcher.email
        api.callFailNotification(helper)
    }
}
