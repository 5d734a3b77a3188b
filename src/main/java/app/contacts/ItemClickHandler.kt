package app.contacts

import android.view.View
import app.profile.model.UserProfile
import com.ant.helper.launcher.module.home.HomeFragment
import kotlin.jvm.internal.Lambda

/**
 * Long-press handler of the home contact cards (view, contact, adapter position). Kind 0 opens
 * the contact's action sheet on [fragment] and reports the long press as handled.
 */
class ItemClickHandler(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        check(kind == 0) { "Unknown ItemClickHandler kind $kind" }
        fragment.showLongPressPopupMenu(p1 as View, p2 as UserProfile, (p3 as Number).toInt())
        return true
    }
}
