/*
 * Builds the home screen's lazily created objects and runs its no-argument actions, with the kind
 * fixed at construction choosing the branch. invoke returns a value for kinds 1, 2, 4 and 5: the
 * multi-type list adapter, the settings, a Handler and a drag helper. Other kinds run runAction
 * and return Unit. runAction branches on the same kind to open the add flow, reload the list,
 * start a contact or widget add, or set or clear the time card background.
 */
package app.contacts

import adapter.AppAdapter
import app.data.AppSettings
import app.common.dialogs.SystemUtils
import app.collection.Callback
import app.device.DeviceHelper
import app.home.adapter.AppAdapter as ActionAdapter
import app.home.adapter.AppWidgetAdapter
import app.home.adapter.BatteryAdapter
import app.home.adapter.ContactAdapter
import app.home.adapter.TimeModelAdapter
import app.home.adapter2.TimeItemMoveCallback
import app.home.spacer.CallbackHolderI
import app.home.spacer.SpacerItem
import app.home.weather.WeatherAdapter
import app.ui.audio.AudioCardAdapter
import app.profile.model.Action
import app.profile.model.UserProfile
import app.launcher.callbacks.ActionLambda
import com.ant.helper.launcher.R
import com.ant.helper.launcher.module.home.HomeFragment
import com.ant.helper.launcher.module.home.model.AppWidgetCard
import com.ant.helper.launcher.module.home.model.AudioCard
import com.ant.helper.launcher.module.home.model.BatteryInfo
import com.ant.helper.launcher.module.home.model.TimeModel
import com.ant.helper.launcher.module.home.model.Weather
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.ItemTouchHelper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentInitializer(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                runAction()
                return Unit
            }
            // Registers one binder per model class on an adapter over fragment.contactList, so
            // each entry is drawn by the binder for its class. All binders except the contact and
            // spacer binders get the fragment's onActionLongPressed handler.
            1 -> {
                val list = fragment.contactList
                val adapter = AppAdapter(list)
                val timeModelClass = TimeModel::class.java
                val onActionLongPressed1 = fragment.onActionLongPressed
                adapter.register(timeModelClass, TimeModelAdapter(onActionLongPressed1))
                val weatherClass = Weather::class.java
                val onActionLongPressed2 = fragment.onActionLongPressed
                adapter.register(weatherClass, WeatherAdapter(onActionLongPressed2))
                val batteryClass = BatteryInfo::class.java
                val onActionLongPressed3 = fragment.onActionLongPressed
                adapter.register(batteryClass, BatteryAdapter(onActionLongPressed3) as ItemViewBinder<BatteryInfo, *>)
                val audioClass = AudioCard::class.java
                val onActionLongPressed4 = fragment.onActionLongPressed
                // The lambda casts its three arguments to View, Action and Int before forwarding
                // them to onActionLongPressed.
                adapter.register(audioClass, AudioCardAdapter(B7.f_2 { v: Any?, a: Any?, p: Any? -> onActionLongPressed4(v as View, a as Action, p as Int) }) as ItemViewBinder<AudioCard, *>)
                val appWidgetClass = AppWidgetCard::class.java
                val onActionLongPressed5 = fragment.onActionLongPressed
                adapter.register(appWidgetClass, AppWidgetAdapter(onActionLongPressed5))
                val actionClass = Action::class.java
                val actionHandler = FragmentActionHandler(fragment, 0)
                val onActionLongPressed6 = fragment.onActionLongPressed
                adapter.register(actionClass, ActionAdapter(actionHandler, onActionLongPressed6) as ItemViewBinder<Action, *>)
                val profileClass = UserProfile::class.java
                val contactPicked = FragmentActionHandler(fragment, 1)
                val itemClick = ItemClickHandler(fragment, 0)
                adapter.register(profileClass, ContactAdapter(contactPicked, itemClick) as ItemViewBinder<UserProfile, *>)
                val spacerClass = SpacerItem::class.java
                // Spacer items get Callback(2, fragment) and an initializer of kind 0, which runs
                // runAction's add-card path when invoked.
                val actionCallback = Callback(2, fragment)
                val initializer = HomeFragmentInitializer(fragment, 0)
                adapter.register(spacerClass, CallbackHolderI(actionCallback, initializer))
                return adapter
            }
            2 -> {
                // requireContext throws IllegalStateException if the fragment is not attached.
                val context: Context = fragment.requireContext()
                return AppSettings(context)
            }
            3 -> {
                runAction()
                return Unit
            }
            4 -> {
                // The Handler uses the calling thread's Looper. checkNotNull throws
                // IllegalStateException on a thread without one, so this kind must be invoked from
                // a looper thread.
                val looper = Looper.myLooper()
                checkNotNull(looper)
                val builtin = BuiltinItem(0, fragment)
                return Handler(looper, builtin)
            }
            5 -> {
                // fragment.adapter is read at call time, so it must already be set before this
                // kind runs.
                val adapter = fragment.adapter
                val actionLambda = ActionLambda(12, fragment)
                val moveCallback = TimeItemMoveCallback(adapter, actionLambda::invoke)
                return ItemTouchHelper(moveCallback)
            }
            else -> {
                runAction()
                return Unit
            }
        }
    }

    fun runAction() {
        when (kind) {
            0 -> {
                // Adding is blocked in drag mode. When the lock screen setting is on, a toast is
                // shown instead of opening the add flow.
                if (!fragment.isDragModeEnabled()) {
                    if (fragment.appConfig.isLockScreen()) {
                        SystemUtils.showFragmentToastResource(
                            fragment,
                            R.string.unlock_screen_widget
                        )
                    } else {
                        fragment.onAddClick()
                    }
                }
                return
            }
            3 -> fragment.refreshContactList(true)
            // addOrEditContact receives a fresh empty UserProfile, so no existing contact is
            // edited.
            6 -> fragment.addOrEditContact(UserProfile())
            7 -> fragment.startAddAppWidget()
            8 -> fragment.refreshContactList()
            9 -> SystemUtils.showFragmentToastResource(
                fragment,
                R.string.widget_option_wheel_open_desc
            )
            10 -> fragment.timeBackgroundPicker.launch("image/*")
            else -> {
                // The old path is read before the setting is cleared to an empty string; otherwise
                // the file to delete would be lost. The time card redraws at once, and the file is
                // deleted afterwards on IO.
                val photo = fragment.appConfig.getTimeWidgetBackgroundPhoto()
                fragment.appConfig.setTimeWidgetBackgroundPhoto("")
                fragment.updateTime(true)
                // The application context is captured up front, so the background delete does not
                // call requireContext on a fragment that may have detached.
                val applicationContext = fragment.requireContext().getApplicationContext()
                DeviceHelper.getLifecycleScope(fragment)
                    .launch(Dispatchers.IO) {
                        SystemUtils.deleteTimeCardPhoto(applicationContext, photo)
                    }
            }
        }
    }
}
