/*
 * Routes results from the home add-item flow. Mode 8 turns a chosen shortcut into an Action placed
 * at the end of the home list, mode 5 takes an app picked in SelectAppDialog, and every other mode
 * reads the result as a number and finishes in onAdded. Each step passes a new callback, either
 * this class or RegionPickCallback, as the next step, so one pick can run through several modes
 * (8, then 5, then 4). All shared state lives in the ActionsAddDialog passed in.
 */
package app.colorpicker

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.asset.PermissionChecker
import app.common.alert.showDialog
import app.common.dialogs.SystemUtils
import app.fall.coroutine.ActionRunnable
import app.media.MediaUtils
import app.profile.model.Action
import app.profile.model.AppLauncher
import app.region.RegionPickerDialog
import app.shortcut.AppShortcut
import app.task.RunnableLambda
import com.ant.helper.launcher.module.vip.util.VipUtil.isVip
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.R
import com.ant.helper.launcher.module.ability.select.SelectAppDialog
import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog
import com.ant.helper.launcher.module.home.model.AudioCard
import com.ant.helper.launcher.module.home.model.Weather
import com.ant.helper.launcher.module.quavevia.PicConfigActivity
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed by whoever builds the instance and never changes, so one result is always handled
 * the same way.
 */
class AddItemCallback(private val dialog: ActionsAddDialog, private val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // A null pick adds nothing and leaves the dialog open.
            5 -> {
                val app = p1 as AppLauncher?
                if (app != null) {
                    // Position homeList.size appends after the current cards; 6 cards give index
                    // 6. The follow-up mode 4 only calls dragListener, because this branch
                    // dismisses the dialog itself.
                    dialog.homeViewModel.handleActions(
                        Action(
                            null, app.packageName, 0, 4, dialog.homeList.size,
                            null, 2131689473, null, null, 0, app.activityName
                        ),
                        AddItemCallback(dialog, 4)
                    )
                    dialog.dismiss()
                }
            }

            8 -> {
                val shortcut = p1 as AppShortcut
                val homeList = dialog.homeList
                // Same end-of-list position as above; the shortcut's type picks the branch below.
                val item = Action(shortcut.title, shortcut.type, shortcut.span, homeList.size, shortcut.drawableResId)
                val context = dialog.context
                // 按条目类型决定添加方式
                when (item.type) {
                    0 -> {
                        // The chosen app comes back to this class in mode 5.
                        SelectAppDialog.newInstance(
                            context.getString(R.string.select_app),
                            3, AddItemCallback(dialog, 5)
                        ).show((context as Launcher).supportFragmentManager)
                    }

                    10 -> {
                        // A first weather card is open to anyone; further ones need VIP, and even
                        // then at most 5. For example, a non-VIP user with 1 weather card gets the
                        // prompt, a VIP user with 5 gets the toast, and anyone with none gets the
                        // region picker.
                        if (homeList.find { home -> home is Weather } == null || isVip()) {
                            if (homeList.count { home -> home is Weather } >= 5) {
                                SystemUtils.showToast(R.string.stickers_exceeds, context)
                            } else {
                                // RegionPickCallback mode 0 fills in region code and title, then
                                // adds with mode 9, which ends in onAdded's default branch.
                                RegionPickerDialog(context, RegionPickCallback(dialog, item, 0)).show()
                            }
                        } else {
                            showDialog(
                                activity = context,
                                cancelText = context.getString(R.string.home_cancel),
                                okText = context.getString(R.string.home_ok),
                                content = context.getString(R.string.life_card_unique),
                                okCallback = AppPage(dialog, 0)
                            )
                        }
                    }

                    13 -> {
                        // From API 30 on, the task first goes through the check for
                        // MANAGE_EXTERNAL_STORAGE; that permission does not exist on older
                        // releases, so there the task runs at once.
                        val task = ActionRunnable(dialog, 18, item)
                        if (Build.VERSION.SDK_INT >= 30) {
                            PermissionChecker.checkAndRequest(
                                context,
                                arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE"),
                                RunnableLambda(25, task)
                            )
                        } else {
                            task.run()
                        }
                    }

                    20 -> {
                        // Non-VIP users may hold at most 2 audio cards: with 2 they get the
                        // prompt, and with 1 the option sheet opens.
                        if (homeList.count { home -> home is AudioCard } >= 2 && !isVip()) {
                            showDialog(
                                activity = context,
                                cancelText = context.getString(R.string.home_cancel),
                                okText = context.getString(R.string.home_ok),
                                content = context.getString(2131952369),
                                okCallback = AppPage(dialog, 1)
                            )
                        } else {
                            dialog.dismiss()
                            // The option picked in the sheet reaches RegionPickCallback mode 4.
                            OptionsSheetDialog(
                                context,
                                RegionPickCallback(
                                    dialog, item, 4
                                )
                            ).show()
                        }
                    }

                    21 -> {
                        dialog.dismiss()
                        dialog.itemLongClickListener.invoke()
                    }

                    // The picked file's path returns through RegionPickCallback modes 1 and 2
                    // (video and images), which store it in regionCode.
                    22 -> MediaUtils.pickVideo(context as FragmentActivity, RegionPickCallback(item, dialog, 1))

                    23 -> MediaUtils.pickImages(context as FragmentActivity, RegionPickCallback(item, dialog, 2))

                    else -> dialog.homeViewModel.handleActions(item, AddItemCallback(dialog, 2))
                }
            }

            else -> onAdded((p1 as Number).toLong())
        }
    }

    /**
     * Every mode calls dragListener. Modes 4, 6 and 7 leave the dialog open, and mode 3, reached
     * from the title-text path in RegionPickCallback, also starts PicConfigActivity with the value
     * handed back.
     */
    fun onAdded(p1: Long) {
        if (kind == 0 || kind == 1 || kind == 2) {
            dialog.dragListener.invoke()
            dialog.dismiss()
        } else if (kind == 3) {
            dialog.dragListener.invoke()
            dialog.dismiss()
            PicConfigActivity.start(dialog.context, p1)
        } else if (kind == 4 || kind == 6 || kind == 7) {
            dialog.dragListener.invoke()
        } else {
            dialog.dragListener.invoke()
            dialog.dismiss()
        }
    }
}
