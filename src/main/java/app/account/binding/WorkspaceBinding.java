package app.account.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;

import y2.a_2;

/**
 * Holds the launcher's desktop layout: the wallpaper image and the WorkSpace pager in a
 * FrameLayout root (the root appears twice, as root and as frameLayout). All fields are final.
 */
public final class WorkspaceBinding implements a_2 {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivDesktopWallpaper;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final WorkSpace workSpace;

    public WorkspaceBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView ivDesktopWallpaper,
            @NonNull FrameLayout frameLayout,
            @NonNull WorkSpace workSpace
    ) {
        this.rootLayout = rootLayout;
        this.ivDesktopWallpaper = ivDesktopWallpaper;
        this.frameLayout = frameLayout;
        this.workSpace = workSpace;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
