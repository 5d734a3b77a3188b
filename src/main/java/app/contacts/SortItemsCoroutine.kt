package app.contacts

import com.ant.helper.launcher.module.home.storeSortOrder

/**
 * Stores each home item's position in [items] as its sort value: the action behind a card is
 * written to the actions table, a contact to the contacts table; other items are skipped.
 * Blocking; run it on an IO thread. The work is HomeViewModelWork's storeSortOrder.
 */
class SortItemsCoroutine(private val items: List<Any>) {
    fun execute() {
        storeSortOrder(items)
    }
}
