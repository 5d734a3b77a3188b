/*
 * Shows a dialog that lists the app widget providers installed on the device, grouped under
 * app-name headers, for the user to pick from. initViews wires up the header, adapter and letter
 * index, then loadWidgets starts a thread with the application context and this dialog.
 * collectWidgets queries the providers and builds one AppWidgetPickItem per provider, with a
 * label, an app name and a cell size, then sorts them and posts the list through the main-looper
 * handler. applyWidgets stores that list in allItems, and renderList turns it into displayItems
 * for the adapter. The static methods that take the dialog explicitly are the entry points for the
 * runnables and the click listener built here.
 */
package com.ant.helper.launcher.module.home.dialog;

import adapter.AppAdapter;

import tasks.ActionRunnable;

import text.StringFunctions;

import app.common.lazy.AppUtils;

import app.dock.HintView;

import letterindex.DefaultItemCallbacks;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.colorpicker.DialogCompanion;
import app.colorpicker.SelectAppWidgetItemCallback;
import app.colorpicker.SelectAppWidgetAdapterProvider;
import app.colorpicker.ArgumentMapper;

import kotlin.Lazy;
import core.LazyMode;
import kotlin.Result;
import core.Lazy2;

import collections.CollectionSortKt;

import app.widget.AppWidgetPickItem;
import app.widget.HomeAppWidgetHost;
import app.widget.HomeAppWidgetManager;
import app.widget.AppNameProperty;
import app.widget.LabelProperty;

import app.account.binding.DialogBinding;

import app.tts2.AppListUtils;

import app.shortcut.AppShortcutTitle;

import app.listeners.DispatchClickListener;

import runtime.RuntimeHelpers;

import kotlin.jvm.functions.Function1;

public final class SelectAppWidgetDialog extends BaseDialogFragment {

    public static final DialogCompanion Companion = new DialogCompanion();

    /**
     * The binding is created on the first getBinding call and reused after that.
     */
    private final Lazy bindingDelegate = AppUtils.createLazy(LazyMode.NONE, new A0_2(this, 28));
    /**
     * Bound to the main looper, so the list built in collectWidgets is handed back on the UI
     * thread before any view is touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the widgets as collected, with no headers. applyWidgets replaces it wholesale, and
     * renderList sorts it again each time it runs.
     */
    private final ArrayList<AppWidgetPickItem> allItems = new ArrayList<>();
    /**
     * Holds the rows actually shown: AppShortcutTitle headers mixed with AppWidgetPickItem
     * entries, so its size and indices differ from those of allItems.
     */
    public final ArrayList<Object> displayItems = new ArrayList<>();
    /**
     * The pick callback starts as ArgumentMapper.unitInstance until a caller assigns another
     * function.
     */
    public kotlin.jvm.functions.Function1 onPicked = ArgumentMapper.unitInstance;

    /**
     * Both providers are wrapped in Lazy2, so nothing is built until getLetterIndex or getAdapter
     * first runs. The same provider class is used with 1 for the HintView delegate and with 0 for
     * the AppAdapter delegate.
     */
    public SelectAppWidgetDialog() {
        SelectAppWidgetAdapterProvider letterIndexInitializer = new SelectAppWidgetAdapterProvider(this, 1);
        Lazy2 letterIndexLazy = new Lazy2(letterIndexInitializer);
        letterIndexDelegate = letterIndexLazy;

        SelectAppWidgetAdapterProvider adapterInitializer = new SelectAppWidgetAdapterProvider(this, 0);
        Lazy2 adapterLazy = new Lazy2(adapterInitializer);
        adapterDelegate = adapterLazy;
    }

    /**
     * Static bridge that takes the context and the dialog explicitly. It only runs collectWidgets,
     * so the provider query happens on whatever thread calls it.
     */
    public static void loadWidgetsInBackground(Context context, SelectAppWidgetDialog dialog) {
        collectWidgets(context, dialog);
    }

    private final Lazy adapterDelegate;

    private final AppAdapter getAdapter() {
        return (AppAdapter) adapterDelegate.getValue();
    }

    public final DialogBinding getBinding() {
        return (DialogBinding) bindingDelegate.getValue();
    }

    private final Lazy letterIndexDelegate;

    private final HintView getLetterIndex() {
        return (HintView) letterIndexDelegate.getValue();
    }

