package app.contacts

import android.os.Handler
import android.os.Message
import com.ant.helper.launcher.module.home.HomeFragment

/**
 * Message callback of the home fragment's main-thread handler: the delayed "save item sort"
 * message (HomeFragment.saveItemSortMsg, posted after drag moves) stores the new order.
 */
class BuiltinItem(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: HomeFragment,
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == fragment.saveItemSortMsg) {
            fragment.onSaveItemSort()
            return true
        }
        return false
    }
}
