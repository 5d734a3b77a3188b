package textutil;

/** kotlin.text checks. */
public final class TextChecks {
    private TextChecks() {
    }

    /** text.isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
