// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): selection result.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/** Receives the chosen media, or onCancel when nothing was chosen. */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
