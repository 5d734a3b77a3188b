package com.ant.helper.launcher.module.ability.licence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.licence.agreement.loadAgreement

import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.common.http.HttpViewModel
import com.ant.helper.launcher.common.http.NetworkApi

import kotlinx.coroutines.launch

/**
 * Loads the agreement text from the server for AgreementDialog.
 */
class AgreementViewModel : HttpViewModel<ApiService>() {

    override fun requestService(): ApiService {
        return NetworkApi.service
    }

    /** The agreement text; "" when it could not be loaded (no network, server error). */
    @JvmField
    val agreementState: MutableLiveData<String> = MutableLiveData()

    /** Requests the text; the result arrives in [agreementState]. */
    fun getAgreement() {
        viewModelScope.launch {
            loadAgreement()
        }
    }
}
