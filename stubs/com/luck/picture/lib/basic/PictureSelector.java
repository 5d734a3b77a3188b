// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): entry point.
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Entry point: create(host) then openSystemGallery(mimeType) builds a system-picker request. */
public final class PictureSelector {
    private final Context context;
    private final Fragment fragment;

    private PictureSelector(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext(), fragment);
    }

    public PictureSelectionSystemModel openSystemGallery(int chooseMode) {
        return new PictureSelectionSystemModel(context, fragment, chooseMode);
    }
}
