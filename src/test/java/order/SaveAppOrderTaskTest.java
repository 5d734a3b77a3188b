package order;

import static com.ant.helper.launcher.DesktopTestSupport.install;
import static com.ant.helper.launcher.DesktopTestSupport.offMainThread;
import static com.ant.helper.launcher.DesktopTestSupport.putInstalledAppsOnDesk;
import static org.junit.Assert.assertEquals;

import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The desk reads back the order a drag saved; a pinned app stays ahead of it. */
@RunWith(RobolectricTestRunner.class)
public class SaveAppOrderTaskTest {
    @Test
    public void deskKeepsTheSavedOrderAfterThePinnedApps() {
        install("com.example.a", "A");
        install("com.example.b", "B");
        install("com.example.c", "C");
        putInstalledAppsOnDesk();
        List<String> titles = offMainThread(() -> {
            List<AppLauncher> apps = new ArrayList<>(AppContactRepository.getDesktopApps());
            apps.sort((x, y) -> x.title.compareTo(y.title));
            // Arranged A, B, C, while C is the newest.
            for (int i = 0; i < apps.size(); i++) {
                apps.get(i).setUpdateTime(i);
            }
            new SaveAppOrderTask(apps, false, null).run();
            assertEquals(Arrays.asList("A", "B", "C"), titles(AppContactRepository.getDesktopApps()));
            AppLauncher c = AppContactRepository.findApp(apps.get(2));
            c.setPinTop(true);
            AppContactRepository.saveAppLauncher(c);
            return titles(AppContactRepository.getDesktopApps());
        });
        assertEquals(Arrays.asList("C", "A", "B"), titles);
    }

    private static List<String> titles(List<?> apps) {
        List<String> out = new ArrayList<>();
        for (Object app : apps) {
            out.add(((AppLauncher) app).title);
        }
        return out;
    }
}
