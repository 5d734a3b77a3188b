package mainthread;

import java.util.concurrent.Executor;

import threading.MainThreadExecutor;

/**
 * Runs each command on the main thread, through its owner's main handler.
 */
public final class MainThreadCallback implements Executor {
    private final MainThreadExecutor owner;

    public MainThreadCallback(MainThreadExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        owner.mainHandler.post(command);
    }
}
