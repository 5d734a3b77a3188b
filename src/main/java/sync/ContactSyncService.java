package sync;

import app.contact.sync.ContactDeleteLauncher;
import app.contact.sync.ContactSyncLauncher;
import app.profile.model.UserProfile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Sends local contact changes to the server in the background; the suspend launchers in
 * app.contact.sync do the requests.
 */
public final class ContactSyncService {
    /** Scope of the sync jobs; one failing job does not cancel the others. */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private ContactSyncService() {
    }

    /** Uploads a saved contact. */
    public static void onContactSaved(UserProfile contact) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new ContactSyncLauncher(contact).invoke(continuation));
    }

    /** Tells the server a contact was deleted. */
    public static void onContactDeleted(UserProfile contact) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new ContactDeleteLauncher(contact).invoke(continuation));
    }
}
