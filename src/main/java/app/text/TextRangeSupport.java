package app.text;

/**
 * The companion of packed text ranges (start in the upper 32 bits, end in the lower), as Kotlin value classes have one; it holds no state.
 */
public final class TextRangeSupport {
    public static final TextRangeSupport marker = new TextRangeSupport();

    private TextRangeSupport() {
    }
}
