/*
 * Packs many unrelated callbacks into one Function0 whose behavior is picked by an integer kind,
 * with two untyped slots, payload and target, cast to whatever each kind expects. Calling invoke
 * computes and returns a value directly for a few kinds and, for the rest, calls invokeAction and
 * returns Unit. The actions range from Compose node-tree work to launcher tasks. The Compose work
 * covers semantics collection, child placement bookkeeping, accessibility scroll events and
 * removal of interop view holders. The launcher tasks include showing dialogs, starting a
 * foreground notification and opening settings screens. The object never changes its three values,
 * so calling it again repeats the same branch on the same objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher.actions

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.ant.helper.launcher.App
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ifloat.TextInputDialog
import com.ant.helper.launcher.module.ability.keep.KeepAliveService
import com.ant.helper.launcher.module.ability.licence.AgreementDialog
import com.ant.helper.launcher.module.apps.widget.AppPageView
import com.ant.helper.launcher.module.desktop.AppViewModel
import com.ant.helper.launcher.module.home.model.Region
import app.binding.ContactAction
import app.binding.LauncherAction
import app.account.auth.AccountAuthDialog
import app.account.auth.ContactListObserver
import app.account.binding.ColorItem
import app.binding.AppHolder
import app.common.AppLauncher
import app.call.minimal.MinimalAcceptCallPage
import app.colorpicker.ContactEditDialog
import app.contact.sheet.ColorCardAdapter
import app.desktop.task.stringActionTask
import app.keepalive.ui.RenderNodeCompat
import com.ant.helper.launcher.common.toast
import app.profile.model.UserProfile
import app.region.RegionPickerDialog
import app.sms.config.SmsConfigActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as W_2
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.relocation.BringIntoViewChildNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize

/**
 * kind is fixed at construction and selects one branch in invoke and one in invokeAction. payload
 * and target are cast to that branch's types only when the object is invoked, so a mismatched
 * pairing fails with an exception at call time, not at construction. The kind-9 constructor puts
 * the Ref in payload and the LayoutNode in target, which is the order the kind-9 branch reads
 * them. Lambda arity 0 matches Function0.
 */
