package app.tasks;

/**
 * Delivers a finished result to a one-argument callback when run (posted to the UI thread by the
 * task that produced it). The owner is the activity the result belongs to; kind names the
 * delivery (13: a list of stored media paths).
 */
public final class ResultRunnable implements Runnable {
    public final Object owner;
    public final B7.c_2 callback;
    public final Object result;
    public final int kind;

    public ResultRunnable(Object owner, B7.c_2 callback, Object result, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.invoke(this.result);
    }
}
