package app.clock

import androidx.recyclerview.widget.A0_2
import app.data.AppContactRepository
import app.profile.model.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body that stores a changed [clock] (insert or replace in the clocks table) on the IO
 * dispatcher, then runs [onDone] back on the launching (main) context.
 */
class ClockUpdateTask(
    private val onDone: Function0<Any?>,
    private val clock: Clock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            withContext(Dispatchers.IO) {
                val dao = A0_2.S(AppContactRepository.context)
                dao.database.runInTransaction { dao.inserter.insert(clock) }
            }
            onDone()
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
