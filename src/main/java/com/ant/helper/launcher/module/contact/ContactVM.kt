/*
 * Loads contacts from Repository on the IO dispatcher and hands them to the UI, either by posting
 * to contactListState or by calling a caller's callback. Adding a contact, or a delete that
 * reports success, reloads the list so observers of contactListState see the change. Weather is
 * fetched from NetworkApi and posted to weatherState. All work runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package com.ant.helper.launcher.module.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.common.http.HttpViewModel
import com.ant.helper.launcher.common.http.NetworkApi
import com.ant.helper.launcher.common.http.WeatherResp
import com.ant.helper.launcher.models.ContactModel
import com.ant.helper.launcher.repo.Repository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactVM : HttpViewModel<ApiService>() {

    val contactListState = MutableLiveData<List<ContactModel>>()
    val weatherState = MutableLiveData<WeatherResp>()

    fun getContacts() {
        viewModelScope.launch {
            val contacts = withContext(Dispatchers.IO) { Repository.getContacts() }
            contactListState.postValue(contacts)
        }
    }

    fun getContacts(callback: (List<ContactModel>) -> Unit) {
        viewModelScope.launch {
            val contacts = withContext(Dispatchers.IO) { Repository.getContacts() }
            // The callback is moved back to the main thread, so callers may touch views in it.
            withContext(Dispatchers.Main) { callback(contacts) }
        }
    }


    fun addContact(it: ContactModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { Repository.addOrUpdateContact(it) }
            // Starts a separate reload after the write finishes, so the posted list includes the
            // saved contact.
            getContacts()
        }
    }

    fun deleteContact(contactModel: ContactModel, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val effectFlag = withContext(Dispatchers.IO) {
                Repository.deleteContact(contactModel)
            }
            // The caller hears the result before the reload, and a false result leaves
            // contactListState unchanged.
            callback(effectFlag)
            if (effectFlag) {
                getContacts()
            }
        }
    }

    fun getWeather() {
        viewModelScope.launch {
            val weatherResp = withContext(Dispatchers.IO) {
                return@withContext try {
                    NetworkApi.service.getWeather()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            weatherResp?.let { weatherState.postValue(it) }
            d("ContactVM", "weatherResp=${Gson().toJson(weatherResp)}")
        }
    }

    fun getSosHelper(callback: (List<ContactModel>) -> Unit) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                return@withContext Repository.getSosHelper()
            }
            callback(list)
        }
    }

    override fun requestService(): ApiService {
        return NetworkApi.service
    }

}
