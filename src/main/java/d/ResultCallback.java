package d;

import androidx.activity.result.ActivityResultCallback;

/** androidx.activity.result.ActivityResultCallback under another name. */
public interface ResultCallback<O> extends ActivityResultCallback<O> {
}
