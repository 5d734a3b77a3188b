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
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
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
import X.W_2

/**
 * Dispatches on kind: each index expects its own payload and target types, and a mismatch fails
 * with ClassCastException when invoked.
 */
class ActionLambda(
    val payload: Any?,
    /** 分支索引，决定 invoke 的行为。 */
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /** 收集节点语义配置时使用（kind 9）。 */
    constructor(node: LayoutNode, ref: Ref.ObjectRef<Any?>) : this(ref, 9, node)

    override fun invoke(): Any? {
        val x = target
        val w = payload
        // Kinds that route to invokeAction return Unit. Kind 17 and the else branch return values;
        // every kind not listed here, including 8, builds a GridLayoutManager from the AppPageView
        // span count.
        return when (kind) {
            0 -> {
                invokeAction()
                Unit
            }
            1 -> {
                val pageInfo = (w as Function0<*>).invoke() as b0.n_2
                val scope = x as b0.d_2
                val value: Float
                val offset: Float
                // Either branch yields value plus offset. In the second branch g() is scaled down
                // by 100000, so g() = 250000 gives 2.5 before the offset is added.
                if (scope.a.d()) {
                    value = (pageInfo as b0.p_2).c()
                    offset = 1.0f
                } else {
                    val state = scope.a
                    offset = state.a.a()
                    value = state.g() / 100000.0f
                }
                value + offset
            }
            2 -> {
                // A non-null payload rect is returned as is; otherwise it is derived from
                // coordinates, and stays null when there are none.
                var rect = w as C0.d_2?
                if (rect == null) {
                    val coordinates = (x as d0.g_2).v0()
                    rect = if (coordinates != null) {
                        val size = w3.h_2.S(coordinates.C())
                        D.q_2.e(C0.c_2.b, size)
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
            17 -> J1.o_2(w as Context, f3.t_2(0, x as DslTabLayout))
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
            28 -> {
                invokeAction()
                Unit
            }
            else -> GridLayoutManager((x as AppPageView).spanCount)
        }
    }

    fun invokeAction() {
        when (kind) {
            0 -> {
                (payload as Ref.ObjectRef<Any?>).element = S0.h_2.p(target as W_2, Q0.O_2.a)
            }
            3 -> {
                // target is nullable and is only invoked while the flag value is false.
                if (!((payload as l0.m0_2).b.value as Boolean)) {
                    (target as Function0<*>?)?.invoke()
                }
            }
            4 -> {
                a.i_2.w(target)
                throw NullPointerException()
            }
            5 -> {
                val set = payload as o0.e_2
                val observer = target as n0.Q_2
                // Only the first g entries of w are visited; slots beyond that count are ignored.
                val values = set.w
                val size = set.g
                for (i in 0 until size) {
                    val value = values[i] as Any
                    (observer as n0.J_2).x(value)
                }
            }
            6 -> {
                (payload as A0.c_2).i0.invoke(target as A0.d_2)
            }
            7 -> {
                (payload as Ref.ObjectRef<Any?>).element = (target as B0.n_2).v0()
            }
            9 -> {
                val nodes = (target as LayoutNode).s0
                val ref = payload as Ref.ObjectRef<Any?>
                // Bit 8 in the aggregate flags lets the whole chain be skipped when no node
                // carries it.
                if ((nodes.e.y and 8) != 0) {
                    var node: y0.o_2? = nodes.d
                    while (node != null) {
                        if ((node.x and 8) != 0) {
                            var current: y0.o_2? = node
                            var stack: o0.j_2? = null
                            // Walks current and its matching delegates depth-first, using stack
                            // only once a node has more than one matching delegate.
                            while (current != null) {
                                if (current is S0.p0_2) {
                                    if (current.W()) {
                                        // A new config replaces ref.element only when W() is true;
                                        // later nodes then write into that same config.
                                        val config = W0.i_2()
                                        ref.element = config
                                        config.setClearingSemantics(true)
                                    }
                                    if (current.Y()) {
                                        (ref.element as W0.i_2).setMergingSemanticsOfDescendants(true)
                                    }
                                    current.x(ref.element as W0.i_2)
                                } else if ((current.x and 8) != 0 && current is S0.p_2) {
                                    var delegate: y0.o_2? = current.h0
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.x and 8) != 0) {
                                            // The first matching delegate becomes current. From
                                            // the second on, current and each later delegate are
                                            // pushed onto stack, which is created lazily with
                                            // capacity 16.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = o0.j_2()
                                                    stack.g = arrayOfNulls<y0.o_2>(16)
                                                    stack.x = 0
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.A
                                    }
                                    // 只有一个委托节点时直接继续处理它
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached when current had zero or several matching delegates; the
                                // walk continues with whatever is taken from stack.
                                current = S0.h_2.f(stack)
                            }
                        }
                        node = node.z_3
                    }
                }
            }
            10 -> {
                val delegate = payload as S0.K_2
                val layoutState = delegate.n0
                layoutState.i = 0
                val children = layoutState.a.w()
                val size = children.x
                if (size > 0) {
                    val content = children.g
                    var i = 0
                    // Saves each child's C_3 into B and resets C_3 to Int.MAX_VALUE before the
                    // pass, so the value after the pass can be compared with the one before.
                    do {
                        val child = (content[i] as LayoutNode).t0.o!!
                        child.B = child.C_3
                        child.C_3 = Int.MAX_VALUE
                        // InLayoutBlock usage is reset to NotUsed at the start of each pass.
                        if (child.F == S0.F_2.InLayoutBlock) {
                            child.F = S0.F_2.NotUsed
                        }
                    } while (++i < size)
                }
                delegate.K(S0.g_2.x)
                (target as S0.P_2).a0().d()
                val updated = delegate.n0.a.w()
                val updatedSize = updated.x
                if (updatedSize > 0) {
                    val content = updated.g
                    var i = 0
                    do {
                        val child = (content[i] as LayoutNode).t0.o!!
                        val previous = child.B
                        val place = child.C_3
                        // A child whose C_3 was not set again (still Int.MAX_VALUE) but had a
                        // different value before gets W().
                        if (previous != place && place == Int.MAX_VALUE) {
                            child.W()
                        }
                    } while (++i < updatedSize)
                }
                delegate.K(S0.g_2.y)
            }
            11 -> {
                val delegate = payload as S0.M_2
                val layoutState = delegate.q0
                layoutState.j = 0
                val children = layoutState.a.w()
                val size = children.x
                if (size > 0) {
                    val content = children.g
                    var i = 0
                    // Same bookkeeping as kind 10, applied to t0.n and its X usage field.
                    do {
                        val child = (content[i] as LayoutNode).t0.n
                        child.B = child.C_3
                        child.C_3 = Int.MAX_VALUE
                        if (child.X == S0.F_2.InLayoutBlock) {
                            child.X = S0.F_2.NotUsed
                        }
                    } while (++i < size)
                }
                delegate.K(S0.g_2.A)
                (target as LayoutNode).s0.b.a0().d()
                val owner = delegate.q0.a
                val updated = owner.w()
                val updatedSize = updated.x
                if (updatedSize > 0) {
                    val content = updated.g
                    var i = 0
                    do {
                        val child = content[i] as LayoutNode
                        // Any child whose stored B differs from u() makes the owner run J() and
                        // z(); W() is called only when u() is still Int.MAX_VALUE.
                        if (child.t0.n.B != child.u()) {
                            owner.J()
                            owner.z()
                            if (child.u() == Int.MAX_VALUE) {
                                child.t0.n.W()
                            }
                        }
                    } while (++i < updatedSize)
                }
                delegate.K(S0.g_2.B)
            }
            12 -> {
                (payload as S0.b0_2).s0(target as D0.p_2)
            }
            13 -> {
                val view = payload as AndroidComposeView
                val group: ViewGroup = view.androidViewsHandler
                val holder = target as AndroidViewHolder
                // removeViewInLayout detaches the holder without requesting a new layout. Both
                // maps are then cleared so neither keeps a stale entry.
                group.removeViewInLayout(holder)
                val layoutNodeToHolder = view.androidViewsHandler.layoutNodeToHolder
                val layoutNode = view.androidViewsHandler.holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            14 -> {
                val box = payload as T0.B0_2
                val ax = box.z
                val ay = box.A
                val oldX = box.x
                val oldY = box.y
                // Scroll deltas come from the current axis value minus the stored old value, e.g.
                // old 10 and current 25 give dx = 15. A missing axis or old value counts as 0.
                val dx = if (ax != null && oldX != null) {
                    (ax.a.invoke() as Number).toFloat() - oldX
                } else {
                    0f
                }
                val dy = if (ay != null && oldY != null) {
                    (ay.a.invoke() as Number).toFloat() - oldY
                } else {
                    0f
                }
                // The event is only built and sent when at least one axis moved.
                if (dx != 0f || dy != 0f) {
                    val cb = target as T0.H_2
                    val info = cb.D(box.g)
                    T0.H_2.I(cb, info, 2048, 1, 8)
                    val e = cb.m(info, 4096)
                    if (ax != null) {
                        e.scrollX = (ax.a.invoke() as Number).toFloat().toInt()
                        e.maxScrollX = (ax.b.invoke() as Number).toFloat().toInt()
                    }
                    if (ay != null) {
                        e.scrollY = (ay.a.invoke() as Number).toFloat().toInt()
                        e.maxScrollY = (ay.b.invoke() as Number).toFloat().toInt()
                    }
                    // T0.y_2.a is only called on API 28 and above.
                    if (Build.VERSION.SDK_INT >= 28) {
                        T0.y_2.a(e, dx.toInt(), dy.toInt())
                    }
                    cb.G(e)
                }
                // Old values are updated whether or not an event was sent, so the next call
                // measures movement from this point.
                if (ax != null) {
                    box.setOldXValue(ax.a.invoke() as Float)
                }
                if (ay != null) {
                    box.setOldYValue(ay.a.invoke() as Float)
                }
            }
            15 -> {
                (payload as AbstractComposeView).removeOnAttachStateChangeListener(target as T0.F0_2)
            }
            16 -> {
                // The log call runs only when VERBOSE is enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val effect = payload as androidx.fragment.app.m_2
                val impl = effect.f
                val controller = effect.q!!
                val container = target as ViewGroup
                impl.d(K.s_2(effect, 6, container), controller)
            }
            18 -> {
                (payload as Drawable).draw(target as Canvas)
            }
            19 -> {
                val launcher = payload as Launcher
                val packageName = target as String
                val packageManager = launcher.packageManager
                // Stays empty when the package lookup throws, which sends a blank label into the
                // fallback below.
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
                    model.viewModelScope.launch { stringActionTask(callback, packageName) }
                }
            }
            20 -> {
                val launcher = payload as Launcher
                val contact = target as UserProfile
                // The dialog title is the prefix followed by the contact name; ContactAction kind
                // 1 receives the entered text.
                val title = "发送短信给" + contact.realName
                val hint = launcher.getString(R.string.text_dialog_hint)
                @Suppress("UNCHECKED_CAST")
                val callback = ContactAction(launcher, contact, 1) as (String) -> Unit
                val dialog = TextInputDialog(callback)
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
            23 -> {
                (payload as ColorCardAdapter).listener.invoke(target as ColorItem, true, false)
            }
            24 -> {
                (payload as KeepAliveService).unregisterReceiver(target as BroadcastReceiver)
            }
            25 -> {
                val service = payload as KeepAliveService
                // Notification channels exist only on API 26 and above, so the channel is created
                // before the notification is built.
                if (Build.VERSION.SDK_INT >= 26) {
                    K1.e_2.l()
                    val channel = K1.e_2.x()
                    K1.e_2.n(channel)
                    K1.e_2.z(channel)
                    val systemService = service.getSystemService(Context.NOTIFICATION_SERVICE)
                    (systemService as NotificationManager).createNotificationChannel(channel)
                }
                // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and above;
                // tapping the notification opens Launcher.
                val activity = PendingIntent.getActivity(
                    service, 0, Intent(service, Launcher::class.java), PendingIntent.FLAG_IMMUTABLE
                )
                // Used when loadLabel throws NameNotFoundException.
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
                // A null intent also launches the app; only boot_skip_launch = true skips it.
                if (intent == null || !intent.getBooleanExtra("boot_skip_launch", false)) {
                    val context = AppHolder.getAppContext()
                    val packageName = AppHolder.getAppContext().packageName
                    AppLauncher.launchApp(context, packageName)
                }
            }
            26 -> {
                val dialog = payload as AgreementDialog
                // runCatching keeps a missing settings screen from crashing the dialog; any
                // failure shows a toast instead.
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
                val dialog = payload as RegionPickerDialog
                // The callback runs before dismiss, so it sees the dialog still showing.
                dialog.onRegionSelected.invoke(target as Region)
                dialog.dismiss()
            }
            else -> {
                val activity = (target as SmsConfigActivity).sourceActivity
                // Tries two vendor permission editor screens in order, then falls back to the
                // standard app details settings page. Only ActivityNotFoundException moves to the
                // next step, and the last step is not caught.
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
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.fromParts("package", activity.packageName, null as String?)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
