package migrate;

import app.migrate.CancellableSocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Progress callback of a backup download: given the bytes received so far, it stops the transfer
 * when the session was cancelled, then reports (received, total) to onProgress.
 */
public final class ReceiveProgressListener extends Lambda<Unit> implements Function1<Long, Unit> {
    public final CancellableSocket session;
    public final Function2 onProgress;
    public final long total;

    public ReceiveProgressListener(CancellableSocket session, Function2 onProgress, long total) {
        super(1);
        this.session = session;
        this.onProgress = onProgress;
        this.total = total;
    }

    @Override
    public Unit invoke(Long received) {
        // Throws MigrateException("已取消") once the user cancelled, which ends the copy.
        this.session.throwIfCancelled();
        this.onProgress.invoke(received, this.total);
        return Unit.INSTANCE;
    }
}
