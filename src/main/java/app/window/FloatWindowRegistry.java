package app.window;

import java.util.concurrent.ConcurrentHashMap;

/** The floating windows currently shown, by tag. */
public final class FloatWindowRegistry {
    private static final ConcurrentHashMap<String, FloatWindowHolder> WINDOWS = new ConcurrentHashMap<>();

    private FloatWindowRegistry() {
    }

    /** Returns the shown window with this tag, or null. */
    public static FloatWindowHolder find(String tag) {
        return tag == null ? null : WINDOWS.get(tag);
    }
}
