package functions;

/**
 * Checked-state callback: kotlin.jvm.functions.Function1 under another name.
 */
public interface CheckedCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
