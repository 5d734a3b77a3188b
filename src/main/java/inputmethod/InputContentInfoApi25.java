/*
 * Implements InputContentInfoProvider on top of the platform InputContentInfo, available from API
 * 25, forwarding each call to the wrapped object.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoApi25 implements InputContentInfoProvider {
    public final InputContentInfo inputContentInfo;

    public InputContentInfoApi25(Uri contentUri, ClipDescription description,
                                 Uri linkUri) {
        inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * Adopts an existing platform object; anything else fails the cast with ClassCastException.
     * unwrap returns this same object, so the two round-trip.
     */
    public InputContentInfoApi25(Object inputContentInfo) {
        this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    @Override
    public Uri getContentUri() {
        return inputContentInfo.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return inputContentInfo.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return inputContentInfo.getLinkUri();
    }

    @Override
    public void requestPermission() {
        // Forwards to the platform, which grants temporary read access to the content URI.
        inputContentInfo.requestPermission();
    }

    @Override
    public Object unwrap() {
        return inputContentInfo;
    }
}
