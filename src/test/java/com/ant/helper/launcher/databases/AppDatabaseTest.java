package com.ant.helper.launcher.databases;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import app.profile.model.AppLauncher;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The apps table of helper.db keeps the desktop's apps and the dock's order. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void dockAppsComeBackInDockOrder() {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "helper.db")
                .allowMainThreadQueries().build();
        db.getAppDao().save(app("Phone", true, 2));
        db.getAppDao().save(app("Camera", true, 1));
        db.getAppDao().save(app("Notes", false, 0));

        List<?> dock = db.getAppDao().getDockBarApps();
        assertEquals(2, dock.size());
        assertEquals("Camera", ((AppLauncher) dock.get(0)).title);
        assertEquals("Phone", ((AppLauncher) dock.get(1)).title);
        assertEquals(3, db.getAppDao().getAll().size());
        db.close();
    }

    private static AppLauncher app(String title, boolean dockBar, int dockOrder) {
        AppLauncher app = new AppLauncher();
        app.title = title;
        app.packageName = "com.example." + title.toLowerCase();
        app.activityName = "com.example.Main";
        app.dockBar = dockBar;
        app.desk = true;
        app.order2 = dockOrder;
        return app;
    }
}
