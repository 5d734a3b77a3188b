package app.contacts

import app.data.AppContactRepository
import app.profile.model.UserProfile
import com.ant.helper.launcher.module.home.cardAction

/**
 * Stores each home item's position in [items] as its sort value: the action behind a card is
 * written to the actions table, a contact to the contacts table; other items are skipped.
 * Blocking; run it on an IO thread.
 */
class SortItemsCoroutine(private val items: List<Any>) {
    fun execute() {
        ArrayList(items).forEachIndexed { index, item ->
            val action = cardAction(item)
            if (action != null) {
                action.setSort(index)
                AppContactRepository.insertAction(action)
            } else if (item is UserProfile) {
                item.setSort(index)
                AppContactRepository.updateContact(item)
            }
        }
    }
}
