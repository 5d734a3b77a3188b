package text;

import kotlin.text.StringsKt;

/** isBlank for Java callers: null, empty or only whitespace (kotlin.text isBlank). */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
