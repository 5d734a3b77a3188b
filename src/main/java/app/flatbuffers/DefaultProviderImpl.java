package app.flatbuffers;

/**
 * The default a Table installs when none is set yet.
 */
public final class DefaultProviderImpl extends DefaultProvider {
}
