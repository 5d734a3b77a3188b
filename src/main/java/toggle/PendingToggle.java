package toggle;

/** A switch whose change is posted to run later (TaskRunnable kind 11 turns it on). */
public interface PendingToggle {
    void apply(boolean on);
}
