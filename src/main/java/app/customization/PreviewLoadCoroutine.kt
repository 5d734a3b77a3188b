/*
 * Gathers the data for the desktop customization preview: six quick-slot items, a desktop state
 * and the wallpaper list. Each slot setting is either a contact reference, matched against user
 * profiles whose isComplete is false, or a package/component pair, resolved to an app label and
 * icon. Entries that cannot be resolved become placeholder items whose last argument is true.
 */
package app.customization

import android.app.Application
import androidx.compose.ui.graphics.asImageBitmap
import app.device.DeviceHelper
import app.data.AppContactRepository
import app.tts2.IconResolver
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel

class PreviewLoadCoroutine(
    private val model: DesktopCustomizationViewModel
) {
    suspend fun load(): BuiltinItem {
        val app = model.getApplication<Application>()
        // Only UserProfile entries that are not complete can be picked for contact slots.
        val users = androidx.recyclerview.widget.A0_2.U(model.contactSource).getAll().filterIsInstance<app.profile.model.UserProfile>()
            .filter { !it.isComplete() }
        // Slots 0 to 5 are read one by one, and their order becomes the order of colorItems.
        val slots = (0..5).map { index ->
            val value = AppContactRepository.getSettings().getSlot(index)
            if (value.startsWith("contact:")) {
                // The id is compared as text after the first colon, trimmed; for example,
                // "contact: 42" matches a user whose id prints as "42".
                users.firstOrNull { it.id?.toString() == value.substringAfter(':').trim() }
                    ?.let { user -> ColorItem(user.realName, null, user.avatar, false) }
                    ?: ColorItem("添加", null, null, true)
            } else {
                // Anything without exactly one slash, including an empty value, becomes an "添加"
                // placeholder.
                val parts = value.split('/')
                if (parts.size != 2) {
                    ColorItem("添加", null, null, true)
                } else {
                    // Any failure in the label or icon lookup turns the slot into a "重新选择"
                    // placeholder instead of failing the whole load.
                    runCatching {
                        val packageName = parts[0]
                        val component = parts[1]
                        val label = IconResolver.getLabel(app, packageName, component)
                        // Icons are rendered at 96x96; when IconResolver returns no drawable, icon
                        // stays null.
                        val icon = IconResolver.getIcon(app, packageName, component)?.let { drawable ->
                            with(DeviceHelper) { drawable.toBitmapOrNull(96, 96) }.let { bitmap ->
                                bitmap.asImageBitmap()
                            }
                        }
                        ColorItem(label, icon, null, false)
                    }.getOrElse { ColorItem("重新选择", null, null, true) }
                }
            }
        }
        return BuiltinItem(
            preview = DesktopStateFactory.buildDesktopState(app),
            wallpapers = androidx.recyclerview.widget.A0_2.R(app).getAll(),
            colorItems = slots
        )
    }
}
