package app.callback2;

import d.ActivityLauncher;

import o7.o_2;

public final class LauncherHolder {

    public ActivityLauncher launcher;

    /**
     * Calls through to the registered launcher and throws IllegalStateException when setLauncher
     * has not supplied one yet, rather than dropping the input.
     */
    public final void launch(Object obj) {
        final kotlin.Unit u;
        final ActivityLauncher current;
        current = launcher;
        if (current != null) {
            current.launch(obj);
            u = o_2.a;
        } else {
            u = null;
        }
        if (u == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    public final void setLauncher(final ActivityLauncher launcher_) {
        launcher = launcher_;
    }

}
