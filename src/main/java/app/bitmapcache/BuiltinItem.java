package app.bitmapcache;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * One weakly held bitmap of a WeakBitmapCache, with its identity hash, extras and size.
 */
public final class BuiltinItem {
    public final int identityHashCode;
    public final WeakReference bitmap;
    public final Map extras;
    public final int size;

    public BuiltinItem(int identityHashCode, WeakReference bitmap, Map extras, int size) {
        this.identityHashCode = identityHashCode;
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
