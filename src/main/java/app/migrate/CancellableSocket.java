/*
 * Lets one thread stop another thread's blocking socket work. cancel sets a sticky flag and closes
 * whichever socket is attached, so a blocked read or write fails. attach closes a new socket at
 * once if cancel has already run. throwIfCancelled turns the flag into a MigrateException that
 * loops can poll.
 */
package app.migrate;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class CancellableSocket {

    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public volatile Socket socket;

    public final synchronized void attach(Socket candidate) throws IOException {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        if (this.cancelled.get()) {
            // The late socket is closed before the throw, so it is never left open, and
            // this.socket keeps its old value.
            candidate.close();
            throwIfCancelled();
        }
        this.socket = candidate;
    }

    /**
     * attach is also synchronized, so a socket attached at the same moment is either closed here
     * or sees the flag set inside attach.
     */
    public final synchronized void cancel() {
        this.cancelled.set(true);
        try {
            Socket current = this.socket;
            if (current != null) {
                current.close();
            }
        } catch (Exception ignored) {
        }
    }

    public final void throwIfCancelled() {
        if (this.cancelled.get()) {
            throw sneakyThrow(new MigrateException("已取消", null));
        }
    }

    public final synchronized void detach(Socket socket) {
        // This clears the field only if the given socket is still the current one, so a late
        // detach from an older connection cannot drop a newer socket.
        if (this.socket == socket) {
            this.socket = null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the MigrateException leave throwIfCancelled without a throws
        // clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
