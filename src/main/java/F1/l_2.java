package F1;

/**
 * kotlin.NoWhenBranchMatchedException under its renamed name: thrown when a when over an enum
 * meets a value it does not handle.
 */
public final class l_2 extends kotlin.NoWhenBranchMatchedException {
    public l_2() {
        super();
    }
}
