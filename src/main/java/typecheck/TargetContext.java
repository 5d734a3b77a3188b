package typecheck;

/**
 * A kind of target a loading-state layout can wrap (LoadSir's ITarget): it tells whether an
 * object (an Activity, a View, ...) is a target of its kind.
 */
public interface TargetContext {

    /** True when target is of the kind this matcher handles. */
    @Override
    boolean equals(Object target);
}
