package com.ant.helper.launcher.module.provider;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.ant.helper.launcher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 32: the home-screen widget placed on another launcher lists the desk's apps (its
 * RemoteViewsService's factory) and a tap on a cell starts that app through the provider's
 * template.
 */
@RunWith(RobolectricTestRunner.class)
public class DesktopWidgetTest {
    @Test
    public void widgetListsTheDeskAppsAndATapStartsOne() {
        Application app = RuntimeEnvironment.getApplication();
        install("com.example.clock", "Clock");
        install("com.example.notes", "Notes");
        putInstalledAppsOnDesk();
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(DesktopProvider.class, R.layout.widget_desktop);
        GridView grid = (GridView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);

        RemoteViewsService service = Robolectric.setupService(DesktopWidgetService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent(app, DesktopWidgetService.class));
        offMainThread(() -> {
            factory.onDataSetChanged();
            return null;
        });
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // The host marks each cell as a collection item and wraps it in a frame, as the
            // system's collection adapter does.
            RemoteViews cell = factory.getViewAt(i);
            cell.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
            FrameLayout frame = new FrameLayout(app);
            frame.addView(cell.apply(app, frame));
            cells.add(frame);
        }
        assertEquals(2, cells.size());
        grid.setAdapter(new ArrayAdapter<View>(app, 0, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getItem(position);
            }
        });
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        int notes = findText(cells.get(0), "Notes") != null ? 0 : 1;
        assertNotNull(findText(cells.get(1 - notes), "Clock"));

        grid.performItemClick(cells.get(notes), notes, notes);
        waitFor(() -> true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.notes", started.getComponent().getPackageName());
    }
}
