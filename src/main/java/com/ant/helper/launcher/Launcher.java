package com.ant.helper.launcher;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.A0_2;

import app.account.ContactCache;
import app.account.binding.WorkspaceBinding;
import app.call.accept.CompatApi;
import app.common.tracking.DispatchLambda;
import app.contact.sync.AutoFlowHelper;
import app.common.dialogs.SystemUtils;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.desktop.ThemeImageHolder;
import app.exit.AppExitManager;
import app.exit.ExitState;
import app.home.adapter.TextCardHolder;
import app.binding.BindingInflater;
import app.binding.ContactAction;
import app.binding.DeferredAction;
import app.binding.LauncherAction;
import app.binding.LauncherHolder;
import app.binding.ListAction;
import app.binding.ScreenReceiver;
import app.colorpicker.ContactCardDialog;
import app.licence.agreement.AgreementDialogFactory;
import app.keepalive.ui.ActivityRestarter;
import app.launcher.callbacks.ActionLambda;
import app.launcher.workspace.BuiltinApps;
import app.licence.agreement.PrivacyConsentManager;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;
import app.provider.ProviderState;
import app.tts2.TtsManager;

import com.ant.helper.launcher.module.ability.ReqPermissionDialog;
import com.ant.helper.launcher.module.desktop.AppViewModel;
import com.ant.helper.launcher.module.minimal.MinimalFragment;

