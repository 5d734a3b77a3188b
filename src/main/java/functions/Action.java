package functions;

/**
 * No-argument action: kotlin.jvm.functions.Function0 under another name.
 */
public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
