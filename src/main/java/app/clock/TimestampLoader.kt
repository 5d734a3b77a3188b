package app.clock

import androidx.recyclerview.widget.A0_2
import app.data.AppContactRepository
import app.profile.model.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body (for launch) that stores [clock] (insert or replace in the clocks table) on the
 * IO dispatcher and hands the row id to [onSaved] back on the launching (main) context.
 * [completion] is the unused continuation slot the Java callers pass (always null).
 */
class TimestampLoader(
    private val onSaved: Function1<Any?, Any?>,
    private val clock: Clock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val id = withContext(Dispatchers.IO) {
                val dao = A0_2.S(AppContactRepository.context)
                dao.database.runInTransaction<Long> { dao.inserter.insertAndReturnId(clock) }
            }
            onSaved(id)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
