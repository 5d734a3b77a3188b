package B7;

/**
 * kotlin.jvm.functions.Function4 under another name, with its call method named {@code X};
 * {@link #invoke} hands on to it so the value also works as a Kotlin Function4.
 */
public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R X(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return X(p1, p2, p3, p4);
    }
}
