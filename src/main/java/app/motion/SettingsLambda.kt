/*
 * Packs many two-argument callbacks into one Function2 class: the constructor's tag picks which
 * body invoke runs, and owner and holder are the two captured values, cast to whatever that tag
 * expects. Tag 9 and any tag outside 0 to 17 pass a toggled SettingItem and its position to
 * onItemToggled. That method saves switch states and unchecks and rebinds the adapter row when a
 * switch cannot be turned on. Tags 2, 4, 6, 7, 8, 11 and 14 to 17 forward a Composer and a changed
 * bitmask to renderContent, which emits the Compose UI for that tag. The other tags handle pointer
 * velocity, scrolling, lazy layout measuring, composition local maps, a dialog result and desktop
 * customization state inside invoke itself. A wrong owner or holder type for a tag fails with
 * ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.SkippableItem
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineChildren
import androidx.compose.material3.IconButton
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import coil.compose.AsyncImage
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.accessibility.AccessibilityGuide
import app.account.SettingItem
import adapter.AppAdapter as SettingAdapter
import app.callback.DebugLog
import app.colorpicker.AddItemCallback
import app.common.MainThreadLauncher
import app.compose.ComposeSupport
import app.data.AppSettings
import app.customization.AppFilters
import app.customization.CallStepAction
import app.customization.DesktopThemePreviewData
import app.customization.DockVisibilityTask
import app.customization.PreviewComposables
import app.customization.SelectionResetAction
import app.customization.SettingAction
import app.customization.SettingLambdas
import app.customization.SettingMenuAction
import app.customization.ShortcutComposables
import app.customization.WorkbenchDefaults
import app.desktop.DesktopThemePreset
import app.effects.DisposeEffectLambda
import app.location.LocationService
import app.location.LocationState
import app.permission.PermissionUtils
import coil.request.ImageRequest as PhotoPickerState
import app.preview.ThemePreviewItem
import app.profile.model.AppLauncher
import app.profile.model.Action as WidgetItem
import app.style.StyleType
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.AnnotatedString as TextContent
import app.text.TextController
import app.toast.ToastUtils
import app.call.accept.LocationWatcher as LocationUploader
import app.ui.showDialog
import app.ui.showTipDialog
import com.ant.helper.launcher.module.ability.auto.AutoTaskActivity
import com.ant.helper.launcher.module.ability.deviceinfo.DeviceInfoPermissionDialog
import com.ant.helper.launcher.module.ability.select.SelectAppDialog
import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import com.ant.helper.launcher.module.setting.SettingActivity
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One two-argument lambda class whose body is chosen by tag.
class SettingsLambda(
    val owner: Any?,
    val tag: Int,
    val holder: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reacts to a switch row being flipped, with item.selected already holding the new state.
     * Under tag 9, owner is an AutoTaskActivity; under any other tag, owner is a SettingActivity.
     * In both cases holder is the adapter that shows the row at position. Most keys save the new
     * state and return. A key whose enable step fails a check falls out of its when block instead,
     * and the code after that block runs.
     */
    fun onItemToggled(position: Int, item: SettingItem) {
        when (tag) {
            // Every key here except screen_on_home_page saves false at once when switched off.
            // Switching on needs the accessibility service check to pass before true is saved.
            9 -> {
                when (item.tag) {
                    "wechat_call_auto_back" -> {
                        // This key also needs overlay permission before the accessibility check.
                        // If the permission is missing, it is requested and nothing is saved on
                        // this call.
                        if (item.selected) {
                            val activity: FragmentActivity = owner as AutoTaskActivity
                            if (!PermissionUtils.hasOverlayPermission(activity)) {
                                PermissionUtils.requestOverlayPermission(activity)
                            } else {
                                val supportFragmentManager = activity.supportFragmentManager
                                // checkServiceEnabled gets the fragment manager, and only a true
                                // result lets the value be saved. A false result drops to the
                                // reset below the when block.
                                if (AccessibilityGuide.checkServiceEnabled(supportFragmentManager)) {
                                    AppSettings.getInstance().setWeChatCallAutoBack(true)
                                    return
                                }
                            }
                        } else {
                            AppSettings.getInstance().setWeChatCallAutoBack(false)
                            return
                        }
                    }
                    "auto_close_dont_need_dialog" -> {
                        if (item.selected) {
                            val supportFragmentManager = (owner as AutoTaskActivity).supportFragmentManager
                            if (AccessibilityGuide.checkServiceEnabled(supportFragmentManager)) {
                                AppSettings.getInstance().setAutoCloseDontNeedDialog(true)
                                return
                            }
                        } else {
                            AppSettings.getInstance().setAutoCloseDontNeedDialog(false)
                            return
                        }
                    }
                    "screen_on_home_page" -> {
                        // No permission or service check here: both states are saved directly.
                        AppSettings.getInstance().setScreenOnHomePage(item.selected)
                        return
                    }
                    "accept_we_chat_group_call" -> {
                        if (item.selected) {
                            val supportFragmentManager = (owner as AutoTaskActivity).supportFragmentManager
                            if (AccessibilityGuide.checkServiceEnabled(supportFragmentManager)) {
                                AppSettings.getInstance().setAcceptWeChatGroupCall(true)
                                return
                            }
                        } else {
                            AppSettings.getInstance().setAcceptWeChatGroupCall(false)
                            return
                        }
                    }
                    "screen_on_scroll_up" -> {
                        if (item.selected) {
                            val supportFragmentManager = (owner as AutoTaskActivity).supportFragmentManager
                            if (AccessibilityGuide.checkServiceEnabled(supportFragmentManager)) {
                                AppSettings.getInstance().setScreenOnScrollUp(true)
                                return
                            }
                        } else {
                            AppSettings.getInstance().setScreenOnScrollUp(false)
                            return
                        }
                    }
                    else -> return
                }
                // Reached only when switching a key on failed a check, either from missing overlay
                // permission or from the accessibility check returning false. The row is unchecked
                // and rebound so the switch matches the setting, which stayed unsaved. Unknown
                // keys returned earlier and never reach this point.
                item.setSelected(false)
                (holder as SettingAdapter).notifyItemChanged(position)
            }
            else -> {
                // Declared without a value because only the two page keys assign it. The Kotlin
                // compiler accepts the read at the end only because every other branch returns
                // first.
                val activity: SettingActivity
                when (item.tag) {
                    "hide_apps_page" -> {
                        activity = owner as SettingActivity
                        // hide_apps_page stores the inverse of the switch: selected means hidden,
                        // so the "app" page is enabled only when the row is unchecked. If
                        // setPageVisible returns false, the switch is re-read from the stored
                        // hidden state, the row is rebound and a toast is shown.
                        if (!androidx.recyclerview.widget.A0_2.T(activity).setPageVisible("app", !item.selected)) {
                            val hidden = androidx.recyclerview.widget.A0_2.T(activity).isHideAppsPage()
                            item.setSelected(hidden)
                            (holder as SettingAdapter).notifyItemChanged(position)
                            ToastUtils.show(activity, "\u81f3\u5c11\u4fdd\u7559\u4e00\u4e2a\u684c\u9762\u9875\u9762")
                        }
                    }
                    "force_desktop" -> {
                        // The decision for this key is handed to SettingActivity.applyValneVan
                        // with the new state and a SelectionResetAction that holds this row, the
                        // adapter and the position. Nothing is saved directly here.
                        SettingActivity.applyValneVan(
                            owner as SettingActivity,
                            item.selected,
                            SelectionResetAction(item, holder as SettingAdapter, position, 0)
                        )
                        return
                    }
                    "simpfy_page" -> {
                        activity = owner as SettingActivity
                        // Same flow as hide_apps_page, but not inverted: selected asks for the
                        // page visible. A refused change reads isSimpfyPage back into the switch
                        // before rebinding the row and showing the toast.
                        if (!androidx.recyclerview.widget.A0_2.T(activity).setPageVisible("minimal", item.selected)) {
                            val minimal = androidx.recyclerview.widget.A0_2.T(activity).isSimpfyPage()
                            item.setSelected(minimal)
                            (holder as SettingAdapter).notifyItemChanged(position)
                            ToastUtils.show(activity, "\u81f3\u5c11\u4fdd\u7559\u4e00\u4e2a\u684c\u9762\u9875\u9762")
                        }
                    }
                    "hide_dock_bar" -> {
                        // Saved directly. Because this branch returns, the desktop refresh flag at
                        // the end is not set.
                        androidx.recyclerview.widget.A0_2.T(owner as SettingActivity).setHideDockBar(item.selected)
                        return
                    }
                    "fixed_dock_bar" -> {
                        androidx.recyclerview.widget.A0_2.T(owner as SettingActivity).setFixedDockBar(item.selected)
                        return
                    }
                    "phone_call_speaker" -> {
                        val settingActivity = owner as SettingActivity
                        val adapter = holder as SettingAdapter
                        // Asks for three phone and contact permissions with a rationale string. A
                        // CallStepAction and a SelectionResetAction each hold the activity or row,
                        // the adapter and the position, and are passed as the two outcome
                        // callbacks. The switch value itself is not saved in this method.
                        PermissionUtils.requestPermissions(
                            settingActivity,
                            arrayOf(
                                "android.permission.READ_PHONE_STATE",
                                "android.permission.ANSWER_PHONE_CALLS",
                                "android.permission.READ_CONTACTS"
                            ),
                            "\u6b64\u529f\u80fd\u83b7\u53d6\u624b\u673a\u901a\u8bdd\u72b6\u6001\uff0c\u5e76\u7528\u4e8e\u5728\u63a5\u901a\u540e\u5f00\u542f\u514d\u63d0",
                            CallStepAction(settingActivity, item, adapter, position, 1),
                            SelectionResetAction(item, adapter, position, 1)
                        )
                        return
                    }
                    "enable_call_page" -> {
                        androidx.recyclerview.widget.A0_2.T(owner as SettingActivity).setEnableCallPage(item.selected)
                        return
                    }
                    "location_switch" -> {
                        // Turning location on needs a non-blank account token and user id, then
                        // device info permission, then call log and contacts permissions, checked
                        // in that order. Each failed step unchecks and rebinds the row before
                        // showing its dialog, so the switch stays off until every step passes.
                        if (item.selected) {
                            // A blank token or a blank user id skips both permission checks and
                            // goes straight to the login tip further down.
                            if (!AppSettings.getInstance().getAccountToken().isBlank() &&
                                !AppSettings.getInstance().getUserId().isBlank()
                            ) {
                                val settingActivity = owner as SettingActivity
                                // The device info check comes first, so the call log request is
                                // never shown while this permission is still missing.
                                if (!deviceinfo.PermissionCompanion.isAccessGranted(settingActivity)) {
                                    item.setSelected(false)
                                    (holder as SettingAdapter).notifyItemChanged(position)
                                    showDialog(
                                        settingActivity,
                                        DeviceInfoPermissionDialog().also { it.callback = SettingLambdas.deviceInfoResult }
                                    )
                                    return
                                }
                                // Both permissions must be held; missing either one triggers the
                                // request for the pair. SettingLambdas supplies the granted and
                                // denied callbacks, so this row is not touched again from here.
                                if (!PermissionUtils.hasPermissions(
                                        settingActivity,
                                        arrayOf("android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
                                    )
                                ) {
                                    item.setSelected(false)
                                    (holder as SettingAdapter).notifyItemChanged(position)
                                    PermissionUtils.requestPermissions(
                                        settingActivity,
                                        arrayOf("android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS"),
                                        "\u6211\u4eec\u9700\u8981\u8bfb\u53d6\u8054\u7cfb\u4eba\u53ca\u901a\u8bdd\u8bb0\u5f55\u6743\u9650\uff0c\u8bf7\u5141\u8bb8",
                                        SettingLambdas.callLogGranted,
                                        SettingLambdas.callLogDenied
                                    )
                                    return
                                }
                                // Every check passed. The row stays checked and the switch is
                                // saved. LocationState.update gets true and 2, the location
                                // service starts, and a SettingAction is posted through
                                // MainThreadLauncher with a 3000 ms delay.
                                item.setSelected(true)
                                androidx.recyclerview.widget.A0_2.T(settingActivity).setLocationSwitch(true)
                                LocationState.update(true, 2)
                                LocationService.start(settingActivity)
                                MainThreadLauncher.instance.postDelayed2(3000L, SettingAction(settingActivity, 0))
                                return
                            }
                            // Not logged in: the row is unchecked and rebound first, then a tip
                            // dialog is shown whose confirm callback is SettingMenuAction with the
                            // activity and 28.
                            item.setSelected(false)
                            (holder as SettingAdapter).notifyItemChanged(position)
                            val settingActivity = owner as SettingActivity
                            settingActivity.showTipDialog(
                                "\u767b\u5f55\u63d0\u793a",
                                content = "\u4e3a\u4e86\u60a8\u7684\u4fe1\u606f\u5b89\u5168\uff0c\u5728\u4f7f\u7528\u6b64\u529f\u80fd\u524d\u9700\u5148\u767b\u5f55",
                                onConfirm = SettingMenuAction(settingActivity, 28)
                            )
                            return
                        }
                        // Switching off needs no checks: the stored switch is cleared and
                        // LocationUploader.stop is called.
                        androidx.recyclerview.widget.A0_2.T(owner as SettingActivity).setLocationSwitch(false)
                        LocationUploader.stop()
                        return
                    }
                    "simple_time_widget" -> {
                        // Saved directly, as is the 24-hour format key below. Neither one sets the
                        // desktop refresh flag.
                        androidx.recyclerview.widget.A0_2.T(owner as SettingActivity).setSimpleTimeWidget(item.selected)
                        return
                    }
                    "time_format_24" -> {
                        androidx.recyclerview.widget.A0_2.T(owner as SettingActivity).setTimeFormat24(item.selected)
                        return
                    }
                    else -> return
                }
                // Only hide_apps_page and simpfy_page reach here, because every other key returns
                // first; they are also the only branches that assign activity. The desktop refresh
                // flag is set whether or not setPageVisible accepted the change.
                androidx.recyclerview.widget.A0_2.T(activity).setShouldRefreshDesktop(true)
            }
        }
    }

    /**
     * Emits the Compose content for the current tag, with changed being the bitmask invoke
     * received. Every branch starts the same way. When changed masked with 0xb equals 2 and the
     * composer is skipping, skipToGroupEnd reuses what was composed last time and the body returns
     * without emitting anything.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (tag) {
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 2: owner is the item content factory, and holder is the cached content for
                // one lazy item, holding its last known index and its key.
                val factory = owner as LazyLayoutItemContentFactory
                val itemProvider = factory.itemProvider.invoke() as LazyLayoutItemProvider
                val cachedContent = holder as LazyLayoutItemContentFactory.CachedItemContent
                var index = cachedContent.index
                val key = cachedContent.key
                // The cached index goes stale when items are inserted, removed or moved, so it is
                // checked against the current provider. Example: cached index 5 with key k while
                // the list now has 4 items. Since 5 >= 4, getIndex(k) is asked. If k was removed,
                // -1 comes back and the cached index keeps 5, but active below becomes false.
                if (index >= itemProvider.itemCount || itemProvider.getKey(index) != key) {
                    index = itemProvider.getIndex(key)
                    if (index != -1) {
                        cachedContent.index = index
                    }
                }
                val active = index != -1
                val composerImpl = composer as ComposerImpl
                // A reusable group keyed on active lets the item's slots be deactivated instead of
                // discarded when its key disappears. changed(active) tells deactivateToEndGroup
                // whether the flag flipped since the last composition.
                composerImpl.startReusableGroup(207, active)
                val activeChanged = composerImpl.changed(active)
                if (active) {
                    ComposeSupport.compose(composer) { SkippableItem(itemProvider, factory.saveableStateHolder, index, cachedContent.key) }
                } else {
                    composerImpl.deactivateToEndGroup(activeChanged)
                }
                composerImpl.endReusableGroup()
                // The effect is keyed on the item key, so it is disposed and restarted whenever
                // the key changes. It is created with DisposeEffectLambda using 10 and the cached
                // content.
                ComposeSupport.compose(composer) { DisposableEffect(key, DisposeEffectLambda(10, cachedContent)) }
            }
            // Tag 4 emits nothing: after the skip check it always throws. owner appears only in
            // the message, so it may be of any type.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A composition local read where none was provided (noLocalProvidedFor); always throws.
                error("CompositionLocal $owner not present")
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 6: owner is a composable taking two values plus a composer and changed. It
                // gets the controller state's current text and style, and changed 0 gives it no
                // stability information about them.
                @Suppress("UNCHECKED_CAST")
                val content = owner as Function4<Any?, Any?, Any?, Any?, Any?>
                val controller = holder as TextController
                content.invoke(controller.state.text, controller.state.style, composer, 0)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 7 lays out the inline composable ranges in holder for the annotated string
                // in owner. StyledText and TextContent are both import aliases of AnnotatedString,
                // so the double cast changes nothing.
                @Suppress("UNCHECKED_CAST")
                ComposeSupport.compose(composer) {
                    InlineChildren(
                        (owner as StyledText) as TextContent,
                        holder as List<AnnotatedString.Range<@Composable (String) -> Unit>>
                    )
                }
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 8: owner's activeState decides whether the subcomposed content in holder
                // runs. It uses the same reusable group and deactivate pattern as tag 2, but
                // invokes the content directly with changed 0.
                val isActive = (owner as NodeState).activeState.value as Boolean
                @Suppress("UNCHECKED_CAST")
                val content = holder as Function2<Any?, Any?, Any?>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReusableGroup(207, isActive)
                val activeChanged = composerImpl.changed(isActive)
                if (isActive) {
                    content.invoke(composer, 0)
                } else {
                    composerImpl.deactivateToEndGroup(activeChanged)
                }
                composerImpl.endReusableGroup()
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = owner as () -> Unit
                val enabled = !(holder as DesktopCustomizationViewModel).isBusy()
                ComposeSupport.compose(composer) {
                    IconButton(onClick, enabled = enabled) { PreviewComposables.backIcon.invoke(currentComposer, 0) }
                }
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 14 branches on whether owner, a File, is null. With a file, AsyncImage loads
                // the request in holder to fill the available space, cropped. Without one, a box
                // with centered content and a short label is emitted instead.
                if (owner as File? != null) {
                    val composerImpl = composer as ComposerImpl
                    // Each branch opens a replaceable group with its own key, so switching between
                    // image and placeholder replaces the slots instead of reusing the other
                    // branch's state.
                    composerImpl.startReplaceableGroup(411728611)
                    ComposeSupport.compose(composerImpl) {
                        AsyncImage(
                            holder as PhotoPickerState?, "时间卡片背景照片", Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(411731301)
                    val alignment = Alignment.Center
                    composerImpl.startReplaceableGroup(733328855)
                    // A box with Center alignment and no propagated minimum constraints. The
                    // measure policy is read through composeValue, so it is remembered across
                    // recompositions.
                    val measurePolicy = ComposeSupport.composeValue(composerImpl) { rememberBoxMeasurePolicy(alignment, false) }
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val skippableContent = materializerOf(Modifier)
                    if (composerImpl.applier !is Applier<*>) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a new layout node is created from the constructor. On
                    // recomposition useNode reuses the node already in place.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Updater.set applies a value to the node only while inserting or when it
                    // differs from the remembered one. This way an unchanged measure policy or
                    // local map is not pushed again.
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is applied the same way by hand: only when inserting
                    // or when it differs from the remembered hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        composerImpl.updateRememberedValue(compositeKeyHash)
                        composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    C.e_2.z(skippableContent, composerImpl)
                    composerImpl.startReplaceableGroup(2058660585)
                    composerImpl.startReplaceableGroup(-1754068450)
                    // The text color comes from a resource inside its own replaceable group,
                    // closed before the text is emitted.
                    val textColor = ComposeSupport.composeValue(composerImpl) { colorResource(2131034215) }
                    composerImpl.endReplaceableGroup()
                    ComposeSupport.compose(composerImpl) { Text("照片", color = textColor, fontSize = 13.sp) }
                    composerImpl.endReplaceableGroup()
                    // endNode closes the box node, then the three groups opened before it are
                    // closed in reverse order. The counts of starts and ends must match, or the
                    // composer's group structure no longer lines up with later slots.
                    composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                }
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 15: a column padded by a dimension resource, with 12 dp between children and
                // start alignment.
                val innerPadding = Modifier.padding(
                    ComposeSupport.composeValue(composer) { dimensionResource(2131099807) }
                )
                val spacing = Arrangement.spacedBy(12.dp)
                // message is optional. When it is null, the group around the title still opens and
                // closes, so the slot layout stays the same either way.
                val message = owner as String?
                @Suppress("UNCHECKED_CAST")
                val content = holder as Function3<Any?, Any?, Any?, Any?>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ComposeSupport.composeValue(composer) { columnMeasurePolicy(spacing, Alignment.Start) }
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val skippableContent = materializerOf(innerPadding)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.updateRememberedValue(compositeKeyHash)
                    composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                C.e_2.z(skippableContent, composer)
                composerImpl.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeInstance
                composerImpl.startReplaceableGroup(-617533868)
                if (message != null) {
                    ComposeSupport.compose(composer) { Text(message, fontSize = 16.sp, fontWeight = FontWeight.Medium) }
                }
                composerImpl.endReplaceableGroup()
                // The caller's content runs inside the column, receiving ColumnScopeInstance, the
                // composer and 6 as changed.
                content.invoke(columnScope, composer, 6)
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = owner as () -> Unit
                // Tag 16: the icon button is enabled only while the Boolean in holder's state is
                // false. Reading value here subscribes this scope to that state, so it recomposes
                // when the value changes.
                val enabled = !((holder as MutableState<*>).value as Boolean)
                ComposeSupport.compose(composer) { IconButton(onClick, enabled = enabled, content = ShortcutComposables.content) }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 17, and any tag without a branch of its own: a row of two theme previews 8
                // dp apart and vertically centered.
                val spacing = Arrangement.spacedBy(8.dp)
                val preset = owner as DesktopThemePreset
                val previewData = holder as DesktopThemePreviewData
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = ComposeSupport.composeValue(composerImpl) { rowMeasurePolicy(spacing, Alignment.CenterVertically) }
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val skippableContent = materializerOf(Modifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.updateRememberedValue(compositeKeyHash)
                    composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                C.e_2.z(skippableContent, composerImpl)
                composerImpl.startReplaceableGroup(2058660585)
                val size = 64f
                ComposeSupport.compose(composerImpl) {
                    // Both previews use the same preset, preview data and 64 dp size; they differ
                    // only in the third argument, false then true.
                    ThemePreviewItem(preset, previewData, false, Modifier.size(size.dp), false)
                    ThemePreviewItem(preset, previewData, true, Modifier.size(size.dp), false)
                }
                // Closes the content group, the row node and the two groups opened after 693286680
                // and -1323940314, in reverse order of opening.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }
        }
    }

    /**
     * Selects the body by tag. Composable tags call renderContent and return Unit, tag 3 returns a
     * MeasureResult, tag 5 returns a composition local map, and the rest return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (tag) {
            0 -> {
                // Tag 0: each pointer change is added to the velocity tracker in owner and then
                // consumed, so later handlers see it as used. The Offset in p2 is kept in holder
                // in its packed Long form.
                val event = p1 as PointerInputChange
                val offset = (p2 as Offset).packedValue
                (owner as VelocityTracker).addPointerInputChange(event)
                event.consume()
                (holder as Ref.LongRef).element = offset
                Unit
            }
            1 -> {
                // Tag 1: p1 is the new absolute position and owner holds the position already
                // reached.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previous = owner as Ref.FloatRef
                val previousValue = previous.element
                // Only the difference is scrolled, and the amount actually consumed is added back.
                // Example: previous 10f and value 25f scrolls by 15f. If all 15 is consumed, owner
                // becomes 25f. If only 5 is consumed, owner becomes 15f, so the next call with 30f
                // asks for 15f, including the 10 left over.
                previous.element = (holder as ScrollScope).scrollBy(value - previousValue) + previousValue
                Unit
            }
            2 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            3 -> {
                // Tag 3: wraps the subcompose scope together with the item content factory in
                // owner. Then it calls the measure block in holder with Constraints rebuilt from
                // their packed value, and returns its result.
                val scope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).value
                val measureScope = LazyLayoutMeasureScopeImpl(owner as LazyLayoutItemContentFactory, scope)
                @Suppress("UNCHECKED_CAST")
                (holder as Function2<Any?, Any?, Any?>).invoke(measureScope, Constraints(constraints)) as MeasureResult
            }
            4 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            5 -> {
                // Tag 5: builds the composition local map that the provided values in owner add on
                // top of the parent map in holder.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-948105361)
                @Suppress("UNCHECKED_CAST")
                val values = owner as Array<ProvidedValue<*>>
                val parentScope = holder as PersistentCompositionLocalMap
                composerImpl.startReplaceableGroup(-300354947)
                // The map starts from the empty persistent map, not from the parent. It therefore
                // holds only the values provided here.
                val builder = PersistentCompositionLocalHashMap.Empty.builder()
                for (provided in values) {
                    // Each value gets its own group, so the groups keep their slots across
                    // recompositions.
                    composerImpl.startReplaceableGroup(680845765)
                    val canOverride = provided.canOverride
                    @Suppress("UNCHECKED_CAST")
                    val local = provided.compositionLocal as CompositionLocal<Any?>
                    // A value that cannot override is added only when the parent map has no entry
                    // for that local, so the parent's value wins. Overridable values are always
                    // put. If one local appears twice in values, the later put replaces the
                    // earlier one.
                    if (!canOverride) {
                        if (!(parentScope as PersistentCompositionLocalHashMap).containsKey(local)) {
                            // updatedStateOf gets null as the previous state, so the builder
                            // receives a freshly built state holder for the provided value.
                            builder.put(local, local.updatedStateOf(provided.value, null))
                        }
                    } else {
                        builder.put(local, local.updatedStateOf(provided.value, null))
                    }
                    composerImpl.endReplaceableGroup()
                }
                val result = builder.build()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                result
            }
            6 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            7 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            8 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            9 -> {
                val item = p1 as SettingItem
                onItemToggled((p2 as Number).toInt(), item)
                Unit
            }
            10 -> {
                val title = p1 as String
                val message = p2 as String
                // Tag 10: the title and the second string are both required. If either is blank,
                // nothing is set and no action is added.
                if (!title.isBlank() && !message.isBlank()) {
                    val widget = owner as WidgetItem
                    widget.setTitle(title)
                    widget.setRegionCode(message)
                    // The span is always set to 4 before the item goes to the home view model. The
                    // AddItemCallback carries the dialog and 6.
                    widget.setSpan(4)
                    val dialog = holder as ActionsAddDialog
                    val callback = AddItemCallback(dialog, 6)
                    dialog.homeViewModel.handleActions(widget, callback)
                }
                Unit
            }
            11 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            12 -> {
                val index = (p1 as Number).toInt()
                val app = p2 as AppLauncher?
                val model = owner as DesktopCustomizationViewModel
                // Tag 12: while the customization model is busy, every selection is ignored.
                if (!model.isBusy()) {
                    // Index 300 does not name a dock slot: it opens the app picker, and the app
                    // argument is not used.
                    if (index == 300) {
                        val activity = holder as FragmentActivity
                        val dockApps = WorkbenchDefaults.apps
                        // The picker is shown only when the fragment manager has not saved its
                        // state, because showNow commits a transaction that fails after that
                        // point. It also requires that no fragment with the picker tag is already
                        // present, so repeated taps do not stack dialogs.
                        if (!activity.supportFragmentManager.isStateSaved &&
                            activity.supportFragmentManager.findFragmentByTag("workbench_app_picker") == null
                        ) {
                            SelectAppDialog.newInstance(AppFilters.workbenchFilter)
                                .withResultKey("workbench_dock_result")
                                .showNow(activity.supportFragmentManager, "workbench_app_picker")
                        }
                    } else if (app != null) {
                        // Any other index runs a DockVisibilityTask for that index and app. A null
                        // app is ignored.
                        model.runTask(DockVisibilityTask(index, app, null), true)
                    }
                }
                Unit
            }
            13 -> {
                val type = p1 as StyleType
                val value = (p2 as Number).toInt()
                // Tag 13: while the model is not busy, the value is stored under the style type's
                // key. A later value for the same key replaces the earlier one, and writing the
                // snapshot map notifies readers of that entry.
                if (!(owner as DesktopCustomizationViewModel).isBusy()) {
                    @Suppress("UNCHECKED_CAST")
                    (holder as SnapshotStateMap<Any?, Int>).put(type.key, value)
                }
                Unit
            }
            14 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            15 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            16 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            17 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            else -> {
                // Any tag without a branch lands here, and onItemToggled then takes its
                // SettingActivity path, because only tag 9 uses the AutoTaskActivity path.
                val item = p1 as SettingItem
                onItemToggled((p2 as Number).toInt(), item)
                Unit
            }
        }
    }
}
