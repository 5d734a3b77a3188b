/*
 * Stores the text around an editor's cursor for an input method. From Android 11 the platform call
 * takes it; on older versions the text and selection go into EditorInfo extras under fixed keys.
 * There, password fields and out-of-range selections get no text, and long text is trimmed to 2048
 * characters around the selection.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

public abstract class EditorInfoCompat {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];



    public static void setSurroundingText(EditorInfo editorInfo,
                                          CharSequence surroundingText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            editorInfo.setInitialSurroundingText(surroundingText);
        } else {
            Objects.requireNonNull(surroundingText);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                editorInfo.setInitialSurroundingText(surroundingText);
                return;
            }
            // Only the class and variation bits are compared, so extra flags such as multi-line
            // don't stop a password field from matching.
            final int inputMethodMayNeedMoreSurroundingText =
                    (editorInfo.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
            final boolean shouldSetEmptySurroundingText =
                    ((inputMethodMayNeedMoreSurroundingText
                            == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD))
                            || (inputMethodMayNeedMoreSurroundingText
                            == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                            || (inputMethodMayNeedMoreSurroundingText
                            == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)));
            // Password fields get null text with selection 0,0, so no password content goes into
            // the extras.
            if (shouldSetEmptySurroundingText) {
                putSurroundingText(editorInfo, null, 0, 0);
                return;
            }
            int initialSelStart = editorInfo.initialSelStart;
            int initialSelEnd = editorInfo.initialSelEnd;
            // A reversed selection is put in order, e.g. start 10 and end 4 become 4 and 10.
            int newSelStart = (initialSelStart > initialSelEnd) ? initialSelEnd : initialSelStart;
            int newSelEnd = (initialSelStart > initialSelEnd) ? initialSelStart : initialSelEnd;
            int textLength = surroundingText.length();
            // A selection outside the text stores null text rather than bounds that don't fit it.
            if (newSelStart < 0 || newSelEnd > textLength) {
                putSurroundingText(editorInfo, null, 0, 0);
                return;
            }
            if (textLength <= EDITOR_INFO_CONTENT_SURROUNDING_TEXT_MAX_LENGTH) {
                putSurroundingText(editorInfo, surroundingText, newSelStart, newSelEnd);
                return;
            }
            final int newSelLength = newSelEnd - newSelStart;
            // A selection longer than half the limit is left out of the trimmed text
            final int keptSelLength =
                    (newSelLength > EDITOR_INFO_CONTENT_SURROUNDING_TEXT_MAX_LENGTH / 2) ? 0 : newSelLength;
            final int textAfterSelLength = surroundingText.length() - newSelEnd;
            final int trimLength = EDITOR_INFO_CONTENT_SURROUNDING_TEXT_MAX_LENGTH - keptSelLength;
            // Text before the selection may take up to 80% of the room and text after it gets the
            // rest, capped by what exists. Worked case: length 5000 and selection 3000 to 3010
            // give trimLength 2038 and text after min(1990, 2038 - 1630) = 408. Text before is
            // 1630 and offset 1370, so characters 1370 to 3418 are kept with selection 1630 to
            // 1640, exactly 2048 characters.
            int textAfterLength = Math.min(textAfterSelLength,
                    trimLength - Math.min(newSelStart, (int) (trimLength * 0.8)));
            int textBeforeLength = Math.min(newSelStart, trimLength - textAfterLength);
            int offset = newSelStart - textBeforeLength;
            // Dropping a leading low surrogate here, and a trailing high surrogate below, keeps
            // the trimmed text from starting or ending inside a surrogate pair.
            if (Character.isLowSurrogate(surroundingText.charAt(offset))) {
                ++offset;
                --textBeforeLength;
            }
            if (Character.isHighSurrogate(surroundingText.charAt(newSelEnd + textAfterLength - 1))) {
                --textAfterLength;
            }
            final int trimmedSelEnd = textBeforeLength + keptSelLength;
            final int trimmedLength = trimmedSelEnd + textAfterLength;
            // When the selection was left out, the text before and after it are joined, so the
            // stored start and end are both textBeforeLength, a collapsed cursor.
            final CharSequence trimmedText = (keptSelLength != newSelLength)
                    ? TextUtils.concat(
                    surroundingText.subSequence(offset, offset + textBeforeLength),
                    surroundingText.subSequence(newSelEnd, textAfterLength + newSelEnd))
                    : surroundingText.subSequence(offset, trimmedLength + offset);
            putSurroundingText(editorInfo, trimmedText, textBeforeLength, trimmedSelEnd);
        }
    }

    /**
     * Limit on the number of chars stored as surrounding text on older versions.
     */
    private static final int EDITOR_INFO_CONTENT_SURROUNDING_TEXT_MAX_LENGTH = 2048;



    public static void putSurroundingText(EditorInfo editorInfo, CharSequence surroundingText,
                                          int initialSelStart, int initialSelEnd) {
        final String EDITOR_INFO_CONTENT_SURROUNDING_TEXT_KEY =
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";
        final String EDITOR_INFO_CONTENT_SELECTION_HEAD_KEY =
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";
        final String EDITOR_INFO_CONTENT_SELECTION_END_KEY =
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";
        // Existing extras are kept and only these three keys are written.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is copied into a new SpannableStringBuilder, so later changes to the caller's
        // text don't alter the stored value; null text stays null.
        final SpannableStringBuilder editable =
                (surroundingText != null) ? (new SpannableStringBuilder(surroundingText)) : null;
        editorInfo.extras.putCharSequence(EDITOR_INFO_CONTENT_SURROUNDING_TEXT_KEY, editable);
        editorInfo.extras.putInt(EDITOR_INFO_CONTENT_SELECTION_HEAD_KEY, initialSelStart);
        editorInfo.extras.putInt(EDITOR_INFO_CONTENT_SELECTION_END_KEY, initialSelEnd);
    }



}
