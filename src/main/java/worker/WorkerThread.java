package worker;

import kotlin.jvm.functions.Function0;

/**
 * Thread that runs one block (as kotlin.concurrent.thread does); the caller sets daemon and name
 * and starts it.
 */
public final class WorkerThread extends Thread {
    private final Function0<?> block;

    public WorkerThread(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
