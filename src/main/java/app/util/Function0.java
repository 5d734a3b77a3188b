package app.util;

/** kotlin.jvm.functions.Function0 under the name the callers import. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
