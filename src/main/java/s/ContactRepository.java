package s;

import java.util.concurrent.Executor;

/** A camera session holder whose work runs on its executor. */
public abstract class ContactRepository {

    public final Executor executor;

    protected ContactRepository(Executor executor) {
        this.executor = executor;
    }

    /** Applies the current session configuration to the capture session; runs on executor. */
    public abstract void updateSessionConfig();
}
