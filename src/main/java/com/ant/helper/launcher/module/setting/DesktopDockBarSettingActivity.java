/*
 * Runs the dock bar settings screen, which has a live dock preview, a bottom bar alpha seek bar, a
 * choice between 3 and 5 visible slots, a list of apps that can be added, and an add-app dialog.
 * Every edit first raises dockChangePending through setDockChangePending, which disables the
 * preview and the height buttons and shows the progress bar. Further edits are dropped while the
 * flag is up. The view model does the work, either on its viewModelScope or through its own
 * methods, and reports back through DockBarSettingCallback and DockBarSettingProvider objects
 * built around this activity. LiveData observers registered in initView feed the results back into
 * both lists.
 */
package com.ant.helper.launcher.module.setting;

import A1.ColorResolver;

import app.setting.ui.SettingSeekBarListener;

import C5.e_2;

import app.data.AppSettings;

import L2.AppUtils;

import P5.LayoutChangeListener;

import S3.SelectAppDialogFactory;

import app.dock.HintView;

import app.launcher.callbacks.DockBarActionCallback;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.module.ability.select.SelectAppDialog;
import com.ant.helper.launcher.module.desktop.AppViewModel;
import com.gyf.immersionbar.ImmersionBar;

import app.desktop.task.AppListLoadTask;
import app.desktop.task.CleanupActionTask;
import app.desktop.task.DockHeightTask;

import units.PixelSize;

import app.nav.CallbackObserver;

import app.binding.ActivityBindingInflater;

import java.util.ArrayList;
import java.util.List;

import o7.Lazy;
import o7.LazyThreadSafetyMode;
import o7.LazyValue;

import app.blur.BaseLoadingActivity;

import u2.Intrinsics;

import decoration.ItemDecoration;
import decoration.ItemDecorationBuilder;

import app.account.binding.HomeBinding;

import app.customization.DockBarSettingCallback;
import app.customization.DockBarSettingClickListener;
import app.customization.DockBarSettingProvider;
import app.customization.ProviderLambda;

import app.profile.model.AppLauncher;

public final class DesktopDockBarSettingActivity extends BaseLoadingActivity {
    public final LazyValue appListAdapter$delegate;
    public final Lazy binding$delegate = AppUtils.createLazy(
            LazyThreadSafetyMode.NONE, new ActivityBindingInflater(this, 16)
    );
    public final LazyValue dockBarAdapter$delegate;
    /**
     * Raised while an asynchronous dock edit runs; setDockHeight, onPreviewAppClicked and
     * onDockBarAction all return early while it is true.
     */
    public boolean dockChangePending;
    /**
     * Size of the last list passed to onSelectableAppsChanged, shown in the hint text next to the
     * visible slot count.
     */
    public int dockAppCount;
    public final ArrayList dockApps = new ArrayList();
    public final LazyValue dockBarPreviewHelper$delegate;
    /**
     * Each LazyValue builds its object on the first getValue call. The adapters and the preview
     * helper, which reach this activity through DockBarSettingProvider, are therefore only created
     * when initView first uses them.
     */
    public final LazyValue dockSettings$delegate;
    public final LazyValue viewModel$delegate;
    public static final int $stable = 0;

    @Override
    public final View createContentView() {
        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        int statusBarColor = ColorResolver.getColor(this, 2131035021);
        immersionBar.statusBarColorInt(statusBarColor);
        immersionBar.init();
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar);

        // With the dock_apps_only extra set, the screen swaps its toolbar title and hides the
        // views in group, leaving the dock editing parts.
        if (getIntent().getBooleanExtra("dock_apps_only", false)) {
            getBinding().toolbar.setTitle(2131952030);
            getBinding().group.setVisibility(8);
        }

