/*
 * Intercepts rich content, such as images, that an input method commits through an
 * InputConnection. The DispatchAdapter sees it first, and only when it returns false does the
 * commit go on to the wrapped connection. Other calls pass straight to the target.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callback2.DispatchAdapter;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputConnectionCompatWrapper extends InputConnectionWrapper {

    public final DispatchAdapter listener;

    public InputConnectionCompatWrapper(InputConnection target,
                                        DispatchAdapter listener) {
        // Passing false fixes the target, so InputConnectionWrapper then refuses setTarget.
        super(target, false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags,
                                 Bundle opts) {
        InputContentInfoCompat contentInfoCompat = null;
        // Below API 25, or with null info, the listener receives null.
        if ((inputContentInfo != null) && (Build.VERSION.SDK_INT >= 25)) {
            contentInfoCompat = InputContentInfoCompat.wrap(inputContentInfo);
        }

        if (listener.onCommitContent(contentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
