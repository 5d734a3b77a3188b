/*
 * Saves the chosen image as a JPEG and stores its path as the time widget background, then deletes
 * the photo it replaced. It returns an error message string when saving fails and null on success.
 */
package app.customization

import android.app.Application
import app.data.AppContactRepository
import app.common.dialogs.SystemUtils
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel

class TimeWidgetPhotoSetter(
    private val viewModel: DesktopCustomizationViewModel,
    private val imageUri: android.net.Uri
) {
    suspend fun setPhoto(): String? {
        val application = DesktopCustomizationViewModel.requireApplication(viewModel)
        val uri = imageUri
        val path = SystemUtils.saveUriAsJpeg(application, uri)
        // A null path means the save failed, so the stored setting is not touched.
        return if (path == null) {
            "\u7167\u7247\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9"
        } else {
            // The old path is read before it is overwritten so that the replaced photo can still
            // be found and deleted.
            val old = AppContactRepository.getSettings().getTimeWidgetBackgroundPhoto()
            AppContactRepository.getSettings().setTimeWidgetBackgroundPhoto(path)
            // The delete runs only after the new path is stored.
            SystemUtils.deleteTimeCardPhoto(viewModel.getApplication<Application>(), old)
            null
        }
    }
}
