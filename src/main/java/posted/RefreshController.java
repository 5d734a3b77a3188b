package posted;

/** Something refreshed from a posted task (TaskRunnable kind 14). */
public interface RefreshController {
    /** animate: whether the refresh shows its animation. */
    void refresh(boolean animate);
}
