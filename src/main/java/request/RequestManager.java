package request;

/**
 * The image loader's request manager, as handed out by LoaderFactory.requestManagerLazy. Callers
 * only pass it on, so it declares no members of its own.
 */
public interface RequestManager {
}
