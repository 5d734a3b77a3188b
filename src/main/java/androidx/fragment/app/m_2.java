package androidx.fragment.app;

/**
 * A fragment transition effect: {@link #f} is the FragmentTransitionImpl that runs it, {@link #q}
 * the transition it is running (null when none) and {@link #o} the fragment it runs for.
 */
public final class m_2 {

    public final FragmentTransitionImpl f;

    public Object q;

    public Fragment o;

    public m_2(FragmentTransitionImpl transitionImpl) {
        this.f = transitionImpl;
    }
}
