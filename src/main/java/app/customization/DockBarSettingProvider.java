/*
 * Supplies objects the dock bar settings activity creates on demand, chosen by type: types 0 and 1
 * build list adapters, type 2 builds the HintView from the activity's binding, and other types
 * reload dock data. The adapters are wired to DockBarSettingCallback instances, which route item
 * taps and color picks back to the activity.
 */
package app.customization;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;
import com.ant.helper.launcher.widget.LetterIndexBar;

import java.util.ArrayList;

import app.dock.HintView;
import app.dock.ColorAdapter;
import app.dock.ui.AppListAdapter;
import app.palette.ColorPalettes;
import app.profile.model.AppLauncher;

public final class DockBarSettingProvider extends C7.k_2 implements B7.a_2 {
    public final int type;
    public final DesktopDockBarSettingActivity activity;

    public DockBarSettingProvider(DesktopDockBarSettingActivity desktopDockBarSettingActivity, int type) {
        super(0);
        this.type = type;
        this.activity = desktopDockBarSettingActivity;
    }

    public final C5.e_2 createAdapter() {
        DesktopDockBarSettingActivity desktopDockBarSettingActivity = this.activity;
        switch (this.type) {
            case 0: {
                ArrayList dockApps = desktopDockBarSettingActivity.dockApps;
                C5.e_2 appAdapter = new C5.e_2(dockApps);
                // Type 0 adapts the activity's dockApps list, rendering AppLauncher items with
                // AppListAdapter and a type 0 callback, so a tapped item reaches
                // onPreviewAppClicked.
                appAdapter.c(AppLauncher.class, new AppListAdapter(1, new DockBarSettingCallback(desktopDockBarSettingActivity, 0)));
                return appAdapter;
            }
            default: {
                ArrayList dockBarColors = ColorPalettes.dockBarColors;
                C5.e_2 colorAdapter = new C5.e_2(dockBarColors);
                // Any other type adapts ColorPalettes.dockBarColors as String items; the type 1
                // callback stores the chosen color as the bottom bar color.
                colorAdapter.c(String.class, new ColorAdapter(null, new DockBarSettingCallback(desktopDockBarSettingActivity, 1)));
                return colorAdapter;
            }
        }
    }

    @Override
    public final Object invoke() {
        DesktopDockBarSettingActivity desktopDockBarSettingActivity = this.activity;
        switch (this.type) {
            case 0:
                return createAdapter();
            case 1:
                return createAdapter();
            case 2: {
                int requestCode = DesktopDockBarSettingActivity.$stable;
                RecyclerView recyclerView = desktopDockBarSettingActivity.getBinding().secondRecyclerView;
                LetterIndexBar letterIndexBar = desktopDockBarSettingActivity.getBinding().letterIndexBar;
                TextView textView = desktopDockBarSettingActivity.getBinding().countText;
                // The HintView ties the second recycler view, the letter index bar and the count
                // text together; DockBarSettingCallback later updates its count from the dock app
                // list size.
                return new HintView(recyclerView, letterIndexBar, textView);
            }
            default:
                // Reloads only while the activity is alive, and returns Unit either way.
                if (!desktopDockBarSettingActivity.isFinishing() && !desktopDockBarSettingActivity.isDestroyed()) {
                    DesktopDockBarSettingActivity.loadDockData(desktopDockBarSettingActivity);
                }
                return o7.o_2.a;
        }
    }
}
