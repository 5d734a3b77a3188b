package o7;

/**
 * kotlin.Lazy under another name.
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
