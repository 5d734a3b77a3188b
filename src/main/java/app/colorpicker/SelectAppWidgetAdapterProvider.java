/*
 * Supplies one of two objects for SelectAppWidgetDialog, picked by mode. Mode 0 builds an adapter
 * over the dialog's displayItems, passing ShortcutAdapter for AppShortcutTitle entries and an
 * AppWidgetItemBinder for AppWidgetPickItem entries whose callback is SelectAppWidgetItemCallback
 * mode 0. Any other mode builds a HintView from the dialog's widget list, letter index bar and
 * letter hint label.
 */
package app.colorpicker;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.module.home.dialog.SelectAppWidgetDialog;
import com.ant.helper.launcher.widget.LetterIndexBar;

import app.dock.HintView;
import widgetbinding.AppWidgetItemBinder;
import app.shortcut.AppShortcutTitle;
import app.shortcut.ShortcutAdapter;
import app.widget.AppWidgetPickItem;

public final class SelectAppWidgetAdapterProvider extends C7.k_2 implements B7.a_2 {
    public final int mode;
    public final SelectAppWidgetDialog dialog;

    public SelectAppWidgetAdapterProvider(SelectAppWidgetDialog selectAppWidgetDialog, int i) {
        super(0);
        this.mode = i;
        this.dialog = selectAppWidgetDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                C5.e_2 appAdapter = new C5.e_2(this.dialog.displayItems);
                appAdapter.c(AppShortcutTitle.class, new ShortcutAdapter());
                appAdapter.c(AppWidgetPickItem.class, new AppWidgetItemBinder(new SelectAppWidgetItemCallback(this.dialog, 0)));
                return appAdapter;
            // Any mode other than 0 lands here and reads the dialog's binding, creating a new
            // HintView on each call.
            default:
                RecyclerView recyclerView = this.dialog.getBinding().rvWidgets;
                LetterIndexBar letterIndexBar = this.dialog.getBinding().letterIndexBar;
                TextView textView = this.dialog.getBinding().tvLetterHint;
                return new HintView(recyclerView, letterIndexBar, textView);
        }
    }
}
