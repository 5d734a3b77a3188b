@file:JvmName("HomeViewModelWork")

package com.ant.helper.launcher.module.home

import androidx.lifecycle.E_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.A0_2
import app.data.AppContactRepository
import app.profile.model.Action
import app.profile.model.UserProfile
import app.home.spacer.SpacerItem as AppPage
import com.ant.helper.launcher.module.home.model.ActionsToBean
import com.ant.helper.launcher.module.home.model.Sortable
import com.ant.helper.launcher.module.home.model.Weather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The live weather list the home cards show; the same holder as [HomeViewModel.getWeatherState]. */
@Suppress("UNCHECKED_CAST")
val HomeViewModel.weatherData: E_2<ArrayList<Weather>>
    get() = weatherState as E_2<ArrayList<Weather>>

/**
 * Fills [items] with the home cards: stored actions and the contacts not hidden from home, in
 * their sort order, mapped to card models, then the trailing AppPage unless "hide_add_contact"
 * is set.
 */
suspend fun HomeViewModel.loadHomeItems(items: ArrayList<Any>) {
    val cards = withContext(Dispatchers.IO) {
        val all = ArrayList<Any>()
        AppContactRepository.getActions().filterIsInstanceTo(all, Action::class.java)
        AppContactRepository.getContacts().filterIsInstance<UserProfile>().filterTo(all) { !it.hideHome }
        all.sortBy { item: Any -> (item as Sortable).getSort() }
        ActionsToBean.Companion(null).transform(all, this@loadHomeItems)
    }
    items.addAll(cards)
    if (!AppContactRepository.getSettings().prefs.getBoolean("hide_add_contact", false)) {
        items.add(AppPage())
    }
}

/** Stores each action's and contact's position in [list] as its sort value. */
suspend fun HomeViewModel.saveSort(list: List<Any>) {
    val snapshot = ArrayList(list)
    withContext(Dispatchers.IO) { storeSortOrder(snapshot) }
}

/**
 * Stores each home item's position in [items] as its sort value: a card's action in the actions
 * table, a contact in the contacts table; other items are skipped. Blocking (run it on an IO
 * thread); also SortItemsCoroutine's work.
 */
fun storeSortOrder(items: List<Any>) {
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

/**
 * Fetches the weather of the comma separated region codes [ids], caches it under [key] and
 * publishes it. A failed request leaves the cache entry empty.
 */
suspend fun HomeViewModel.loadWeatherInfo(key: String, ids: String) {
    val response = httpReq { it.getWeatherInfo(ids) }
    val list = ArrayList<Weather>()
    if (response != null && response.isSuccess) {
        response.data?.let { list.addAll(it) }
    }
    weatherCache[key] = list
    weatherData.value = list
}

/** The stored action behind a home card, or null when the card is no action. */
internal fun cardAction(item: Any): Action? = when (item) {
    is Action -> item
    is Weather -> item.actions
    is com.ant.helper.launcher.module.home.model.TimeModel -> item.actions
    is com.ant.helper.launcher.module.home.model.BatteryInfo -> item.actions
    is com.ant.helper.launcher.module.home.model.AppWidgetCard -> item.actions
    is com.ant.helper.launcher.module.home.model.AudioCard -> item.actions
    else -> null
}

/** Runs [work] on the IO dispatcher, then [onDone] on the main thread. */
private fun HomeViewModel.runThen(onDone: Function0<*>, work: () -> Unit) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) { work() }
        onDone.invoke()
    }
}

/** Inserts or replaces [card] in the actions table. */
fun saveCard(viewModel: HomeViewModel, card: Action, onDone: Function0<*>) =
    viewModel.runThen(onDone) {
        val id = AppContactRepository.insertAction(card)
        if (card.id == null) card.setId(id)
    }

/** Deletes [card] from the actions table. */
fun removeCard(viewModel: HomeViewModel, card: Action, onDone: Function0<*>) =
    viewModel.runThen(onDone) {
        val id = card.id ?: return@runThen
        // Statement kind 0 is "DELETE FROM actions WHERE id = ?".
        val statement = A0_2.Q(AppContactRepository.context).firstStatement
        val stmt = statement.acquire()
        try {
            stmt.bindLong(1, id)
            stmt.executeUpdateDelete()
        } finally {
            statement.release(stmt)
        }
    }

/** Writes [contact]'s current fields to its stored row. */
fun updateContact(viewModel: HomeViewModel, contact: UserProfile, onDone: Function0<*>) =
    viewModel.runThen(onDone) { AppContactRepository.updateContact(contact) }

/** Deletes [contact] (and syncs the deletion when signed in). */
fun removeContact(viewModel: HomeViewModel, contact: UserProfile, onDone: Function0<*>) =
    viewModel.runThen(onDone) { AppContactRepository.deleteContact(contact) }

/** Saves [user] (insert or update, then sync) on the IO dispatcher. */
fun syncContact(viewModel: HomeViewModel, user: UserProfile) {
    viewModel.viewModelScope.launch { app.contacts.ContactSaveJob(user).execute() }
}

/** Saves the edited [user] on the IO dispatcher, then runs [onDone] on the main thread. */
fun saveEditedContact(viewModel: HomeViewModel, user: UserProfile, onDone: Function0<*>) {
    viewModel.viewModelScope.launch { app.contacts.ContactAddJob({ onDone.invoke() }, user).execute() }
}

/** Reads the contact with id [id] on the IO dispatcher and hands it (null when gone) to [onLoaded]. */
fun loadContact(viewModel: HomeViewModel, id: Long, onLoaded: Function1<Any?, *>) {
    viewModel.viewModelScope.launch {
        val contact = withContext(Dispatchers.IO) { A0_2.U(AppContactRepository.context).findById(id) }
        onLoaded.invoke(contact)
    }
}

/**
 * Inserts [action] (a new home card) on the IO dispatcher, sets its new id, then hands the id to
 * [onSaved] on the main thread.
 */
fun addAction(viewModel: HomeViewModel, action: Action, onSaved: Function1<Any?, *>) {
    viewModel.viewModelScope.launch {
        val id = withContext(Dispatchers.IO) { AppContactRepository.insertAction(action) }
        if (action.id == null) action.setId(id)
        onSaved.invoke(id)
    }
}
