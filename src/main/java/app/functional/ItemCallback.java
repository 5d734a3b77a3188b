package app.functional;

/**
 * A one-argument callback: kotlin.jvm.functions.Function1 under another name.
 */
public interface ItemCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
