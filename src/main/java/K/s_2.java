package K;

/**
 * A fragment transition step run as a Runnable. Kind 6: target is the transition effect
 * (androidx.fragment.app.m_2) whose running transition on the container (arg) has ended; the
 * effect drops it, so it no longer holds a transition to end.
 */
public final class s_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public s_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((androidx.fragment.app.m_2) target).q = null;
        }
    }
}
