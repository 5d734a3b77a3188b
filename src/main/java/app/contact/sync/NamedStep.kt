package app.contact.sync

/** One named step of a sync flow; [runBlockCoroutine] runs its [action]. */
class NamedStep(val name: String, val action: suspend () -> Unit)
