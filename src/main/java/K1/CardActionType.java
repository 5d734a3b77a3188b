package K1;

import androidx.core.view.inputmethod.InputConnectionCompat;

/**
 * androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener under another
 * name: content an input method commits (onCommitContent).
 */
public interface CardActionType extends InputConnectionCompat.OnCommitContentListener {
}
