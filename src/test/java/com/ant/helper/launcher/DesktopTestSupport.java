package com.ant.helper.launcher;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ant.helper.launcher.module.apps.widget.AppPageView;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.profile.model.AppLauncher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The desktop tests' shared steps: installed apps put on the desk, the Launcher started after the
 * agreement, the main looper run until the screen shows a result, views found by their text. A
 * crash on the main thread is recorded (the app's CrashHandler would otherwise keep the looper
 * going) and fails the next wait.
 */
public final class DesktopTestSupport {
    private static final List<Throwable> crashes = new ArrayList<>();

    private DesktopTestSupport() {
    }

    /** Installs a launcher activity packageName/.Main labelled label. */
    public static void install(String packageName, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ActivityInfo activity = packageManager.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** Uninstalls what install installed (its filter first: the shadow keeps it otherwise). */
    public static void uninstall(String packageName) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.clearIntentFilterForActivity(new ComponentName(packageName, packageName + ".Main"));
        packageManager.removePackage(packageName);
    }

    /** Puts every installed app on the desk, as the add-app dialog saves them. */
    public static void putInstalledAppsOnDesk() {
        offMainThread(() -> {
            for (Object item : AppContactRepository.getInstalledApps()) {
                AppLauncher app = (AppLauncher) item;
                app.setDesk(true);
                AppContactRepository.saveAppLauncher(app);
            }
            return null;
        });
    }

    /** Runs work on another thread (Room refuses the main thread) and returns its result. */
    public static <T> T offMainThread(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the Launcher with the agreement accepted and waits until its desk shows text. */
    public static ActivityController<Launcher> startLauncher(String shownText) {
        if (crashes.isEmpty()) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        }
        new AppSettings(RuntimeEnvironment.getApplication()).setLicenceShow(true);
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(() -> findText(root, shownText) != null);
        return controller;
    }

    /** Runs the main looper until the condition holds (at most 30 s); fails on a recorded crash. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            // Advances the clock too, so that frames (layout passes, Compose) are drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!crashes.isEmpty()) {
                throw new AssertionError("crash on the main thread", crashes.get(0));
            }
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The shown view whose text is text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under view (depth first), or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tile (the nearest clickable ancestor) that shows text. */
    public static View tile(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts of the shown views, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    /** The texts of the app pages (not the pager's minimal and home pages). */
    public static List<String> deskTexts(View root) {
        List<String> out = new ArrayList<>();
        collectDeskTexts(root, out);
        return out;
    }

    private static void collectDeskTexts(View view, List<String> out) {
        if (view instanceof AppPageView) {
            collectTexts(view, out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDeskTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
