/*
 * Serves three callbacks of RegionPickerDialog, chosen by kind. Kind 0 handles a tapped Region,
 * kind 1 takes a fetched region list, and any other value handles search text. Each branch works
 * on the dialog's regions list, adapter and context, and returns Unit. Non-empty search text
 * starts a RegionFetchTask that is given a new kind-1 handler for its results.
 */
package app.region;

import app.launcher.actions.ActionLambda;

import android.content.Context;

import com.ant.helper.launcher.module.ability.region.RegionViewModel;
import com.ant.helper.launcher.module.home.model.Region;

import java.util.List;

import app.common.dialogs.SystemUtils;

public final class RegionActionHandler extends C7.k_2 implements B7.ItemCallback {
    public final RegionPickerDialog dialog;
    public final int kind;

    public RegionActionHandler(RegionPickerDialog regionPickerDialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = regionPickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = o7.o_2.a;
        int kind = this.kind;
        RegionPickerDialog regionPickerDialog = this.dialog;
        switch (kind) {
            case 0:
                Region region = (Region) obj;
                u2.b_2.j(region, "it");
                // Top-level regions other than these ids open the confirmation instead of the toast
                if (u2.b_2.a(region.getParentId(), "0") && !u2.b_2.a(region.getRegionId(), "11") && !u2.b_2.a(region.getRegionId(), "12") && !u2.b_2.a(region.getRegionId(), "31") && !u2.b_2.a(region.getRegionId(), "50")) {
                    SystemUtils.showToastResource(2131952855, regionPickerDialog.context);
                    return unit;
                }
                // A region that passes the check gets a message string and an ActionLambda holding
                // both the dialog and the region, so the chosen region travels with the follow-up
                // action.
                Context context = regionPickerDialog.context;
                String string = context.getString(2131951838);
                u2.b_2.i(string, "getString(...)");
                u2.b_2.p(context, null, null, null, string, null, new ActionLambda(regionPickerDialog, 27, region), 23);
                return unit;
            case 1:
                List<Region> list = (List) obj;
                u2.b_2.j(list, "regionList");
                // The displayed list is refilled in place, so the ArrayList the dialog created
                // stays the one in use.
                regionPickerDialog.regions.clear();
                regionPickerDialog.regions.addAll(list);
                regionPickerDialog.adapter.notifyDataSetChanged();
                // More than three results move the dialog's behavior to state 3, and the call is
                // skipped when it is already in that state.
                if (list.size() > 3 && regionPickerDialog.getBehavior().getState() != 3) {
                    regionPickerDialog.getBehavior().setState(3);
                }
                return unit;
            default:
                String str = (String) obj;
                u2.b_2.j(str, "it");
                // Empty text clears the rows instead of querying, so no fetch runs for an empty
                // query.
                if (str.length() == 0) {
                    regionPickerDialog.regions.clear();
                    regionPickerDialog.adapter.notifyDataSetChanged();
                } else {
                    RegionViewModel regionViewModel = (RegionViewModel) regionPickerDialog.viewModel.getValue();
                    RegionActionHandler regionActionHandler = new RegionActionHandler(regionPickerDialog, 1);
                    regionViewModel.getClass();
                    u2.b_2.y(androidx.lifecycle.V_2.f(regionViewModel), null, 0, new RegionFetchTask(regionViewModel, regionActionHandler, str, null), 3);
                }
                return unit;
        }
    }
}
