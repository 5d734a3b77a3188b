package loader;

import kotlin.Lazy;

/**
 * Holds the lazily created parts of the image loader. The request manager is built on the first
 * getValue() of requestManagerLazy and shared after that.
 */
public final class LoaderFactory {
    public final Lazy<?> requestManagerLazy;

    public LoaderFactory(Lazy<?> requestManagerLazy) {
        this.requestManagerLazy = requestManagerLazy;
    }
}