import java.util.ArrayList;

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

    public final LauncherHolder launcherHolder() {
        return launcherHolder;
    }

    public boolean isForeground;
    private WorkspaceBinding binding;
    private AppViewModel appViewModel;
    private AppSettings appConfig;
    private ThemeImageHolder wallpaper;
    /**
     * Time broadcasts: reschedules the clock announcement (ScreenReceiver kind 0). Registered in
     * onCreate for the minute tick, unregistered in onDestroy (LauncherAction 0xB).
     */
    public final BroadcastReceiver timeReceiver = new ScreenReceiver(0);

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

    /** The app settings (the repository's AppSettings), cached by cacheAppConfig. */
    public final AppSettings getAppConfig() {
        if (appConfig == null) {
            appConfig = AppContactRepository.getSettings();
        }
        return appConfig;
    }

    /**
     * After a pick in the desk's app picker (ListAction id 7): reads the app settings from the
     * repository again and reloads the dock bar and desktop apps, so the pick shows at once.
     */
    public final void cacheAppConfig() {
        appConfig = AppContactRepository.getSettings();
        loadApps();
    }

    /**
     * True when the accessibility service that runs the auto calls is on; otherwise shows the
     * permission dialog and returns false.
     */
    public final boolean ensurePermission() {
        boolean enabled = SystemUtils.isAccessibilityServiceEnabled(this);
        if (!enabled) {
            ReqPermissionDialog.Companion.newInstance().show(getSupportFragmentManager());
        }
        return enabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcherHolder.setLauncher(this);
        binding = (WorkspaceBinding) new BindingInflater(this, 0).invoke();
        setContentView(binding.getRoot());
        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        if (Build.VERSION.SDK_INT >= 33) {
            CompatApi.registerReceiverCompat(this, timeReceiver, timeFilter);
        } else {
            registerReceiver(timeReceiver, timeFilter);
        }
        // Opened again after an exit: the stored exit mark is cleared, and what the exit stopped
        // starts again (a boot after an exit, with no Launcher opened, still does nothing).
        ExitState exit = AppExitManager.state.getValue();
        boolean returned = false;
        synchronized (exit) {
            if (exit.started && (Boolean) exit.canExit.invoke(Boolean.FALSE)) {
                exit.started = false;
                returned = true;
            }
        }
        if (returned) {
            PrivacyConsentManager.INSTANCE.startDeferredSensitiveApis(getApplicationContext());
        }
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
     * then loaded (by onResume when started from onCreate). afterAgreement also starts what
     * waited for the consent.
     */
    public final void initialize(boolean afterAgreement) {
        if (afterAgreement) {
            PrivacyConsentManager.INSTANCE.startDeferredSensitiveApis(getApplicationContext());
        }
        // Tile taps, long-presses and the add tile end here (ActionLambda kind 6, handleAppAction).
        binding.workSpace.setContainerCallback((kotlin.jvm.functions.Function2) new ActionLambda(6, this));
        AppViewModel viewModel = getAppViewModel();
        ListAction dockItems = new ListAction(this, 1);
        ListAction deskItems = new ListAction(this, 2);
        viewModel.dockBarAppState.observe(this, dockItems::invoke);
        viewModel.desktopAppState.observe(this, deskItems::invoke);
        // The home-screen widget (DesktopProvider) follows the desk's apps.
        DispatchLambda widgetItems = new DispatchLambda(28, new ProviderState(getApplicationContext(), "DesktopProvider"));
        viewModel.desktopAppState.observe(this, widgetItems::invoke);
        // A failed call to a contact who asked for it sends the failed-call notification.
        AutoFlowHelper.INSTANCE.setOnSendFailed(new ListAction(this, 6));
        // Started from onCreate, the onResume that follows loads them; after the agreement the
        // screen is up already.
        if (afterAgreement) {
            loadApps();
            applyWallpaper();
        }
    }

    /** Reloads the dock bar and desktop apps from storage (the lists above then follow). */
    public final void loadApps() {
        AppViewModel viewModel = getAppViewModel();
        viewModel.getDockBarApps();
        viewModel.getDeskApps();
    }

    /**
     * Opens a desktop item: a contact card starts the contact's call workflow, a built-in entry
     * is handled by BuiltinApps, any other app is launched by package and activity.
     */
    public final void openItem(AppLauncher app) {
        if (app.dataType == 1) {
            if (app.contactModel != null) {
                autoWorkflow(app.contactModel);
            }
            return;
        }
        // A guarded app (app guard on, the app's block flag set) shows the block notice instead.
        if (app.block && getAppConfig().prefs.getBoolean("app_guard", false)) {
            new DeferredAction(app.packageName, 4).invoke();
            return;
        }
        if (!BuiltinApps.launchBuiltin(this, app)) {
            ActivityRestarter.launchApp(this, app.packageName, app.activityName);
        }
    }

    /**
     * Calls a contact as its call settings (callConfig) say, after speaking the name: with one
     * way set it starts at once, with several the contact card sheet (ContactCardDialog) lets the
     * user pick one, with none nothing more happens. The ways are ContactAction kind 0's menu
     * indexes (0 phone, 1 WeChat voice, 2 WeChat video, 3 SMS).
     */
    public final void autoWorkflow(UserProfile contact) {
        TtsManager.speak(contact.realName);
        ArrayList<String> config = ContactCache.getCallConfigList(contact);
        boolean phone = config.contains("phone");
        boolean audio = config.contains("weAudio");
        boolean video = config.contains("weVideo");
        boolean sms = config.contains("phoneSms");
        int count = (phone ? 1 : 0) + (audio ? 1 : 0) + (video ? 1 : 0) + (sms ? 1 : 0);
        ContactAction action = new ContactAction(this, contact, 0);
        if (count == 1) {
            action.invoke(phone ? 0 : audio ? 1 : video ? 2 : 3);
        } else if (count > 1) {
            new ContactCardDialog(this, contact, action).show();
        }
    }

    /**
     * The desktop contact menu: phone call, WeChat voice, WeChat video or SMS for the contact,
     * whatever its call settings (ContactAction kind 0 runs the pick).
     */
    public final void callContact(UserProfile contact) {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(getString(R.string.contact_call_phone));
        labels.add(getString(R.string.contact_call_wechat_audio));
        labels.add(getString(R.string.contact_call_wechat_video));
        labels.add("\u53d1\u9001\u77ed\u4fe1");
        ArrayList<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            indexes.add(i);
        }
        showCallMenu(contact, labels, indexes);
    }

    /** A list dialog titled with the contact's name; picking row i runs ContactAction index i. */
    private void showCallMenu(UserProfile contact, ArrayList<String> labels, ArrayList<Integer> indexes) {
        ContactAction action = new ContactAction(this, contact, 0);
        new AlertDialog.Builder(this)
                .setTitle(contact.realName)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> action.invoke(indexes.get(which)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // The UI is up: the boot receiver's restore does not bring it up again.
        com.bumptech.glide.e_2.b = true;
        // At start, and back from a settings screen or a picker (ListAction id 3 calls this too):
        // the pages (before the next layout), the dock, the desk and the wallpaper follow what was stored.
        if (appViewModel != null) {
            binding.workSpace.recalcAppPages();
            loadApps();
            applyWallpaper();
        }
        // Stores the server's VIP state for the gates: at start and back from login, pay or redeem.
        if (PrivacyConsentManager.isAgreed()) {
            new LauncherAction(this, 0xA).invoke();
        }
    }

    /**
     * Shows the desktop colour, and over it the wallpaper of the chosen theme (a drawable named by
     * the theme, e.g. "misty_lake") when it has one, in the wallpaper view that LauncherAction
     * kind 3 wraps.
     */
    public final void applyWallpaper() {
        if (wallpaper == null) {
            wallpaper = (ThemeImageHolder) new LauncherAction(this, 3).invoke();
        }
        AppSettings settings = getAppConfig();
        wallpaper.imageView.setBackgroundColor(TextCardHolder.parseColor(settings.getDesktopBg(), 0xFF355C7D));
        String name = settings.getDesktopThemeWallpaper();
        if (!name.equals(wallpaper.key)) {
            wallpaper.key = name;
            int drawable = name.isEmpty() ? 0 : getResources().getIdentifier(name, "drawable", getPackageName());
            wallpaper.imageView.setImageResource(drawable);
        }
    }

    /**
     * 50: the system uninstall screen (the app menu) closed, so the desk drops a package that is
     * gone. 1001: the contacts picked in the contact manager (the add tile's sheet) go on the desk
     * as contact tiles (data type 1); ListAction id 0 tells how many. 1002 to 1007: the contact
     * picked for a minimal-page slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50) {
            loadApps();
        } else if (requestCode > 1001 && requestCode <= 1001 + MinimalFragment.SLOT_COUNT && resultCode == RESULT_OK && data != null) {
            // The contact picked for the minimal page's slot (request code slot + 1001).
            long[] ids = data.getLongArrayExtra("extra_selected_contact_ids");
            Fragment page = getSupportFragmentManager().findFragmentById(R.id.minimal_page);
            if (ids != null && ids.length > 0 && page instanceof MinimalFragment) {
                ((MinimalFragment) page).setSlotContact(requestCode - 1001, ids[0]);
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            long[] ids = data.getLongArrayExtra("extra_selected_contact_ids");
            if (ids == null || ids.length == 0) {
                return;
            }
            new Thread(() -> {
                int count = 0;
                for (long id : ids) {
                    UserProfile contact = A0_2.U(this).findById(id);
                    if (contact == null) {
                        continue;
                    }
                    AppLauncher tile = new AppLauncher();
                    tile.setTitle(contact.realName);
                    tile.setDataType(1);
                    tile.setContactId(id);
                    tile.setDesk(true);
                    AppContactRepository.saveAppLauncher(tile);
                    count++;
                }
                int added = count;
                runOnUiThread(() -> {
                    new ListAction(this, 0).invoke(added);
                    loadApps();
                });
            }, "desk-contacts").start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        new LauncherAction(this, 0xB).invoke();
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // A home screen never closes on back: it ends a drag or returns to the home page.
        binding.workSpace.handleBackPress();
    }
}
