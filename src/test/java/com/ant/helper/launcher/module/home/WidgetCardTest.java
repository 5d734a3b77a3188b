package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.first;
import static com.ant.helper.launcher.DesktopTestSupport.install;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;

import app.widget.HomeAppWidgetManager;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.home.widget.HomeAppWidgetHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: the add sheet's widget entry opens the widget picker; the picked widget, once the system
 * lets it bind, sits on the home page in its own card.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetCardTest {
    @Test
    public void pickedWidgetBindsIntoAHomeCard() throws Exception {
        install("com.example.clock", "Clock");
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(clock.getPackageName(), "com.example.clock.ClockWidget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = clock.getPackageName();
        info.providerInfo.name = info.provider.getClassName();
        info.providerInfo.nonLocalizedLabel = "大时钟";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = clock.getPackageName();
        info.minWidth = 200;
        info.minHeight = 200;
        AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(widgets).addInstalledProvider(info);
        shadowOf(HomeAppWidgetManager.getAppWidgetHost(RuntimeEnvironment.getApplication())).setAppWidgetIdToAllocate(7);
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);

        cardShowing(home, launcher.getString(R.string.home_add_card)).performClick();
        rowIn(latestDialog(), launcher.getString(R.string.widget_card)).performClick();
        waitFor(() -> rowIn(latestDialog(), "大时钟") != null);
        rowIn(latestDialog(), "大时钟").performClick();
        // Binding needs the user's consent: the system's bind screen answers, and binds the widget.
        Intent bind = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        assertEquals(7, bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        shadowOf(widgets).bindAppWidgetId(7, info.provider);
        shadowOf(launcher).receiveResult(bind, Activity.RESULT_OK, null);

        waitFor(() -> first(home.getView(), HomeAppWidgetHostView.class) != null);
        assertEquals(7, first(home.getView(), HomeAppWidgetHostView.class).getAppWidgetId());
        assertTrue(HomeTestSupport.shown(home));
    }
}
