// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): system gallery request.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** Settings of one system-gallery pick; forSystemResult starts it. */
public final class PictureSelectionSystemModel {
    /** Selection mode values: one item or several. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    final Context context;
    final Fragment fragment;
    final int chooseMode;
    int selectionMode = MULTIPLE;
    CropFileEngine cropEngine;
    OnPermissionsInterceptListener permissionsInterceptListener;
    OnResultCallbackListener resultListener;

    PictureSelectionSystemModel(Context context, Fragment fragment, int chooseMode) {
        this.context = context;
        this.fragment = fragment;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionSystemModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionSystemModel setCropEngine(CropFileEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    public PictureSelectionSystemModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        this.permissionsInterceptListener = listener;
        return this;
    }

    /** Opens the system picker from a headless fragment; the result goes to listener. */
    public void forSystemResult(OnResultCallbackListener listener) {
        this.resultListener = listener;
        FragmentManager manager;
        if (fragment != null) {
            manager = fragment.getChildFragmentManager();
        } else {
            FragmentActivity activity = findActivity(context);
            if (activity == null) {
                throw new IllegalStateException("PictureSelector needs a FragmentActivity context");
            }
            manager = activity.getSupportFragmentManager();
        }
        manager.beginTransaction()
                .add(new PictureSelectorSystemFragment(this), PictureSelectorSystemFragment.TAG)
                .commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
