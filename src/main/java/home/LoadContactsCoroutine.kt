package home

import app.data.AppContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body of ContactManagerActivity.loadContacts: reads the stored contacts on the IO
 * dispatcher, then hands the list to [onResult] back on the launching (main) context.
 */
class LoadContactsCoroutine(
    private val onResult: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val contacts: java.util.ArrayList<*> = withContext(Dispatchers.IO) { AppContactRepository.getContacts() }
            onResult(contacts)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
