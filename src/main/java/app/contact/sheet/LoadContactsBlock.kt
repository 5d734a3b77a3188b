/*
 * Runs SysContactsLoader inside withContext(H_2.b), then passes its list to onResult back in the
 * caller's coroutine context.
 */
package app.contact.sheet

import L7.H_2
import android.content.Context
import kotlinx.coroutines.withContext

class LoadContactsBlock(
    private val onResult: (List<*>) -> Unit,
    private val context: Context
) {
    suspend fun run() {
        val syncContacts = withContext(H_2.b) { SysContactsLoader(context, null).invokeSuspend(Unit) as List<*> }
        onResult(syncContacts)
    }
}
