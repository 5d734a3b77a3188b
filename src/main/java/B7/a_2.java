package B7;

/**
 * kotlin.jvm.functions.Function0 under another name.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