        getBinding().recyclerView.setAdapter((e_2)this.dockBarAdapter$delegate.getValue());
        RecyclerView recyclerView = getBinding().recyclerView;
        ItemDecorationBuilder builder = new ItemDecorationBuilder(this);
        // The divider colour is fully transparent, so the decoration adds only spacing of 20
        // between dock items.
        int dividerColor = Color.parseColor("#00000000");
        builder.color = new PixelSize(dividerColor);
        builder.spacing = new PixelSize(20);
        ItemDecoration decoration = new ItemDecoration(builder);
        decoration.edgeSpacing = builder.edgeSpacing;
        recyclerView.addItemDecoration(decoration);
        // The title shows the stored bottom bar alpha. The seek bar progress is set before its
        // listener is attached, so this starting value does not fire a change callback.
        this.getBinding().titleText.setText(this.getString(2131952027, new Object[]{this.getDockSettings().getBottomBarAlpha()}));
        this.getBinding().seekBar.setProgress(this.getDockSettings().getBottomBarAlpha());
        this.getBinding().seekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(2, this));
        this.getBinding().statusText.setOnClickListener(new DockBarSettingClickListener(this, 0));
        this.getBinding().subtitleText.setOnClickListener(new DockBarSettingClickListener(this, 1));
        this.getBinding().secondRecyclerView
                .addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.getBinding().secondRecyclerView.setAdapter((e_2)this.appListAdapter$delegate.getValue());
        this.getBinding().scrollView.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
        ((HintView)this.dockBarPreviewHelper$delegate.getValue())
                .setCallbacks(
                        new DockBarSettingCallback(this, 3),
                        new DockBarSettingCallback(this, 4)
                );
        // The dock preview is put into edit mode with its actions sent to DockBarActionCallback.
        // The height buttons are then synced to the stored slot count before any data loads.
        this.getBinding().dockBar.attachAdapter();
        this.getBinding().dockBar.setPreviewEditMode(true);
        this.getBinding().dockBar.setOnDockBarActionCallback(new DockBarActionCallback(14, this));
        this.updateHeightSelection();
        // Both observers are tied to this activity's lifecycle. The two requests after them fill
        // the lists while the progress bar is visible.
        LiveData appsState = this.getViewModel().getAppsState();
        DockBarSettingCallback appsCallback = new DockBarSettingCallback(this, 5);
        appsState.observe(this, new CallbackObserver(7, appsCallback));
        LiveData dockState = this.getViewModel().getDockBarAppState();
        DockBarSettingCallback dockCallback = new DockBarSettingCallback(this, 2);
        dockState.observe(this, new CallbackObserver(7, dockCallback));
        this.getBinding().progressBar.setVisibility(0);
        this.getViewModel().getDockBarSelectableApps();
        this.getViewModel().getDockBarApps();
    }

    public final AppSettings getDockSettings() {
        return (AppSettings)this.dockSettings$delegate.getValue();
    }

    /**
     * The settings and the view model come from shared ProviderLambda factories. The preview
     * helper and the two adapters receive this activity through DockBarSettingProvider indices 2,
     * 1 and 0.
     */
    public DesktopDockBarSettingActivity() {
        this.dockSettings$delegate = new LazyValue(ProviderLambda.settingsFactory);
        this.viewModel$delegate = new LazyValue(ProviderLambda.appViewModelFactory);
        this.dockBarPreviewHelper$delegate = new LazyValue(new DockBarSettingProvider(this, 2));
        this.dockBarAdapter$delegate = new LazyValue(new DockBarSettingProvider(this, 1));
        this.appListAdapter$delegate = new LazyValue(new DockBarSettingProvider(this, 0));
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * The request is ignored while another edit is pending or when the slot count already matches,
     * so tapping the size that is already chosen does nothing. Otherwise the UI is locked and
     * DockHeightTask is launched on the view model's viewModelScope, with callback index 10
     * receiving the result.
     */
    private final void setDockHeight(final int height) {
        if (!this.dockChangePending && this.getDockSettings().getDockBarVisibleSlots() != height) {
            this.setDockChangePending(true);
            AppViewModel model = this.getViewModel();
            DockBarSettingCallback callback = new DockBarSettingCallback(this, 10);
            model.getClass();
            Intrinsics.launch(ViewModelKt.getViewModelScope(model), null, 0,
                    new DockHeightTask(callback, height, null), 3);
        }

    }

    public final void updateHeightSelection() {
        // Exactly one size button is selected: statusText when 3 slots are visible, subtitleText
        // for any other count, each with its matching text colour. The preview appearance and the
        // count hint are refreshed afterwards because both depend on the slot count.
        boolean visible3 = this.getDockSettings().getDockBarVisibleSlots() == 3;
        this.getBinding().statusText.setSelected(visible3);
        this.getBinding().subtitleText.setSelected(visible3 ^ true);
        this.getBinding().statusText.setTextColor(ColorResolver.getColor(this, visible3 ? 2131034904 : 2131034154));
        this.getBinding().subtitleText.setTextColor(ColorResolver.getColor(this, visible3 ? 2131034154 : 2131034904));
        this.getBinding().dockBar.updateAppearance();
        this.updateDockCountText();
    }

    public final void updateDockCountText() {
        // The hint is formatted from dockAppCount and the visible slot count in that order; with 4
        // apps and 5 slots the format string receives 4 and then 5.
        this.getBinding().hintText
                .setText(
                        this.getString(
                                2131952038,
                                new Object[]{ this.dockAppCount,
                                        this.getDockSettings().getDockBarVisibleSlots() }
                        )
                );
    }

    public final HomeBinding getBinding() {
        return (HomeBinding)this.binding$delegate.getValue();
    }

    // Blocks further dock edits while a change is in progress.
    private final void setDockChangePending(final boolean pending) {
        this.dockChangePending = pending;
        // Each control is enabled as the inverse of pending, and the progress bar switches between
        // VISIBLE (0) and GONE (8), so one call both locks the controls and shows the busy state.
        this.getBinding().dockBar.setPreviewActionsEnabled(pending ^ true);
        this.getBinding().statusText.setEnabled(pending ^ true);
        this.getBinding().subtitleText.setEnabled(pending ^ true);
        this.getBinding().progressBar.setVisibility(pending ? 0 : 8);
    }

    /**
     * onDockSmallClick asks for 3 visible slots and onDockLargeClick for 5, both through
     * setDockHeight and its guards.
     */
    public static void onDockSmallClick(DesktopDockBarSettingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setDockHeight(3);
    }

    public static void onDockLargeClick(DesktopDockBarSettingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setDockHeight(5);
    }

    /**
     * Toggles the tapped app's dock membership by passing the inverse of its current dockBar flag.
     * The UI stays locked until the view model reports back through callback index 6.
     */
    public static final void onPreviewAppClicked(final DesktopDockBarSettingActivity activity, AppLauncher app) {
        if (!activity.dockChangePending) {
            activity.setDockChangePending(true);
            AppViewModel model = activity.getViewModel();
            model.setAppInDockBar(app, !app.dockBar, new DockBarSettingCallback(activity, 6));
        }

    }

    /**
     * Dispatches on the action code. Code 0 with an app launches CleanupActionTask. Codes 100 and
     * 200 with an app move it, forward only for 100. Code 300 opens the add-app dialog. Any other
     * code does nothing, as does a null app for the codes that need one. Only the branches that
     * act on an app lock the UI.
     */
    public static final void onDockBarAction(DesktopDockBarSettingActivity activity, int action, AppLauncher app) {
        if (!activity.dockChangePending) {
            boolean moveForward = false;
            if (action == 0) {
                if (app != null) {
                    activity.setDockChangePending(true);
                    AppViewModel model = activity.getViewModel();
                    DockBarSettingProvider onDone = new DockBarSettingProvider(activity, 3);
                    model.getClass();
                    Intrinsics.launch(ViewModelKt.getViewModelScope(model),
                            null, 0, new CleanupActionTask(onDone, app, null), 3);
                }
            } else if (action != 100 && action != 200) {
                if (action == 300) {
                    // The dialog is skipped after the state is saved, when a fragment commit would
                    // throw, and when a dialog with this tag is already present, so repeated taps
                    // open at most one.
                    if (!activity.getSupportFragmentManager().isStateSaved()
                            && activity.getSupportFragmentManager().findFragmentByTag("dock_add_app") == null) {
                        SelectAppDialogFactory dialogFactory = SelectAppDialog.Companion;
                        DockBarSettingCallback onAppSelected = new DockBarSettingCallback(activity, 8);
                        dialogFactory.newInstance(onAppSelected)
                                .show(activity.getSupportFragmentManager(), "dock_add_app");
                    }
                }
            } else if (app != null) {
                activity.setDockChangePending(true);
                AppViewModel model = activity.getViewModel();
                if (action == 100) {
                    moveForward = true;
                }

                model.moveDockApp(app, moveForward, new DockBarSettingCallback(activity, 7));
            }
        }

    }

    /**
     * Reloads the dock app list on the view model's viewModelScope, reporting through callback
     * index 9, and asks for the selectable apps again in the same call.
     */
    public static final void loadDockData(DesktopDockBarSettingActivity activity) {
        AppViewModel model = activity.getViewModel();
        DockBarSettingCallback onLoaded = new DockBarSettingCallback(activity, 9);
        model.getClass();
        Intrinsics.launch(ViewModelKt.getViewModelScope(model),
                null, 0, new AppListLoadTask(onLoaded, null), 3);
        activity.getViewModel().getDockBarSelectableApps();
    }

    public static final void onSelectableAppsChanged(DesktopDockBarSettingActivity activity, List apps) {
        // The count is stored before the hint is rebuilt, because updateDockCountText reads it.
        activity.dockAppCount = apps.size();
        activity.getBinding().dockBar.setAppItems(apps);
        activity.updateDockCountText();
    }

    /**
     * Public wrapper over the private setDockChangePending, so the controls and the progress bar
     * always change together with the flag.
     */
    public static final void onDockPendingChanged(DesktopDockBarSettingActivity activity, boolean isPending) {
        activity.setDockChangePending(isPending);
    }

}
