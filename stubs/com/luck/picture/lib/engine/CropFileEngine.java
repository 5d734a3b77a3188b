// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): crop engine.
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Starts a crop of srcUri into destinationUri; the engine starts an activity for result with
 * requestCode from fragment, and the picker reads the output when it returns.
 */
public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
            int requestCode);
}
