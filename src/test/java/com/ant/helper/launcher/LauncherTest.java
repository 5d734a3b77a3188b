package com.ant.helper.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.profile.model.AppLauncher;
import apiserver.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the Launcher starts (after the agreement) and its app pages hold the installed apps that
 * were put on the desk (as the add-app dialog saves them).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void desktopShowsTheInstalledApps() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DesktopTestSupport.install("com.example.clock", "Clock");
        DesktopTestSupport.install("com.example.notes", "Notes");
        new AppSettings(app).setLicenceShow(true);
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (Object item : AppContactRepository.getInstalledApps()) {
                AppLauncher launcherApp = (AppLauncher) item;
                launcherApp.setDesk(true);
                AppContactRepository.saveAppLauncher(launcherApp);
            }
        }).get();

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50 && !(texts.contains("Clock") && texts.contains("Notes")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts = DesktopTestSupport.texts(launcher.getWindow().getDecorView());
        }
        System.out.println("First screen: " + texts);
        assertTrue(texts.toString(), texts.contains("Clock") && texts.contains("Notes"));
    }
}