    public static void publishWidgets(SelectAppWidgetDialog dialog, List items) {
        applyWidgets(dialog, items);
    }

    public static void onCloseClicked(SelectAppWidgetDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    /**
     * Does the whole query and sort on the calling thread and touches no views; only the final
     * post to the handler reaches the UI. A provider from this app's own package, or one whose
     * category is nonzero but lacks the home-screen bit, leaves item null and is dropped.
     */
    private static final void collectWidgets(Context context, SelectAppWidgetDialog dialog) {
        RuntimeHelpers.checkNotNullParameter(dialog, "this$0");
        HomeAppWidgetHost appWidgetHost = HomeAppWidgetManager.appWidgetHost;
        RuntimeHelpers.checkNotNull(context);
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Iterable installedProviders = HomeAppWidgetManager.getAppWidgetManager(context).getInstalledProviders();
        RuntimeHelpers.checkNotNullExpressionValue(installedProviders, "getInstalledProviders(...)");
        ArrayList list = new ArrayList();
        for (AppWidgetProviderInfo appWidgetProviderInfo : (Iterable<AppWidgetProviderInfo>) installedProviders) {
            boolean samePackage = RuntimeHelpers.areEqual(appWidgetProviderInfo.provider.getPackageName(), packageName);
            String label = null;
            Object item = null;
            if (!samePackage) {
                int widgetCategory = appWidgetProviderInfo.widgetCategory;
                // Only providers that can be placed on the home screen
                if (widgetCategory == 0 || (widgetCategory & 1) != 0) {
                    String loadedLabel = appWidgetProviderInfo.loadLabel(packageManager);
                    if (loadedLabel != null) {
                        label = loadedLabel;
                        item = label;
                    }
                    // A null label becomes an empty string here, so the blank check below always
                    // has a string to test.
                    if (item == null) {
                        label = "";
                        item = label;
                    }
                    // A blank label falls back to the simple class name: com.example.ClockProvider
                    // gives ClockProvider, and a name with no dot is used whole.
                    if (StringFunctions.isBlank(label)) {
                        String className = appWidgetProviderInfo.provider.getClassName();
                        RuntimeHelpers.checkNotNullExpressionValue(className, "getClassName(...)");
                        label = StringFunctions.substringAfterLast(className, '.', className);
                        item = label;
                    }

                    // getApplicationInfo throws when the package can't be resolved. The throwable
                    // is captured as a Result failure, so one bad provider does not abort the
                    // whole scan.
                    Object appNameResult;
                    try {
                        appNameResult = packageManager.getApplicationLabel(packageManager.getApplicationInfo(appWidgetProviderInfo.provider.getPackageName(),
                                0)).toString();
                    } catch (Throwable e) {
                        appNameResult = RuntimeHelpers.createFailure(e);
                    }
                    // Fall back to the widget label when the app label can't be read
                    if (appNameResult instanceof Result.Failure) {
                        appNameResult = item;
                    }

                    String appName = (String) appNameResult;
                    HomeAppWidgetHost currentHost = HomeAppWidgetManager.appWidgetHost;
                    int cellWidth;
                    // From API 31, a declared target width wins and is clamped to 1..4, so a
                    // target of 6 becomes 4. Otherwise the span is derived from minWidth.
                    if (Build.VERSION.SDK_INT >= 31 && appWidgetProviderInfo.targetCellWidth > 0) {
                        cellWidth = kotlin.ranges.RangesKt.coerceIn(appWidgetProviderInfo.targetCellWidth, 1, 4);
                    } else {
                        cellWidth = HomeAppWidgetManager.calculateCellSpan(appWidgetProviderInfo.minWidth);
                    }

                    int cellHeight;
                    // Height follows the same rule as width, using targetCellHeight or minHeight.
                    if (Build.VERSION.SDK_INT >= 31 && appWidgetProviderInfo.targetCellHeight > 0) {
                        cellHeight = kotlin.ranges.RangesKt.coerceIn(appWidgetProviderInfo.targetCellHeight, 1, 4);
                    } else {
                        cellHeight = HomeAppWidgetManager.calculateCellSpan(appWidgetProviderInfo.minHeight);
                    }

                    // The size text joins width and height with a multiplication sign; for
                    // example, 2 and 3 give 2×3.
                    item = new AppWidgetPickItem(
                            appWidgetProviderInfo, label, appName, cellWidth + "\u00d7" + cellHeight
                    );
                }
            }
            if (item != null) {
                list.add(item);
            }
        }

        // Sorts by app name, then by label within the same app name.
        List sorted = CollectionSortKt.sortedWith(list, RuntimeHelpers.compareBy(AppNameProperty.APP_NAME, LabelProperty.LABEL));
        // The sorted list is posted to the main-looper handler instead of being applied here,
        // because applyWidgets changes views and adapter state, which Android allows only on the
        // main thread.
        dialog.handler.post(new ActionRunnable(dialog, 20, sorted));
    }

    /**
     * Rebuilds displayItems from allItems. It notifies the adapter and changes view visibility, so
     * it has to run on the main thread after allItems is filled.
     */
    private final void renderList() {
        ArrayList apps = AppListUtils.apps;
        Iterable sortedItems = AppListUtils.sortBy(this.allItems, ArgumentMapper.valueInstance);
        this.displayItems.clear();
        Object letter = "";
        Iterator iterator = sortedItems.iterator();
        while (iterator.hasNext()) {
            AppWidgetPickItem appWidgetPickItem = (AppWidgetPickItem) iterator.next();
            // Adds a header whenever the app name differs from the previous row's. For example,
            // apps A, A, B give header A, A1, A2, header B, B1. Only names that sit next to each
            // other after the sort are grouped.
            if (!RuntimeHelpers.areEqual(appWidgetPickItem.appName, letter)) {
                letter = appWidgetPickItem.appName;
                this.displayItems.add(new AppShortcutTitle((String) letter));
            }
            this.displayItems.add(appWidgetPickItem);
        }
        getAdapter().notifyDataSetChanged();
        // The letter index is given the full row count, headers included.
        getLetterIndex().setItemCount(this.displayItems.size());
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty view shows only when there are no
        // rows.
        getBinding().emptyView.setVisibility(this.displayItems.isEmpty() ? 0 : 8);
    }

    @Override
    public View initDialogView() {
        // Reading the binding here creates it through bindingDelegate, and its root becomes the
        // dialog's view.
        ConstraintLayout root = getBinding().root;
        RuntimeHelpers.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void initViews() {
        ((TextView) getBinding().header.title).setText(getString(R.string.settings_add_app_widget));
        ((ImageView) getBinding().header.closeButton).setOnClickListener(new DispatchClickListener(29, this));
        // The adapter is attached before loading starts, so the later notifyDataSetChanged in
        // renderList has an attached list to refresh.
        getBinding().recyclerView.setAdapter(getAdapter());
        getLetterIndex().setListener(new SelectAppWidgetItemCallback(this, 1), DefaultItemCallbacks.INSTANCE);
        // Loading starts last, once the close button, the adapter and the letter index listener
        // are in place.
        loadWidgets();
    }

    private static final void dismissDialog(SelectAppWidgetDialog dialog, View view) {
        RuntimeHelpers.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Shows the loading view (0 is View.VISIBLE) and hands a new thread the application context
     * instead of the fragment's, along with this dialog. applyWidgets hides the loading view
     * again.
     */
    private final void loadWidgets() {
        getBinding().loadingView.setVisibility(0);
        Context applicationContext = requireContext().getApplicationContext();
        new Thread(new ActionRunnable(applicationContext, 19, this)).start();
    }

    /**
     * Drops the result if the fragment is no longer added, for example when the dialog was closed
     * while the scan was still running, so the binding is not touched after detachment.
     */
    private static final void applyWidgets(SelectAppWidgetDialog dialog, List items) {
        RuntimeHelpers.checkNotNullParameter(dialog, "this$0");
        RuntimeHelpers.checkNotNullParameter(items, "$items");
        if (!dialog.isAdded()) {
            return;
        }
        // Clears allItems before adding, so a repeated load replaces the list instead of appending
        // to it.
        dialog.allItems.clear();
        dialog.allItems.addAll(items);
        // 8 is View.GONE, which hides the loading view once results arrive.
        dialog.getBinding().loadingView.setVisibility(8);
        dialog.renderList();
    }

    /**
     * Button callbacks from DialogInterface do nothing; dismissal goes through the header's close
     * button.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
