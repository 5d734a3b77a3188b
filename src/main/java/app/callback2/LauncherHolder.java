/*
 * Holds an ActivityResultLauncher that is supplied later through setLauncher. launch forwards to
 * it and throws IllegalStateException while none is set.
 */
package app.callback2;

import androidx.activity.result.ActivityResultLauncher;

import o7.o_2;

public final class LauncherHolder {

    public ActivityResultLauncher launcher;

    public final void launch(Object obj) {
        final kotlin.Unit u;
        final ActivityResultLauncher current;
        current = launcher;
        if (current != null) {
            current.launch(obj);
            u = o_2.a;
        } else {
            u = null;
        }
        // The Unit marker is null only when no launcher was present.
        if (u == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    public final void setLauncher(final ActivityResultLauncher launcher_) {
        launcher = launcher_;
    }

}
