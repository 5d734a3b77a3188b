package B7;

/**
 * kotlin.jvm.functions.Function3 under another name, with its call method named {@code z};
 * {@link #invoke} hands on to it so the value also works as a Kotlin Function3.
 */
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {

    R z(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return z(p1, p2, p3);
    }
}
