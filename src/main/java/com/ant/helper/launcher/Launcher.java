package com.ant.helper.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.account.binding.WorkspaceBinding;
import app.binding.BindingInflater;
import app.binding.LauncherHolder;
import app.binding.ListAction;
import app.licence.agreement.AgreementDialogFactory;
import app.licence.agreement.PrivacyConsentManager;

import com.ant.helper.launcher.module.desktop.AppViewModel;

import kotlin.Unit;

/**
 * The home screen: the wallpaper and the paged workspace (home, minimal and app pages, dock and
 * page dots). Until the privacy agreement is accepted only the agreement is shown.
 */
public final class Launcher extends AppCompatActivity {
    /** The running launcher, set by LauncherHolder.setLauncher in onCreate. */
    public static Launcher instance;
    public static final LauncherHolder Companion = new LauncherHolder();
    public static final LauncherHolder launcherHolder = Companion;

    public boolean isForeground;
    private WorkspaceBinding binding;
    private AppViewModel appViewModel;

    public static Launcher getInstance() {
        return LauncherHolder.getLauncher();
    }

    public static AppViewModel getViewModel() {
        return LauncherHolder.getViewModel();
    }

    public static void refreshDesktop() {
        LauncherHolder.refreshDesktop();
    }

    /** Back as the platform handles it, for callers that bypass the launcher's own back rule. */
    public static void superBackPressed(Launcher launcher) {
        launcher.getOnBackPressedDispatcher().onBackPressed();
    }

    public final WorkspaceBinding getBinding() {
        return binding;
    }

    public final AppViewModel getAppViewModel() {
        if (appViewModel == null) {
            appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        }
        return appViewModel;
    }

    public final boolean isForeground() {
        return isForeground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcherHolder.setLauncher(this);
        binding = (WorkspaceBinding) new BindingInflater(this, 0).invoke();
        setContentView(binding.getRoot());
        if (PrivacyConsentManager.isAgreed()) {
            initialize(false);
        } else {
            // Agreeing stores the consent (AgreementDialog) and then starts the desktop.
            AgreementDialogFactory.create(() -> {
                initialize(true);
                return Unit.INSTANCE;
            }).show(getSupportFragmentManager(), "agreement");
        }
    }

    /**
     * Starts the desktop: the dock and workspace follow the view model's app lists, which are
     * then loaded. afterAgreement also starts what waited for the consent.
     */
    public final void initialize(boolean afterAgreement) {
        if (afterAgreement) {
            PrivacyConsentManager.INSTANCE.startDeferredSensitiveApis(getApplicationContext());
        }
        AppViewModel viewModel = getAppViewModel();
        ListAction dockItems = new ListAction(this, 1);
        ListAction deskItems = new ListAction(this, 2);
        viewModel.dockBarAppState.observe(this, dockItems::invoke);
        viewModel.desktopAppState.observe(this, deskItems::invoke);
        viewModel.getDockBarApps();
        viewModel.getDeskApps();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // A home screen never closes on back: it ends a drag or returns to the home page.
        binding.workSpace.handleBackPress();
    }
}
