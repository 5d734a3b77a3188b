/*
 * Abstracts committed keyboard content: its URIs, description, permission request and underlying
 * platform object.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoProvider {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();

    Object unwrap();
}
