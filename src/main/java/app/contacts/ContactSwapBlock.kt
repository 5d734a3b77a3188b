package app.contacts

import app.data.AppContactRepository
import app.profile.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body (for launch) that swaps the sort values of two contacts and stores both on the
 * IO dispatcher, then runs [onDone] back on the launching context. [completion] is the unused
 * continuation slot the Java callers pass (always null).
 */
class ContactSwapBlock(
    private val onDone: Function0<Any?>,
    private val first: UserProfile,
    private val second: UserProfile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            withContext(Dispatchers.IO) {
                val sort = first.sort
                first.setSort(second.sort)
                second.setSort(sort)
                AppContactRepository.updateContact(first)
                AppContactRepository.updateContact(second)
            }
            onDone()
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