class ActionLambda(
    val payload: Any?,
    /** 分支索引，决定 invoke 的行为。 */
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /** 收集节点语义配置时使用（kind 9）。 */
    internal constructor(node: LayoutNode, ref: Ref.ObjectRef<Any?>) : this(ref, 9, node)

    /**
     * Kinds 1, 2 and 17 and the fallback return a computed value. Every other listed kind runs
     * invokeAction and returns Unit, so callers of those kinds get nothing useful back. x and w
     * only alias target and payload for the value-returning branches.
     */
    override fun invoke(): Any? {
        val x = target
        val w = payload
        return when (kind) {
            0 -> {
                invokeAction()
                Unit
            }
            1 -> {
                // The provider factory in payload is invoked afresh on every call, so the item
                // count reflects the list as it is now; target supplies the scroll state.
                val pageInfo = (w as Function0<*>).invoke() as LazyLayoutItemProvider
                val state = x as LazyLayoutSemanticState
                val value: Float
                val offset: Float
                // Either branch yields value plus offset. In the second branch the scroll offset is
                // scaled down by 100000, so 250000 gives 2.5 before the first index is added.
                if (state.canScrollForward) {
                    // When more content lies ahead, the result is the item count plus one,
                    // whatever the current position; for example, 40 items gives 41.0.
                    value = pageInfo.itemCount.toFloat()
                    offset = 1.0f
                } else {
                    // With first index 7 and scroll offset 120 the sum is 7.0012, so offsets below
                    // 100000 only change the fractional part.
                    offset = state.firstVisibleItemIndex.toFloat()
                    value = state.firstVisibleItemScrollOffset / 100000.0f
                }
                value + offset
            }
            2 -> {
                // A rectangle passed as payload is returned unchanged; only a null payload falls
                // back to the node's own bounds.
                var rect = w as Rect?
                if (rect == null) {
                    // The fallback rectangle starts at the node's local origin and spans its
                    // measured size, so a 200x80 node gives Rect(0, 0, 200, 80). When the node has
                    // no coordinates, the result stays null.
                    val coordinates = (x as BringIntoViewChildNode).layoutCoordinates
                    rect = if (coordinates != null) {
                        val size = coordinates.size.toSize()
                        Rect(Offset.Zero, size)
                    } else {
                        null
                    }
                }
                rect
            }
            3 -> {
                invokeAction()
                Unit
            }
            4 -> {
                invokeAction()
                Unit
            }
            5 -> {
                invokeAction()
                Unit
            }
            6 -> {
                invokeAction()
                Unit
            }
            7 -> {
                invokeAction()
                Unit
            }
            9 -> {
                invokeAction()
                Unit
            }
            10 -> {
                invokeAction()
                Unit
            }
            11 -> {
                invokeAction()
                Unit
            }
            12 -> {
                invokeAction()
                Unit
            }
            13 -> {
                invokeAction()
                Unit
            }
            14 -> {
                invokeAction()
                Unit
            }
            15 -> {
                invokeAction()
                Unit
            }
            16 -> {
                invokeAction()
                Unit
            }
            // The tab layout's gesture detector; DslTabLayout (stub) has no fling/scroll handler of
            // its own, so a plain listener is used.
            17 -> androidx.core.view.GestureDetectorCompat(w as Context, android.view.GestureDetector.SimpleOnGestureListener())
            18 -> {
                invokeAction()
                Unit
            }
            19 -> {
                invokeAction()
                Unit
            }
            20 -> {
                invokeAction()
                Unit
            }
            21 -> {
                invokeAction()
                Unit
            }
            22 -> {
                invokeAction()
                Unit
            }
            23 -> {
                invokeAction()
                Unit
            }
            24 -> {
                invokeAction()
                Unit
            }
            25 -> {
                invokeAction()
                Unit
            }
            26 -> {
                invokeAction()
                Unit
            }
            27 -> {
                invokeAction()
                Unit
            }
            // invokeAction has no case 28, so kind 28 runs that function's final else branch. The
            // fallback below, here in invoke, catches kind 8 and any kind above 28. It builds a
            // GridLayoutManager from the Context in payload, using the column count of the
            // AppPageView in target.
            28 -> {
                invokeAction()
                Unit
            }
            else -> GridLayoutManager(w as Context, (x as AppPageView).columns)
        }
    }

    /**
     * Performs the side effects for the kinds that invoke maps to Unit, matching on the same kind.
     * It returns nothing, so kinds 0, 7 and 9 write their result into the Ref.ObjectRef held in
     * payload instead.
     */
    fun invokeAction() {
        when (kind) {
            // The Ref in payload carries the result out because this function returns nothing.
            // element is overwritten on every call, even when the local resolves to null.
            0 -> {
                (payload as Ref.ObjectRef<Any?>).element = (target as W_2).currentValueOf(LocalPinnableContainer)
            }
            3 -> {
                // The optional target is called only while the boolean read from payload is false;
                // a null target makes this branch a no-op.
                if (!((payload as l0.m0_2).b.value as Boolean)) {
                    (target as Function0<*>?)?.invoke()
                }
            }
            4 -> {
                // A composition local read where none was provided (noLocalProvidedFor); always throws.
                error("CompositionLocal $target not present")
            }
            5 -> {
                val set = payload as IdentityArraySet<*>
                val observer = target as ControlledComposition
                // Only the first size entries of values are visited; slots beyond that count are ignored.
                val values = set.values
                val size = set.size
                // Each stored value goes to recordWriteOf in storage order; an empty set records
                // nothing.
                for (i in 0 until size) {
                    val value = values[i] as Any
                    observer.recordWriteOf(value)
                }
            }
            // Runs the cache-draw node's block with target as its receiver scope; the draw result
            // the block returns is discarded here.
            6 -> {
                (payload as CacheDrawModifierNodeImpl).block.invoke(target as CacheDrawScope)
            }
            // Stores the focus target's freshly fetched focus properties in the Ref payload,
            // replacing whatever element held before.
            7 -> {
                (payload as Ref.ObjectRef<Any?>).element = (target as FocusTargetNode).fetchFocusProperties()
            }
            // Walks the node's modifier chain and applies every node flagged with bit 8 into the
            // SemanticsConfiguration held in the Ref. The caller must seed ref.element with a
            // configuration, because the casts below assume there is one. The only exception is
            // when the first node to apply clears its descendants, since that node creates its own
            // configuration.
            9 -> {
                val nodes = (target as LayoutNode).nodes
                val ref = payload as Ref.ObjectRef<Any?>
                // The head's aggregate mask covers the head and every node after it, so a zero bit
                // 8 there skips the whole walk.
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    // The walk starts at tail and follows parent, so inner modifiers apply before
                    // outer ones. A later clearing node replaces the configuration the inner nodes
                    // wrote into.
                    var node: Modifier.Node? = nodes.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: Modifier.Node? = node
                            var stack: MutableVector<Modifier.Node>? = null
                            // Depth-first walk over one node and its delegates: current is the
                            // node in hand, and stack holds flagged siblings still waiting to be
                            // handled.
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    if (current.shouldClearDescendantSemantics) {
                                        // A new config replaces ref.element only when it clears descendants;
                                        // later nodes then write into that same config.
                                        val config = SemanticsConfiguration()
                                        ref.element = config
                                        config.isClearingSemantics = true
                                    }
                                    if (current.shouldMergeDescendantSemantics) {
                                        (ref.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    with(current) { (ref.element as SemanticsConfiguration).applySemantics() }
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    var delegate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            // The first flagged delegate becomes current directly.
                                            // A second one pushes both current and itself onto a
                                            // stack created lazily with room for 16. For example,
                                            // flagged delegates A, B and C give the stack [A, B,
                                            // C], and C is popped first.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // 只有一个委托节点时直接继续处理它
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node is popped from the stack when several delegates
                                // were pushed or none was flagged. The inner walk ends once the
                                // stack is empty.
                                current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        // The outer loop moves one step toward head and stops when no parent
                        // remains.
                        node = node.parent
                    }
                }
            }
            10 -> {
                // The lookahead pass's child layout: children's place orders are saved and reset
                // before the pass (clearPlaceOrder), so after it checkChildrenPlaceOrderForUpdates
                // can compare each child's order with the one before; InLayoutBlock usage is reset
                // to NotUsed at the start of each pass.
                val delegate = payload as LayoutNodeLayoutDelegate.LookaheadPassDelegate
                delegate.clearPlaceOrder()
                // usedDuringParentLayout is reset before placement and copied into
                // previousUsedDuringParentLayout afterwards. This keeps one pass's value available
                // for comparison in the next pass.
                delegate.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
                (target as LookaheadDelegate).measureResult.placeChildren()
                delegate.checkChildrenPlaceOrderForUpdates()
                delegate.forEachChildAlignmentLinesOwner {
                    it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
                }
            }
            11 -> {
                // Same bookkeeping as kind 10 for the measure pass: a child whose place order
                // changed makes the node re-sort its children and invalidate its layer, and a
                // child no longer placed has its subtree marked as not placed.
                val delegate = payload as LayoutNodeLayoutDelegate.MeasurePassDelegate
                delegate.clearPlaceOrder()
                delegate.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
                (target as LayoutNode).nodes.innerCoordinator.measureResult.placeChildren()
                delegate.checkChildrenPlaceOrderForUpdates()
                delegate.forEachChildAlignmentLinesOwner {
                    it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
                }
            }
            // Draws the draw modifiers held by the coordinator in payload onto the Compose canvas
            // in target.
            12 -> {
                (payload as NodeCoordinator).drawContainedDrawModifiers(target as androidx.compose.ui.graphics.Canvas)
            }
            // Detaches an interop view holder. The holder leaves the handler group without a
            // layout request, is dropped from both lookup maps, and gets accessibility importance
            // auto again.
            13 -> {
                val view = payload as AndroidComposeView
                val group: ViewGroup = view.androidViewsHandler
                val holder = target as AndroidViewHolder
                group.removeViewInLayout(holder)
                val layoutNodeToHolder = view.androidViewsHandler.layoutNodeToHolder
                // Removing the holder from the reverse map returns the LayoutNode key that the
                // forward map needs, so these two steps must run in this order. For a holder that
                // is not registered, the first removal returns null and the second removes
                // nothing.
                val layoutNode = view.androidViewsHandler.holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            // Reports scroll movement to accessibility by comparing each axis's current value with
            // the last value stored in the scope.
            14 -> {
                val box = payload as ScrollObservationScope
                val ax = box.horizontalScrollAxisRange
                val ay = box.verticalScrollAxisRange
                val oldX = box.oldXValue
                val oldY = box.oldYValue
                // An axis yields a delta only when both its range and a previous value exist, so
                // the first observation gives 0 and sends no event. For example, an old value of
                // 100 and a current value of 160 give dx 60.
                val dx = if (ax != null && oldX != null) {
                    ax.value.invoke() - oldX
                } else {
                    0f
                }
                val dy = if (ay != null && oldY != null) {
                    ay.value.invoke() - oldY
                } else {
                    0f
                }
                // Events go out only on real movement, and both events target the virtual view id
                // mapped from the semantics node id.
                if (dx != 0f || dy != 0f) {
                    val cb = target as AndroidComposeViewAccessibilityDelegateCompat
                    val info = cb.semanticsNodeIdToAccessibilityVirtualNodeId(box.semanticsNodeId)
                    cb.sendEventForVirtualView(info, 2048, 1)
                    val e = cb.createEvent(info, 4096)
                    if (ax != null) {
                        // Positions and maxima are truncated toward zero by toInt, so 160.7
                        // becomes 160.
                        e.scrollX = ax.value.invoke().toInt()
                        e.maxScrollX = ax.maxValue.invoke().toInt()
                    }
                    if (ay != null) {
                        e.scrollY = ay.value.invoke().toInt()
                        e.maxScrollY = ay.maxValue.invoke().toInt()
                    }
                    // The scroll deltas exist only on API 28 and above.
                    if (Build.VERSION.SDK_INT >= 28) {
                        e.scrollDeltaX = dx.toInt()
                        e.scrollDeltaY = dy.toInt()
                    }
                    cb.sendEvent(e)
                }
                // The stored values are refreshed even when no event was sent, so the next call
                // measures from this point. An axis without a range keeps its old stored value.
                if (ax != null) {
                    box.oldXValue = ax.value.invoke()
                }
                if (ay != null) {
                    box.oldYValue = ay.value.invoke()
                }
            }
            // Detaches the listener from the compose view; if the listener was never added, View
            // ignores the call.
            15 -> {
                (payload as AbstractComposeView).removeOnAttachStateChangeListener(target as View.OnAttachStateChangeListener)
            }
            16 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val effect = payload as androidx.fragment.app.m_2
                val impl = effect.f
                val controller = effect.q!!
                val container = target as ViewGroup
                // fragment 1.6.1 cannot seek a transition back: cancelling its end signal ends the
                // running transition (controller), which then runs the completion step.
                val signal = androidx.core.os.CancellationSignal()
                impl.setListenerForTransitionEnd(effect.o!!, controller, signal, K.s_2(effect, 6, container))
                signal.cancel()
            }
            // The drawable paints within its current bounds onto the Canvas passed as target.
            18 -> {
                (payload as Drawable).draw(target as Canvas)
            }
            19 -> {
                val launcher = payload as Launcher
                val packageName = target as String
                val packageManager = launcher.packageManager
                // label starts empty, so both a failed lookup and an app whose label is blank
                // reach the task below.
                var label = ""
                try {
                    label = packageManager.getApplicationLabel(
                        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    ).toString()
                } catch (e: Exception) {
                    // 取不到应用名时保持为空
                }
                // A blank label starts stringActionTask for this package in the view model scope,
                // with LauncherAction kind 13 as callback.
                if (label.isBlank()) {
                    val model: AppViewModel = launcher.appViewModel
                    @Suppress("UNCHECKED_CAST")
                    val callback = LauncherAction(launcher, 13) as Function0<Unit>
                    // launch returns at once; the task runs later in the view model's scope and is
                    // cancelled when that scope is cleared.
                    model.viewModelScope.launch { stringActionTask(callback, packageName) }
                }
            }
            20 -> {
                // Opens a text input dialog titled with a send-SMS phrase followed by the
                // contact's real name. The entered text goes to ContactAction kind 1, bound to
                // this launcher and contact.
                val launcher = payload as Launcher
                val contact = target as UserProfile
                val title = "发送短信给" + contact.realName
                val hint = launcher.getString(R.string.text_dialog_hint)
                @Suppress("UNCHECKED_CAST")
                val callback = ContactAction(launcher, contact, 1) as (String) -> Unit
                val dialog = TextInputDialog(callback)
                // All options are set before show, which attaches the dialog through the
                // launcher's supportFragmentManager.
                dialog.setMargin(20)
                dialog.setUseWrapContent(true, true)
                dialog.setDialogTransparent(true)
                dialog.setOutCancel(true)
                dialog.dialogTitle = title
                dialog.dialogHint = hint
                dialog.show(launcher.supportFragmentManager)
            }
            21 -> {
                // Opens the contact editor so a missing e-mail can be set; ContactListObserver kind
                // 0 stores the saved contact.
                val sheet = payload as AccountAuthDialog
                val context = sheet.context
                val contact = target as UserProfile
                val observer = ContactListObserver(sheet, 0)
                val callback = B7.c_2<Any?, Any?> { observer.invoke(it) }
                ContactEditDialog(context, contact, callback).show()
            }
            22 -> {
                val page = payload as MinimalAcceptCallPage
                // Before the views exist nothing is shown and pendingNumber is kept (onViewInflated
                // shows it); it is cleared only after it is shown.
                if (page.numberText != null) {
                    page.showCallerName(target as String)
                    page.pendingNumber = null
                }
            }
            // Passes target to the adapter's listener along with the fixed flags true and false.
            23 -> {
                (payload as ColorCardAdapter).listener.invoke(target as ColorItem, true, false)
            }
            // Android throws IllegalArgumentException if this receiver is not currently registered
            // with the service.
            24 -> {
                (payload as KeepAliveService).unregisterReceiver(target as BroadcastReceiver)
            }
            25 -> {
                // Puts the service in the foreground with a notification that opens Launcher, then
                // launches this app unless the start intent asks to skip that step.
                val service = payload as KeepAliveService
                // Notification channels exist only from API 26 on. Creating a channel whose id
                // already exists updates that channel instead of adding a second one.
                if (Build.VERSION.SDK_INT >= 26) {
                    // A quiet channel for the keep-alive notification (id used by the builder below).
                    val channel = android.app.NotificationChannel(
                        "AntHelperService2", "AntHelperService2", NotificationManager.IMPORTANCE_LOW
                    )
                    channel.setShowBadge(false)
                    channel.setSound(null, null)
                    val systemService = service.getSystemService(Context.NOTIFICATION_SERVICE)
                    (systemService as NotificationManager).createNotificationChannel(channel)
                }
                // Request code 0 and the Launcher intent identify this PendingIntent, so repeated
                // calls match the same one.
                val activity = PendingIntent.getActivity(
                    service, 0, Intent(service, Launcher::class.java), PendingIntent.FLAG_IMMUTABLE
                )
                var appName = "老人桌面"
                try {
                    appName = service.applicationInfo.loadLabel(service.packageManager).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    // 取不到时使用默认名称
                }
                // The setters cut title, text and ticker to NotificationCompat's length limit.
                val builder = NotificationCompat.Builder(service, "AntHelperService2")
                builder.setContentTitle(appName)
                builder.setContentText(service.getString(2131951705))
                builder.setSmallIcon(2131689473)
                builder.setContentIntent(activity)
                builder.setTicker(appName)
                val notification = builder.build()
                val intent = target as Intent?
                if (Build.VERSION.SDK_INT >= 34) {
                    RenderNodeCompat.startForegroundWithNotification(service, notification)
                } else {
                    service.startForeground(2, notification)
                }
                // A null intent, or a boot_skip_launch extra that is missing or false, relaunches
                // the app's own package through AppLauncher.
                if (intent == null || !intent.getBooleanExtra("boot_skip_launch", false)) {
                    val context = AppHolder.getAppContext()
                    val packageName = AppHolder.getAppContext().packageName
                    AppLauncher.launchApp(context, packageName)
                }
            }
            26 -> {
                // runCatching captures any throwable from startActivity, such as no activity
                // handling the Wi-Fi action. In that case, target's context shows a toast instead
                // of the exception propagating.
                val dialog = payload as AgreementDialog
                val result = runCatching {
                    dialog.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                }
                val context = target as Context
                if (result.exceptionOrNull() != null) {
                    val message = dialog.getString(2131952362)
                    context.toast(message)
                }
            }
            27 -> {
                // The chosen region reaches the dialog's callback before the dialog is dismissed,
                // so the callback runs while the dialog is still showing.
                val dialog = payload as RegionPickerDialog
                dialog.onRegionSelected.invoke(target as Region)
                dialog.dismiss()
            }
            else -> {
                // Reached from invoke only for kind 28. It opens a permission editor for the
                // source activity's package, trying two explicit vendor activities in turn and
                // then the standard app-details settings page. Only ActivityNotFoundException
                // moves on to the next attempt, so any other exception propagates at once.
                val activity = (target as SmsConfigActivity).sourceActivity
                try {
                    val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                    intent.putExtra("extra_pkgname", activity.packageName)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    try {
                        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
                        intent.putExtra("extra_pkgname", activity.packageName)
                        activity.startActivity(intent)
                    } catch (e2: ActivityNotFoundException) {
                        // The package URI selects which app's details page opens; if this last
                        // attempt also fails, the exception reaches the caller.
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.fromParts("package", activity.packageName, null as String?)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
