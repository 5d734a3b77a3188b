/*
 * Copies the picked image into a JPEG on the IO dispatcher and stores its path as the time card
 * background. It then deletes the previous photo and refreshes the time card and the long-press
 * sheet. A null save result shows a toast and changes nothing.
 */
package app.contacts

import android.content.Context
import android.net.Uri
import app.common.dialogs.SystemUtils
import com.ant.helper.launcher.R
import com.ant.helper.launcher.module.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeBackgroundPhotoJob(
    private val fragment: HomeFragment,
    private val context: Context,
    private val uri: Uri,
) {
    suspend fun execute() {
        val photo: String? = withContext(Dispatchers.IO) {
            SystemUtils.saveUriAsJpeg(context, uri)
        }
        if (photo == null) {
            SystemUtils.showFragmentToastResource(fragment, R.string.callback_selection_failed)
            return
        }
        val previous: String? = fragment.appConfig.getTimeWidgetBackgroundPhoto()
        fragment.appConfig.setTimeWidgetBackgroundPhoto(photo)
        // Skipping the delete when the paths match keeps the newly saved file from being removed.
        if (previous != photo) {
            withContext(Dispatchers.IO) { SystemUtils.deleteTimeCardPhoto(context, previous) }
        }
        fragment.updateTime(true)
        fragment.longPressActionSheet?.refreshTimeBgPhoto()
    }
}
