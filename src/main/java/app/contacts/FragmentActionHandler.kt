/*
 * Turns one-argument home screen callbacks into HomeFragment calls, with the kind fixed at
 * construction choosing what invoke does. invoke casts its argument to the type that kind expects,
 * then either acts directly or hands off to handleContactPicked or handleFlashState, which branch
 * on the same kind again. Every branch returns Unit.
 */
package app.contacts

import app.keepalive.ui.ActivityRestarter
import app.profile.model.Action
import app.profile.model.UserProfile
import app.widget.AppWidgetPickItem
import com.ant.helper.launcher.R
import com.ant.helper.launcher.module.home.HomeFragment
import com.ant.helper.launcher.module.home.model.Weather
import app.common.dialogs.SystemUtils
import kotlin.jvm.internal.Lambda

/**
 * HomeFragmentInitializer creates this with kind 0 for Action card clicks and kind 1 for picked
 * contacts.
 */
class FragmentActionHandler(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached from kinds 1, 2 and 6. Kind 6 lands in the else branch, which shows a toast for a
     * null user, while kinds 1 and 2 use !!.
     */
    fun handleContactPicked(user: UserProfile?) {
        when (kind) {
            1 -> {
                if (!fragment.isDragModeEnabled()) {
                    fragment.autoWorkflow(user!!)
                }
            }
            2 -> {
                // A contact without an id gets the current list size as its sort value, so a list
                // of 5 items gives it sort 5. It is then synced through the view model, and the
                // list is reloaded.
                if (user!!.id == null) {
                    user.setSort(fragment.contactList.size)
                }
                fragment.viewModel.syncContacts(user)
                fragment.refreshContactList(true)
            }
            else -> {
                if (user == null) {
                    SystemUtils.showFragmentToastResource(fragment, R.string.unable_to_add_contact)
                } else {
                    fragment.autoWorkflow(user)
                }
            }
        }
    }

    /**
     * Reached from kinds 4, 7 and 8. Kind 4 forwards the state, kind 7 reloads whatever the value,
     * and kind 8 reloads only when the value is true.
     */
    fun handleFlashState(on: Boolean) {
        when (kind) {
            4 -> fragment.onFlashLightStateChanged(on)
            7 -> fragment.refreshContactList()
            else -> {
                if (on) {
                    fragment.refreshContactList(true)
                }
            }
        }
    }

    /**
     * A mismatched argument throws ClassCastException. Kinds outside 0 to 9 treat o1 as an
     * AppWidgetPickItem to bind.
     */
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                val actions = o1 as Action
                // Action clicks are ignored while isDragModeEnabled is true.
                if (!fragment.isDragModeEnabled()) {
                    val activity = fragment.requireActivity()
                    ActivityRestarter.handleAction(activity, actions)
                }
                return Unit
            }
            1 -> {
                handleContactPicked(o1 as UserProfile?)
                return Unit
            }
            2 -> {
                handleContactPicked(o1 as UserProfile?)
                return Unit
            }
            3 -> {
                (o1 as Number).toLong()
                when (kind) {
                    3 -> fragment.refreshContactList()
                    else -> {
                        fragment.pendingWidget = null
                        fragment.refreshContactList()
                    }
                }
                return Unit
            }
            4 -> {
                handleFlashState(o1 as Boolean)
                return Unit
            }
            5 -> {
                // Copy fresh weather data onto the matching weather card by region code
                for (weather in o1 as List<Weather>) {
                    // Entries whose tem is blank are skipped, so the matching card keeps its old
                    // values.
                    if (!weather.tem.isBlank()) {
                        val contactList = fragment.contactList
                        // Linear search: i counts the items passed over, so on a match it is that
                        // item's index. If the list runs out, i becomes -1 and nothing changes.
                        // With [TimeModel, Weather A, Action] and an update for region A, i stops
                        // at 1 and position 1 is rebound. Only the first matching card is updated.
                        val iterator = contactList.iterator()
                        var i = 0
                        while (true) {
                            if (iterator.hasNext()) {
                                val o2 = iterator.next()
                                if (o2 !is Weather || o2.actions.regionCode != weather.regionCode) {
                                    i++
                                    continue
                                }
                            } else {
                                i = -1
                            }
                            if (i != -1) {
                                val weather1 = contactList.get(i) as Weather
                                weather1.city = weather.city
                                weather1.wea = weather.wea
                                weather1.tem = weather.tem
                                weather1.tem1 = weather.tem1
                                weather1.tem2 = weather.tem2
                                weather1.wea_img = weather.wea_img
                                fragment.adapter.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
                return Unit
            }
            6 -> {
                handleContactPicked(o1 as UserProfile?)
                return Unit
            }
            7 -> {
                handleFlashState(o1 as Boolean)
                return Unit
            }
            8 -> {
                handleFlashState(o1 as Boolean)
                return Unit
            }
            9 -> {
                (o1 as Number).toLong()
                when (kind) {
                    3 -> fragment.refreshContactList()
                    else -> {
                        // Kind 9 clears the pending widget before reloading the list.
                        fragment.pendingWidget = null
                        fragment.refreshContactList()
                    }
                }
                return Unit
            }
            else -> {
                val item = o1 as AppWidgetPickItem
                fragment.bindPickedWidget(item)
                return Unit
            }
        }
    }
}
