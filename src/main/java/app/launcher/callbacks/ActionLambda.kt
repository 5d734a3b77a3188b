/*
 * Bundles many unrelated two-argument callbacks into one function object: `kind` picks the
 * behaviour, and `target` is cast, per kind, to the object that behaviour acts on. `invoke` is the
 * entry point for callers that hold it as a `Function2`. It casts both arguments to the types the
 * chosen kind expects and forwards them to one handler. The handlers cover Compose alignment,
 * snapshot and modifier plumbing, Compose content drawing, launcher dock and app-page events, home
 * list reordering, SOS contact toggling and the flow collector context check. The object keeps no
 * state beyond its two constructor values, and a target or argument of the wrong type fails with a
 * `ClassCastException`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher.callbacks

import android.content.Intent
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewModelScope
import app.binding.AppMenuAction
import app.binding.LauncherAction
import app.binding.ListAction
import app.common.tracking.DispatchLambda as SelectAppCallback
import app.compose.AppContent
import app.compose.ComposeSupport
import app.compose.ContentState
import app.compose.ObserverLambda
import app.compose.groupedColorResource
import app.contact.ContactCallback
import app.desktop.task.AppActionTask
import app.entry.EntryAdapter
import app.entry.TextEntry
import app.profile.model.AppLauncher
import app.profile.model.UserProfile as ContactModel
import app.text.TextRecorder
import app.text.TextSender
import app.ui.dialog.AppInfoBottomSheet
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.module.ability.auto.AutoTaskActivity
import com.ant.helper.launcher.module.ability.select.SelectAppDialog
import com.ant.helper.launcher.module.apps.widget.AppPageView
import com.ant.helper.launcher.module.apps.widget.DockBar
import com.ant.helper.launcher.module.contact.ContactManagerActivity
import com.ant.helper.launcher.module.desktop.dialog.AppPageStyleView
import com.ant.helper.launcher.module.desktop.model.RowColumn
import com.ant.helper.launcher.module.home.HomeFragment
import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity
import com.ant.helper.launcher.module.setting.ThemeLauncherActivity
import com.ant.helper.launcher.module.sos.SosHelperSelectDialog
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on `kind`, and several kinds share a handler: 4, 13 and 15 all reach `draw`,
     * which switches on `kind` again, and 6 and 14 both reach `handleAppAction`. Numeric arguments
     * go through `Number.toInt`, so any boxed number is accepted, while every other argument is
     * cast directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                alignOffset(p1 as IntSize, p2 as LayoutDirection)
            }
            1 -> {
                onDrag()
            }
            2 -> {
                onApplied(p1 as Set<Any>)
            }
            3 -> {
                resolveLocal(p1 as Modifier, p2 as Modifier.Element)
            }
            4 -> {
                draw(p1 as Composer, (p2 as Number).toInt())
            }
            5 -> {
                createTextInputAdapter()
            }
            6 -> {
                handleAppAction((p1 as Number).toInt(), p2 as AppLauncher?)
            }
            7 -> {
                selectAutoTaskApp()
            }
            8 -> {
                handleEntry(p1 as TextEntry, p2 as Boolean)
            }
            9 -> {
                onAppLongClick(p1 as View, p2 as AppLauncher)
            }
            10 -> {
                onDockAppClick(p1 as View, p2 as AppLauncher)
            }
            11 -> {
                onRowColumnSelected(p1 as RowColumn, (p2 as Number).toInt())
            }
            12 -> {
                onItemMoved((p1 as Number).toInt(), (p2 as Number).toInt())
            }
            13 -> {
                draw(p1 as Composer, (p2 as Number).toInt())
            }
            14 -> {
                handleAppAction((p1 as Number).toInt(), p2 as AppLauncher?)
            }
            15 -> {
                draw(p1 as Composer, (p2 as Number).toInt())
            }
            16 -> {
                toggleSosHelper(p1 as ContactModel, (p2 as Number).toInt())
            }
            else -> {
                // Every kind outside 0 to 16 lands here, so the flow context check is the fallback
                // branch rather than a numbered case.
                checkContext((p1 as Number).toInt(), p2 as CoroutineContext.Element)
            }
        }
    }

    private fun alignOffset(size: IntSize, layoutDirection: LayoutDirection): Any {
        // Places a zero-size box inside the given space, so the result is the alignment point
        // itself. For example, `Alignment.Center` in a 100 by 40 space gives offset (50, 20). The
        // layout direction lets start and end alignments mirror in right-to-left layouts.
        return (target as Alignment).align(IntSize.Zero, size, layoutDirection)
    }

    // This handler always throws.
    private fun onDrag(): Nothing {
        throw NullPointerException()
    }

    /**
     * Queues a batch of applied snapshot changes on the observer without locks. The pending slot
     * grows from empty to a set to a list. With nothing pending, the set is stored as is. One
     * pending set becomes a two-item list of the old set, then the new one. An existing list gets
     * the new set prepended.
     */
    private fun onApplied(applied: Set<Any>) {
        val observer = target as SnapshotStateObserver
        // If the reference changes between reading and swapping, the inner loop exits and this
        // outer loop rebuilds the new value from the fresh pending contents, so no batch is
        // dropped.
        while (true) {
            val stateRef = observer.pendingChanges
            val expected = stateRef.get()
            val newValue: Any = when (expected) {
                null -> applied
                is Set<*> -> listOf(expected, applied)
                is List<*> -> listOf(applied) + (expected as Collection<Any?>)
                else -> composeRuntimeError("Unexpected notification")
            }
            // Retry the swap while the reference still holds the value the update was built from.
            do {
                // A successful swap publishes the batch. `drainChanges` reports whether anything
                // needs notifying, and only then is an `ObserverLambda` of kind 8, bound to the
                // observer, handed to the observer's executor.
                if (stateRef.compareAndSet(expected, newValue)) {
                    if (observer.drainChanges()) {
                        observer.onChangedExecutor.invoke(ObserverLambda(8, observer))
                    }
                    return
                }
            } while (stateRef.get() === expected)
        }
    }

    /**
     * Used as a fold step over a modifier chain. Plain elements are appended unchanged. A composed
     * element is replaced by what its factory builds in the target composer, and that result is
     * materialized again so composed elements nested inside it are expanded too.
     */
    private fun resolveLocal(acc: Modifier, element: Modifier.Element): Modifier {
        var resolved: Modifier = element
        if (element is ComposedModifier) {
            val factory = element.factory as Modifier.(Composer, Int) -> Modifier
            val host = target as Composer
            resolved = host.materialize(factory.invoke(Modifier, host, 0))
        }
        return acc.then(resolved)
    }

    private fun createTextInputAdapter(): Any {
        val view = target as AndroidComposeView
        // The same view is passed as both arguments of the Android service, and each call
        // constructs a new `TextInputService` around it.
        val androidService = TextInputServiceAndroid(view, view)
        // Compose 1.6 has no plugin adapter: the view's text input service wraps the Android
        // service directly, so that service is the result.
        return TextInputService(androidService)
    }

    private fun selectAutoTaskApp() {
        val activity = target as AutoTaskActivity
        // The title comes from a string resource and the mode number 4 is passed to the dialog.
        // The picked app comes back through a `SelectAppCallback` of kind 12 bound to the
        // activity.
        val dialog = SelectAppDialog.Companion.createDialog(activity.getString(2131952559), 4, SelectAppCallback(12, activity))
        dialog.show(activity.getSupportFragmentManager())
    }

    private fun handleEntry(entry: TextEntry, send: Boolean) {
        // Every entry is recorded as prefix plus value, whether or not it is sent. Only the send
        // path trims, so a value of " hi " is recorded with its spaces and sent as "hi".
        TextRecorder.record(entry.prefix + entry.value)
        if (send) {
            TextSender.send((target as EntryAdapter).context, entry.value.trim().toString())
        }
    }

    /**
     * Returns true in both branches, so the long press is always consumed. With dragging enabled,
     * the drag-start callback gets the page, app and view, and nothing happens if that callback is
     * unset. Otherwise the page's host is invoked with code 2 and the app.
     */
    private fun onAppLongClick(view: View, selected: AppLauncher): Boolean {
        val appPage = target as AppPageView
        if (appPage.isDragEnabled()) {
            appPage.getOnAppDragStart()?.invoke(appPage, selected, view)
        } else {
            appPage.host.invoke(2, selected)
        }
        return true
    }

    private fun onDockAppClick(view: View, selected: AppLauncher) {
        val bar = target as DockBar
        // When the bar reports it cannot show a preview, no popup is shown and the click has no
        // effect here.
        if (bar.canShowPreview()) {
            DockBar.showPreviewPopup(bar, selected)
        }
    }

    private fun onRowColumnSelected(rowColumn: RowColumn, index: Int) {
        val view = target as AppPageStyleView
        // The layout change is forwarded only once the view is ready.
        if (view.ready) {
            view.onLayoutChanged(rowColumn)
        }
    }

    /**
     * Redraws the decorations and closes the long-press sheet at once, but the save is debounced.
     * Each move removes any pending save message and posts a new one 1000 ms later. So a drag
     * across five positions saves once, a second after the last move.
     */
    private fun onItemMoved(from: Int, to: Int) {
        val fragment = target as HomeFragment
        fragment.binding.recyclerView.invalidateItemDecorations()
        fragment.dismissLongPressActionSheet()
        fragment.handler.removeMessages(fragment.saveItemSortMsg)
        fragment.handler.sendEmptyMessageDelayed(fragment.saveItemSortMsg, 1000L)
    }

    private fun toggleSosHelper(contact: ContactModel, position: Int) {
        // The flag is flipped on the model before the update is sent, so the contact passed to
        // `updateContact` already carries the new value. The callback is built with the list
        // position, code 3 and the dialog.
        contact.sosHelper = !contact.sosHelper
        val dialog = target as SosHelperSelectDialog
        (dialog.homeViewModel.value as com.ant.helper.launcher.module.home.HomeViewModel).updateContact(contact, ContactCallback(position, 3, dialog))
    }

    /**
     * Kind 6 handles launcher-activity actions keyed by index, and any other kind hands index and
     * app to the dock bar settings activity. Codes 100 to 400 are checked before the small codes 0
     * to 6, and an index matching none of them does nothing. Actions that need an app return
     * quietly when `launcher` is null.
     */
    fun handleAppAction(index: Int, launcher: AppLauncher?) {
        if (kind != 6) {
            DesktopDockBarSettingActivity.onDockBarAction(target as DesktopDockBarSettingActivity, index, launcher)
            return
        }
        if (index == 100) {
            if (launcher != null) {
                val activity = target as Launcher
                // Codes 100 and 200 make the same update call, differing only in the boolean flag
                // (true here, false for 200) and the `ListAction` kind (4 versus 5).
                activity.appViewModel.updateApp(launcher, true, ListAction(activity, 4))
            }
            return
        }
        if (index == 200) {
            if (launcher != null) {
                val activity = target as Launcher
                activity.appViewModel.updateApp(launcher, false, ListAction(activity, 5))
            }
            return
        }
        if (index == 300) {
            // Opens the app picker, titled from a string resource, in mode 1. The choice returns
            // through a `ListAction` of kind 3.
            val tagValue = SelectAppDialog.Companion.createDialog((target as Launcher).getString(2131952556), 1, ListAction(target as Launcher, 3))
            tagValue.show((target as Launcher).getSupportFragmentManager())
            return
        }
        if (index == 400) {
            val activity = target as Launcher
            ThemeLauncherActivity.Companion.start(activity, "dock")
            return
        }
        when (index) {
            0 -> {
                if (launcher != null) {
                    val activity = target as Launcher
                    val model = activity.appViewModel
                    val action = LauncherAction(activity, 15)
                    // The app action runs as a coroutine in the view model's scope, so it is
                    // cancelled along with that scope. A `LauncherAction` of kind 15 is passed to
                    // the task.
                    model.viewModelScope.launch(block = AppActionTask(action, launcher, null))
                }
            }
            1 -> {
                val activity = target as Launcher
                activity.loadApps()
            }
            2 -> {
                val activity = target as Launcher
                val tagValue2 = SelectAppDialog.Companion.createDialog(activity.getString(2131952555), 2, ListAction(activity, 7))
                tagValue2.show(activity.getSupportFragmentManager())
            }
            3 -> {
                if (launcher != null) {
                    (target as Launcher).openItem(launcher)
                }
            }
            4 -> {
                if (launcher != null) {
                    val activity = target as Launcher
                    val appActionSheet = AppInfoBottomSheet(launcher, activity, AppMenuAction(activity, launcher), LauncherAction(activity, 6), AppMenuAction(launcher, activity))
                    appActionSheet.show()
                }
            }
            5 -> {
                val activity = target as Launcher
                val intent = Intent(activity, ContactManagerActivity::class.java).apply {
                    putExtra("extra_selection_mode", true)
                    putExtra("extra_single_selection", false)
                }
                // Opens the contact manager for multiple selection. The result arrives in the
                // activity's `onActivityResult` with request code 1001.
                activity.startActivityForResult(intent, 1001)
            }
            6 -> {
                if (launcher != null) {
                    // Calling needs both an app and a contact attached to it; if either is null,
                    // nothing happens.
                    val contactModel = launcher.contactModel
                    if (contactModel != null) {
                        (target as Launcher).callContact(contactModel)
                    }
                }
            }
        }
    }

    /**
     * Composable body shared by kinds 4, 13 and 15. Each branch first tests the changed flags:
     * masked with 0xb they equal 2, and if the composer is also skipping, the whole group is
     * skipped. For example, flags 2 with skipping skips the group, while flags 3 masks to 3 and
     * composes.
     */
    fun draw(composer: Composer, flags: Int) {
        when (kind) {
            4 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 4 draws the target compose view's own content inside this composer.
                ComposeSupport.compose(composer) { (target as AbstractComposeView).Content() }
            }
            13 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val expanded = target as MutableState<Boolean>
                // The expanded state shows the up arrow and the collapsed state shows the down
                // arrow. The content description string switches along with the icon.
                val icon = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
                val description = if (expanded.value) "\u6536\u8d77\u9884\u89c8" else "\u5c55\u5f00\u9884\u89c8"
                ComposeSupport.compose(composer) { Icon(icon, description, tint = groupedColorResource(2131034215)) }
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 15, and any other kind that reaches `draw` directly, renders `AppContent`
                // with the target cast to `ContentState`.
                ComposeSupport.compose(composer) { AppContent(target as ContentState) }
            }
        }
    }

    /**
     * Fold step that checks each element of an emitting coroutine's context against the flow
     * collector's context. The running count rises by one for each matching element and jumps to
     * `Int.MIN_VALUE` on the first mismatch. Later steps add at most one each time, so the count
     * stays negative, which marks the contexts as different.
     */
    private fun checkContext(index: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val parent = (target as SafeCollector<*>).collectContext[key]
        // The Job element is matched by ancestry instead of identity. Starting at the emitting
        // job, the walk climbs through `ScopeCoroutine` parents and stops at the collector's job
        // or at the first job that is not a scope. Stopping anywhere other than the collector's
        // job raises the error below.
        if (key === Job) {
            val job = parent as Job?
            var actual: Job? = null
            var cur: Job? = element as Job?
            while (cur != null) {
                if (cur === job) {
                    actual = cur
                    break
                }
                if (cur is ScopeCoroutine<*>) {
                    cur = cur.parent
                } else {
                    actual = cur
                    break
                }
            }
            if (actual !== job) {
                error(
                    "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of $actual, expected child of $job.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A Job counts as a matched element only when the collector's context has one; with no
            // collector job, the count is unchanged.
            return if (job != null) index + 1 else index
        }
        // Elements other than Job must be the very same instance the collector holds under that
        // key; an equal but distinct element still counts as a mismatch.
        return if (element !== parent) Int.MIN_VALUE else index + 1
    }
}
