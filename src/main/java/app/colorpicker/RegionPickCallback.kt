/*
 * Finishes adding an Action that AddItemCallback prepared, once a region, a file path, a title or
 * an audio option comes back. Mode 0 expects a Region, modes 1 to 3 a String, and any other mode
 * an option number. Each path fills fields on the shared Action and hands it to
 * homeViewModel.handleActions, together with the AddItemCallback mode that decides how the dialog
 * closes.
 */
package app.colorpicker

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import app.asset.PermissionChecker
import app.contact.DispatchLambda
import app.motion.SettingsLambda
import app.profile.model.Action
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog
import com.ant.helper.launcher.module.home.dialog.AudioCardTextInputDialog
import com.ant.helper.launcher.module.home.model.Region
import kotlin.jvm.internal.Lambda

class RegionPickCallback(private val dialog: ActionsAddDialog, private val item: Action, private val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Same callback with the first two arguments swapped.
     */
    constructor(item: Action, dialog: ActionsAddDialog, kind: Int) : this(dialog, item, kind)

    // kind 1、2 为选中的本地文件路径，其余为输入的标题
    fun applyText(text: String) {
        // Modes 1 and 2 replace the title with a fixed label and finish with AddItemCallback modes
        // 0 and 1. Any other mode keeps the text as the title and finishes with mode 3, which also
        // opens PicConfigActivity.
        when (kind) {
            1 -> {
                item.regionCode = text
                item.title = "本地视频"
                dialog.homeViewModel.handleActions(item, AddItemCallback(dialog, 0))
            }

            2 -> {
                item.regionCode = text
                item.title = "本地相册"
                dialog.homeViewModel.handleActions(item, AddItemCallback(dialog, 1))
            }

            else -> {
                item.title = text
                dialog.homeViewModel.handleActions(item, AddItemCallback(dialog, 3))
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The region id goes into regionCode and its name becomes the card title; mode 9
                // then closes the dialog.
                val region = p1 as Region
                item.regionCode = region.regionId
                item.title = region.regionName
                dialog.homeViewModel.handleActions(item, AddItemCallback(dialog, 9))
            }

            1, 2, 3 -> applyText(p1 as String)

            else -> {
                // Option 0 opens text input, option 1 asks for the microphone, and any other value
                // only dismisses.
                when ((p1 as Number).toInt()) {
                    0 -> {
                        // The input dialog's two-string result goes to SettingsLambda together
                        // with the same Action and dialog.
                        val fragment: BaseDialogFragment = AudioCardTextInputDialog(
                            SettingsLambda(
                                item,
                                10,
                                dialog
                            ) as (String, String?) -> Unit
                        )
                        fragment.setMargin(20)
                        fragment.setUseWrapContent(true, true)
                        fragment.setDialogTransparent(true)
                        fragment.setOutCancel(true)
                        fragment.show((dialog.context as AppCompatActivity).supportFragmentManager)
                    }

                    // The tip text is shown with the request, and DispatchLambda and AppPage mode
                    // 2 are given as the two follow-ups.
                    1 -> PermissionChecker.requestWithTip(dialog.context, arrayOf(Manifest.permission.RECORD_AUDIO), "此功能需录音权限",
                        DispatchLambda(dialog, 5, item), AppPage(dialog, 2)
                    )

                    else -> dialog.dismiss()
                }
            }
        }
    }
}
