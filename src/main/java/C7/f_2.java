package C7;

/**
 * Marker parameter type of synthetic default constructors (kotlin.jvm.internal
 * DefaultConstructorMarker under another name); always passed as null.
 */
public final class f_2 {

    private f_2() {
    }
}
