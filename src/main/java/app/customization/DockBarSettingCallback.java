/*
 * Routes callbacks for the dock bar settings screen to DesktopDockBarSettingActivity, with type
 * deciding what a call means. invoke casts its single argument according to type and hands it to
 * onAppSelected, onAppsLoaded or onApplyResult, or handles it inline for the color pick and the
 * two index lookups. Those helpers switch on the same type again, so one type value fixes the
 * whole path through the class. Most branches first check that the activity is neither finishing
 * nor destroyed, since a result may arrive after the screen is gone.
 */
package app.customization;

import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.dialogs.SystemUtils;
import app.data.ApplyResult;
import app.dock.HintView;
import app.launcher.workspace.BuiltinApps;
import app.profile.model.AppLauncher;

public final class DockBarSettingCallback extends C7.k_2 implements B7.c_2 {
    public final int type;
    public final DesktopDockBarSettingActivity activity;

    public DockBarSettingCallback(DesktopDockBarSettingActivity desktopDockBarSettingActivity, int type) {
        super(1);
        this.type = type;
        this.activity = desktopDockBarSettingActivity;
    }

    /**
     * Reacts to the result of applying a dock change; type 6 and every type that invoke sends to
     * its default branch end here.
     */
    public final void onApplyResult(ApplyResult result) {
        DesktopDockBarSettingActivity desktopDockBarSettingActivity = this.activity;
        switch (this.type) {
            case 6:
                if (!desktopDockBarSettingActivity.isFinishing() && !desktopDockBarSettingActivity.isDestroyed()) {
                    // Ordinal 1 and ordinal 2 each show their own toast and any other ordinal
                    // shows none; the dock data is reloaded in every case while the activity is
                    // alive.
                    int ordinal = result.ordinal();
                    int messageRes;
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            messageRes = 2131952029;
                            SystemUtils.showToast(messageRes, desktopDockBarSettingActivity);
                        }
                    } else {
                        messageRes = 2131952040;
                        SystemUtils.showToast(messageRes, desktopDockBarSettingActivity);
                    }
                    DesktopDockBarSettingActivity.loadDockData(desktopDockBarSettingActivity);
                }
                return;
            default:
                if (!desktopDockBarSettingActivity.isFinishing() && !desktopDockBarSettingActivity.isDestroyed()) {
                    DesktopDockBarSettingActivity.onDockPendingChanged(desktopDockBarSettingActivity, false);
                    // The pending flag is cleared first; only THREE_APP_LIMIT adds a toast before
                    // the height selection is refreshed.
                    if (result == ApplyResult.THREE_APP_LIMIT) {
                        SystemUtils.showToast(2131952041, desktopDockBarSettingActivity);
                    }
                    desktopDockBarSettingActivity.updateHeightSelection();
                }
                return;
        }
    }

    /**
     * Handles a freshly loaded app list; invoke sends types 2, 5, 7 and 9 here.
     */
    public final void onAppsLoaded(List list) {
        DesktopDockBarSettingActivity desktopDockBarSettingActivity = this.activity;
        switch (this.type) {
            // Type 2 passes the list on without the lifecycle check the other branches make.
            case 2:
                DesktopDockBarSettingActivity.onSelectableAppsChanged(desktopDockBarSettingActivity, list);
                return;
            case 5: {
                desktopDockBarSettingActivity.dockApps.clear();
                ArrayList arrayList = desktopDockBarSettingActivity.dockApps;
                List builtin = BuiltinApps.builtinApps;
                // dockApps is emptied and refilled with the loaded list ordered by
                // BuiltinApps.sortAppsByOrder against the built-in app list, then the adapter and
                // the hint count are refreshed from its new size.
                arrayList.addAll(BuiltinApps.sortAppsByOrder(list, BuiltinApps.builtinApps));
                ((C5.e_2) desktopDockBarSettingActivity.appListAdapter$delegate.getValue()).notifyDataSetChanged();
                ((HintView) desktopDockBarSettingActivity.dockBarPreviewHelper$delegate.getValue()).updateCount(arrayList.size());
                // The progress bar is hidden (8 is View.GONE) only when dockChangePending is
                // false, so it stays visible while a change is marked pending.
                if (!desktopDockBarSettingActivity.dockChangePending) {
                    desktopDockBarSettingActivity.getBinding().progressBar.setVisibility(8);
                }
                desktopDockBarSettingActivity.getViewModel().getDockBarApps();
                return;
            }
            // Types 7 and 9 (the default) behave the same: update the selectable apps, then clear
            // the pending flag.
            case 7:
                if (!desktopDockBarSettingActivity.isFinishing() && !desktopDockBarSettingActivity.isDestroyed()) {
                    DesktopDockBarSettingActivity.onSelectableAppsChanged(desktopDockBarSettingActivity, list);
                    DesktopDockBarSettingActivity.onDockPendingChanged(desktopDockBarSettingActivity, false);
                }
                return;
            default:
                if (!desktopDockBarSettingActivity.isFinishing() && !desktopDockBarSettingActivity.isDestroyed()) {
                    DesktopDockBarSettingActivity.onSelectableAppsChanged(desktopDockBarSettingActivity, list);
                    DesktopDockBarSettingActivity.onDockPendingChanged(desktopDockBarSettingActivity, false);
                }
                return;
        }
    }

    /**
     * Type 0 forwards a tapped preview app; other types, such as 8 from invoke, mark a change as
     * pending and reload the dock data.
     */
    public final void onAppSelected(AppLauncher app) {
        DesktopDockBarSettingActivity desktopDockBarSettingActivity = this.activity;
        switch (this.type) {
            case 0:
                DesktopDockBarSettingActivity.onPreviewAppClicked(desktopDockBarSettingActivity, app);
                return;
            default:
                if (!desktopDockBarSettingActivity.isFinishing() && !desktopDockBarSettingActivity.isDestroyed()) {
                    DesktopDockBarSettingActivity.onDockPendingChanged(desktopDockBarSettingActivity, true);
                    DesktopDockBarSettingActivity.loadDockData(desktopDockBarSettingActivity);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = o7.o_2.a;
        DesktopDockBarSettingActivity desktopDockBarSettingActivity = this.activity;
        // The argument must be of the type this case casts to; a mismatch fails at the cast.
        switch (this.type) {
            case 0:
                onAppSelected((AppLauncher) obj);
                return unit;
            case 1: {
                String str = (String) obj;
                int requestCode = DesktopDockBarSettingActivity.$stable;
                // Type 1 receives a color string from the color list adapter, stores it as the
                // bottom bar color and refreshes the height selection.
                desktopDockBarSettingActivity.getDockSettings().setBottomBarColor(str);
                desktopDockBarSettingActivity.updateHeightSelection();
                return unit;
            }
            case 2:
                onAppsLoaded((List) obj);
                return unit;
            case 3: {
                // Types 3 and 4 take a position in dockApps; getOrNull gives null for a position
                // out of range, so type 3 then returns null and type 4 returns false.
                AppLauncher app = (AppLauncher) kotlin.collections.CollectionsKt.getOrNull(desktopDockBarSettingActivity.dockApps, ((Number) obj).intValue());
                return app != null ? app.title : null;
            }
            case 4: {
                AppLauncher app = (AppLauncher) kotlin.collections.CollectionsKt.getOrNull(desktopDockBarSettingActivity.dockApps, ((Number) obj).intValue());
                return app != null && BuiltinApps.isBuiltin(app);
            }
            case 5:
                onAppsLoaded((List) obj);
                return unit;
            case 6:
                onApplyResult((ApplyResult) obj);
                return unit;
            case 7:
                onAppsLoaded((List) obj);
                return unit;
            case 8:
                onAppSelected((AppLauncher) obj);
                return unit;
            case 9:
                onAppsLoaded((List) obj);
                return unit;
            default:
                onApplyResult((ApplyResult) obj);
                return unit;
        }
    }
}
