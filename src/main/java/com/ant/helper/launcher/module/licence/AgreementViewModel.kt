/*
 * Fetches the agreement text through NetworkApi.service inside viewModelScope and publishes the
 * result on agreementState for observers.
 */
package com.ant.helper.launcher.module.licence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.common.http.HttpViewModel
import com.ant.helper.launcher.common.http.NetworkApi

import kotlinx.coroutines.launch

class AgreementViewModel : HttpViewModel<ApiService>() {

    override fun requestService(): ApiService {
        return NetworkApi.service
    }

    val agreementState: MutableLiveData<String> = MutableLiveData()

    fun getAgreement() {
        viewModelScope.launch {
            val response = httpReq { getAgreement() }
            // A null or unsuccessful response posts an empty string, so observers receive a value
            // on both paths; postValue allows posting from any thread.
            if (null == response || !response.isSuccess) {
                agreementState.postValue("")
            } else {
                agreementState.postValue(response.data)
            }
        }
    }
}
