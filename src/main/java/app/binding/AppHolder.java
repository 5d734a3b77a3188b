/*
 * Reads and writes the process-wide App fields for context, instance and background state. Setters
 * reject null through Intrinsics.checkNotNullParameter. The static getters return the stored field
 * or, if it was never set, call Intrinsics.throwUninitializedProperty with the field's name; the
 * throw null after that call stops the method even if the call returns.
 */
package app.binding;

import runtime.Intrinsics;

import android.content.Context;

import com.ant.helper.launcher.App;

public final class AppHolder {
    public final void setAppContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        App.appContext = context;
    }

    public final void setAppStop(boolean stopped) {
        App.inBackground = stopped;
    }

    public final void setInstance(App app) {
        Intrinsics.checkNotNullParameter(app, "<set-?>");
        App.instance = app;
    }

    public static Context getAppContext() {
        Context context = App.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedProperty("appContext");
        throw null;
    }

    public static App getInstance() {
        App app = App.instance;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitializedProperty("instance");
        throw null;
    }
}
