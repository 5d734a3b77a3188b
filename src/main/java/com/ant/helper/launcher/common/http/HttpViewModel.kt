package com.ant.helper.launcher.common.http

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the view models that call the server through the service [requestService] supplies.
 */
abstract class HttpViewModel<T : IRequest> : ViewModel() {

    /** The service this model's requests go through. */
    abstract fun requestService(): T

    /**
     * Runs [block] on the IO dispatcher with the service both as its receiver and as its argument
     * (so `{ getAgreement() }` and `{ it.getAgreement() }` both work). Returns the block's result,
     * or null when the request fails (network error, bad response); the failure is logged.
     */
    suspend fun <R> httpReq(block: suspend T.(T) -> R): R? = withContext(Dispatchers.IO) {
        try {
            val service = requestService()
            service.block(service)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("HttpViewModel", "request failed", e)
            null
        }
    }
}
