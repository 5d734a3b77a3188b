package functions;

/**
 * Value callback: kotlin.jvm.functions.Function1 under another name.
 */
public interface ValueCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
