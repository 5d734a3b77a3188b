package s;

import java.util.Collections;
import java.util.Set;

/** Shared capture defaults: the set of result states (empty). */
public final class CaptureDefaults {

    public static final Set<Object> states = Collections.emptySet();

    private CaptureDefaults() {
    }
}
