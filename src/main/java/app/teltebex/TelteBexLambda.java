/*
 * One-argument lambda for TelteBexDialog that has three kinds. Kind 0 is the row toggle callback:
 * it launches an AppTaskCoroutine for the app on the dialog's AppViewModel. Kind 1 maps a list
 * position to the title of the selected app there. The remaining kind takes a loaded app list,
 * refills the dialog's selectedApps in title order, refreshes the adapter and the letter hint
 * count, and hides a view.
 */
package app.teltebex;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import adapter.AppAdapter;
import app.tts2.AppListUtils;
import app.desktop.task.AppTaskCoroutine;
import app.force.TelteBex;
import app.dock.HintView;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.teltebex.TelteBexDialog;
import com.ant.helper.launcher.module.desktop.AppViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TelteBexLambda extends Lambda implements B7.c_2 {
    public final int kind;
    public final TelteBexDialog this$0;

    public TelteBexLambda(TelteBexDialog telteBexDialog, int i) {
        super(1);
        this.kind = i;
        this.this$0 = telteBexDialog;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        String title = null;
        switch (kind) {
            case 0:
                var appLauncher = (AppLauncher) p1;
                Intrinsics.checkNotNullParameter(appLauncher, "it");

                var telteBexDialog = this.this$0;
                var companion = TelteBexDialog.Companion;
                // appViewModel is a lazy holder, so the view model is created on first access.
                AppViewModel appViewModel = (AppViewModel) telteBexDialog.appViewModel.getValue();
                // The app task is launched in the view model's scope, and enforceTelteBex is
                // called as soon as this launch call returns.
                u2.b_2.y(ViewModelKt.getViewModelScope(appViewModel), null, 0,
                        new AppTaskCoroutine(null, false, appViewModel, appLauncher, null), 3);

                TelteBex.enforceTelteBex();
                return unit;
            case 1:
                int intValue = ((Number) p1).intValue();
                // getOrNull returns null for a position outside the list, so the title is null
                // too; e.g. position 5 with three selected apps gives null.
                AppLauncher app = (AppLauncher) kotlin.collections.CollectionsKt.getOrNull(this.this$0.selectedApps, intValue);
                return app != null ? app.title : title;
            default:
                List list = (List) p1;
                // The list is cleared and refilled in place, and it is the same selectedApps list
                // that TelteBexProvider hands to AppAdapter.
                this.this$0.selectedApps.clear();
                ArrayList arrayList = this.this$0.selectedApps;
                ArrayList arrayList2 = AppListUtils.apps;
                // A null list throws here, before anything is added.
                Intrinsics.checkNotNull(list);
                arrayList.addAll(AppListUtils.sortBy(list, AppTitleGetter.INSTANCE));
                ((AppAdapter) this.this$0.appAdapter.getValue()).notifyDataSetChanged();
                ((HintView) this.this$0.guardPolicy.getValue()).updateItemCount(arrayList.size());
                // Hides a view looked up by numeric id once the list has been populated.
                this.this$0.getBinding().getRoot().findViewById(2131296933).setVisibility(View.GONE);
                return unit;
        }
    }
}
