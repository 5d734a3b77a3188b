package contacts

import app.data.AppContactRepository
import com.ant.helper.launcher.module.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body of HomeViewModel.getContacts: reads the stored contacts on the IO dispatcher
 * and publishes them to contactListState.
 */
class ContactSpacer(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val contacts: java.util.ArrayList<*> = withContext(Dispatchers.IO) { AppContactRepository.getContacts() }
            viewModel.contactListState.postValue(contacts)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
