/*
 * Single-argument callbacks for a SelectAppDialog, chosen by kind. Kind 0 handles a tapped app,
 * kind 1 maps a list position to its title, and kind 2 tells whether the app at a position is
 * built in. Any other kind rebuilds dialog.appList from a loaded app list. The dialog's type
 * steers each branch, and dockChangeBusy matters only for type 1.
 */
package app.dock.ui;

import C7.k_2;

import app.launcher.workspace.BuiltinApps;

import app.tts2.AppListUtils;

import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.ability.select.SelectAppDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o7.o_2;

import p7.r_2;

public final class AppSelectionCallbacks extends k_2 implements B7.c_2 {
    public AppSelectionCallbacks(SelectAppDialog dialog, int itemType) {
        super(1);
        this.kind = itemType;
        this.dialog = dialog;
    }
    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit1 = o_2.a;
        int flag = 0;
        SelectAppDialog dialog = this.dialog;

        switch(this.kind){
            case 0: {
                AppLauncher app = (AppLauncher)p1;
                u2.b_2.j(app, "it");
                // In a type 1 dialog, taps are ignored while dockChangeBusy is set; otherwise
                // loading is shown first. Types 3 and 4 send the choice back through
                // dispatchChange and close the dialog, while types 1 and 2 pass it to the dialog's
                // own change handler.
                if (dialog.type != 1 || !dialog.dockChangeBusy) {
                    dialog.getBinding().loadingView.setVisibility(0);
                    int type = dialog.type;
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3 || type == 4) {
                                dialog.dispatchChange(app);
                                dialog.dismiss();
                            }
                        } else {
                            dialog.onDeskItemChanged(app);
                        }
                    } else {
                        dialog.onDockBarItemChanged(app);
                    }
                }
                return unit1;
            }
            case 1: {
                AppLauncher app = (AppLauncher)r_2.z0(((Number)p1).intValue(), dialog.appList);
                // Returns null when the lookup yields no app.
                return app != null ? app.title : null;
            }
            case 2: {
                int position = ((Number)p1).intValue();
                // Only types 1 and 2 can report true; other types, and positions that yield no
                // app, give false.
                if (dialog.type == 1 || dialog.type == 2) {
                    AppLauncher app = (AppLauncher)r_2.z0(position, dialog.appList);
                    if (app != null && BuiltinApps.isBuiltin(app)) {
                        flag = 1;
                    }
                }
                return flag != 0;
            }
            default: {
                List apps = (List)p1;
                // A type 1 dialog whose view is no longer alive drops the result, since the steps
                // below touch the binding, the adapter and the letter index.
                if (dialog.type != 1 || dialog.isDockDialogViewAlive()) {
                    dialog.appList.clear();
                    if (dialog.type == 4) {
                        // For type 4, an entry for this launcher itself is added before the loaded
                        // apps. It is then sorted by title together with them, so it does not
                        // necessarily stay first.
                        dialog.appList.add(dialog.buildSelfLauncherApp());
                    }
                    ArrayList collection3 = dialog.appList;
                    // In add-only mode, apps already on the dock bar are filtered out, so only
                    // apps not yet on it are offered.
                    if (dialog.getDockAddOnly()) {
                        u2.b_2.g(apps);
                        ArrayList displayApps = new ArrayList<>();
                        Iterator iterator = apps.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (!((AppLauncher)next).dockBar) {
                                displayApps.add(next);
                            }
                        }
                        apps = displayApps;
                    }
                    collection3.addAll(apps);
                    int type = dialog.type;
                    List sorted;
                    // Type 1 orders by BuiltinApps.builtinApps. Type 2 orders by a sequence drawn
                    // from both BuiltinApps.localApps and BuiltinApps.builtinApps. Every other
                    // type sorts by title through TITLE_SELECTOR.
                    if (type != 1) {
                        if (type != 2) {
                            sorted = AppListUtils.sortBy(dialog.appList, AppLambdas.TITLE_SELECTOR);
                        } else {
                            ArrayList sortByDb = dialog.appList;
                            u2.b_2.j(sortByDb, "apps");
                            sorted = BuiltinApps.sortAppsByOrder(sortByDb, r_2.G0(BuiltinApps.localApps, BuiltinApps.builtinApps));
                        }
                    } else {
                        ArrayList sortByDb = dialog.appList;
                        u2.b_2.j(sortByDb, "apps");
                        sorted = BuiltinApps.sortAppsByOrder(sortByDb, BuiltinApps.builtinApps);
                    }
                    dialog.appList.clear();
                    dialog.appList.addAll(sorted);
                    dialog.getAdapter().notifyDataSetChanged();
                    dialog.getLetterIndex().updateCount(dialog.appList.size());
                    // flag is still 0 here. A type 1 dialog with dockChangeBusy set therefore
                    // keeps loading visible (0), and every other case hides it (8).
                    dialog.getBinding().loadingView.setVisibility(dialog.type != 1 || !dialog.dockChangeBusy ? 8 : flag);
                }
                return unit1;
            }
        }
    }

    public final int kind;
    public final SelectAppDialog dialog;
}
