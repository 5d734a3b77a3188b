/*
 * Zero-argument factory bound to a SelectAppDialog, whose kind picks what it produces. Kind 0
 * builds the list adapter over dialog.appList and registers an AppListAdapter for AppLauncher
 * items, using the dialog's type and a kind-0 AppSelectionCallbacks. Kind 1 builds a HintView from
 * the dialog's recycler, letter index bar and hint text. Any other kind starts loading the
 * selectable apps.
 */
package app.dock.ui;

import C7.k_2;

import app.dock.HintView;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.ability.select.SelectAppDialog;
import com.ant.helper.launcher.widget.LetterIndexBar;

import o7.o_2;

public final class AppListProvider extends k_2 implements B7.a_2 {
    public AppListProvider(SelectAppDialog dialog, int i) {
        super(0);
        this.kind = i;
        this.dialog = dialog;
    }
    @Override
    public final Object invoke() {
        SelectAppDialog dialog = this.dialog;
        switch(this.kind){
            case 0: {
                C5.e_2 adapter = new C5.e_2(dialog.appList);
                adapter.c(AppLauncher.class, new AppListAdapter(dialog.type, new AppSelectionCallbacks(dialog, 0)));
                return adapter;
            }
            case 1: {
                // Kind 1 reads three views from the dialog binding, so the dialog's view must
                // exist when it is invoked.
                RecyclerView rvSelectApps = dialog.getBinding().rvSelectApps;
                u2.b_2.i(rvSelectApps, "rvSelectApps");
                LetterIndexBar letterIndexBar2 = dialog.getBinding().letterIndexBar;
                u2.b_2.i(letterIndexBar2, "letterIndexBar");
                TextView tv_letter_hint = dialog.getBinding().tvLetterHint;
                u2.b_2.i(tv_letter_hint, "tvLetterHint");
                return new HintView(rvSelectApps, letterIndexBar2, tv_letter_hint);
            }
            default: {
                // Shows loading before asking the view model for the selectable apps (installed and
                // built-in).
                dialog.getBinding().loadingView.setVisibility(0);
                dialog.getAppVM().getDockBarSelectableApps();
                kotlin.Unit unit1 = o_2.a;
                return unit1;
            }
        }
    }

    public final int kind;
    public final SelectAppDialog dialog;
}
