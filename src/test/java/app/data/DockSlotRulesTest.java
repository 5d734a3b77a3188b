package app.data;

import static org.junit.Assert.assertEquals;

import app.profile.model.AppLauncher;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dock bar takes no more apps than its visible slots (3 or 5), and 3 slots can't hold 4 apps. */
@RunWith(RobolectricTestRunner.class)
public class DockSlotRulesTest {
    @Test
    public void dockRefusesAppsBeyondItsVisibleSlots() throws Exception {
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            assertEquals(ApplyResult.APPLIED, AppContactRepository.setDockBarVisibleSlots(3));
            for (int i = 0; i < 3; i++) {
                assertEquals(ApplyResult.APPLIED, AppContactRepository.setDockBar(app("app" + i), true));
            }
            assertEquals(ApplyResult.THREE_APP_LIMIT, AppContactRepository.setDockBar(app("app3"), true));
            // An app already on the dock takes no second slot.
            assertEquals(ApplyResult.APPLIED, AppContactRepository.setDockBar(app("app0"), true));

            assertEquals(ApplyResult.APPLIED, AppContactRepository.setDockBarVisibleSlots(5));
            assertEquals(ApplyResult.APPLIED, AppContactRepository.setDockBar(app("app3"), true));
            assertEquals(ApplyResult.THREE_APP_LIMIT, AppContactRepository.setDockBarVisibleSlots(3));
            return null;
        }).get();
    }

    private static AppLauncher app(String name) {
        AppLauncher app = new AppLauncher();
        app.setTitle(name);
        app.setPackageName("com.example." + name);
        app.setActivityName("com.example." + name + ".Main");
        return app;
    }
}
