package posted;

/** A refresh posted to run later (TaskRunnable kind 15 runs it through {@link #execute}). */
public interface RefreshTask {
    void run();

    static void execute(RefreshTask task) {
        task.run();
    }
}
