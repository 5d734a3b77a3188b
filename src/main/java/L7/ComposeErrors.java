package L7;

import java.util.concurrent.Executor;

/** Executor helpers: directExecutor runs each task at once on the calling thread. */
public final class ComposeErrors {

    private ComposeErrors() {
    }

    /** An executor that runs every task on the thread that submits it (like MoreExecutors.directExecutor()). */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
