package com.ant.helper.launcher.module.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ant.helper.launcher.databinding.ActivitySettingBinding;
import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.ability.account.LoginDialog;
import com.ant.helper.launcher.module.ability.account.ResetPasswordDialog;
import com.ant.helper.launcher.module.ability.feedback.FeedbackViewModel;
import com.ant.helper.launcher.module.vip.VipViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.account.ContactCache;
import app.account.SettingItem;
import app.asset.PermissionChecker;
import app.callback2.DispatchAdapter;
import adapter.AppAdapter;
import app.customization.SettingAction;
import app.customization.SettingDialogDismissListener;
import app.customization.SettingToggleAction;
import app.force.ForceLauncher;
import app.keepalive.ui.ActivityRestarter;
import app.keepalive.ui.SettingDialog;
import keepalive.KeepAliveDialogStarter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings hub: a toolbar over one list of setting cards. The cards come from
 * {@link SettingAction} id 9 and are bound by the delegates of the adapter built by
 * {@link SettingAction} id 6; switches and rows call back into this activity.
 */
public final class SettingActivity extends AppCompatActivity {
    /** Request code of the default-dialer request started by SettingAction id 22. */
    private static final int REQUEST_DEFAULT_DIALER = 111;
    private static final String CONSENT_DIALOG_TAG = "AcceptAllWeChatCallConsentDialog";

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /** Run once by SettingAction id 21; set while the default-dialer prompt is open. */
    public Function0 pendingAction;
    /** The default-desktop sheet while it is shown; cleared when it is dismissed. */
    public Dialog pendingDialog;

    public final Lazy feedbackViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(FeedbackViewModel.class));

    /** Opens the contact manager for picking; the picked ids go to DispatchAdapter kind 22. */
    public final ActivityResultLauncher<Intent> contactWatcherLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new DispatchAdapter(22, this));

    private ActivitySettingBinding binding;
    private VipViewModel vipViewModel;
    private ArrayList cardList;
    private AppAdapter adapter;

    /** Opens the settings screen, behind the settings password when one is set. */
    public static void launch(Context context) {
        ActivityRestarter.start(context, false, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarSetting);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("设置");
        binding.toolbarSetting.setNavigationOnClickListener(v -> finish());
        // Nothing in this screen provides a share code image.
        binding.ivShareCode.setVisibility(View.GONE);
        binding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSetting.setAdapter(getAdapter());
        // A new VIP state (from the checks of SettingAction ids 26 and 28) redraws the VIP card.
        getVipViewModel().getVipState().observe(this, state -> refreshVipCard());
        getVipViewModel().getDeviceVipState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows read permissions and stored settings when bound; rebind them after returning from
        // a system settings screen.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEFAULT_DIALER && PermissionChecker.isDefaultDialer(this)) {
            // The dialer role is now held: turn the minimal accept-call page on as its switch
            // would have, then rebind the call card.
            new SettingToggleAction(this, 1).invoke(true, () -> Unit.INSTANCE);
            pendingAction = null;
            notifyCard("call_dual_cards");
        }
    }

    public final ArrayList getCardList() {
        if (cardList == null) {
            cardList = (ArrayList) new SettingAction(this, 9).invoke();
        }
        return cardList;
    }

    public final AppAdapter getAdapter() {
        if (adapter == null) {
            adapter = (AppAdapter) new SettingAction(this, 6).invoke();
        }
        return adapter;
    }

    public final VipViewModel getVipViewModel() {
        if (vipViewModel == null) {
            vipViewModel = new ViewModelProvider(this).get(VipViewModel.class);
        }
        return vipViewModel;
    }

    /** Rebuilds every card from the stored settings. */
    public final void refreshSettings() {
        List fresh = (List) new SettingAction(this, 9).invoke();
        getCardList().clear();
        getCardList().addAll(fresh);
        getAdapter().notifyDataSetChanged();
    }

    public final void refreshAssistCard() {
        notifyCard("assist_quad_cards");
    }

    public final void refreshGuardGrid() {
        notifyCard("guard_grid_cards");
    }

    /** The VIP card's text follows the VIP state; it is rebuilt the way the card list builds it. */
    public static void access$refreshVipCard(SettingActivity activity) {
        activity.refreshVipCard();
    }

    private void refreshVipCard() {
        int index = indexOfCard("vip");
        if (index == -1) {
            return;
        }
        for (Object item : (List) new SettingAction(this, 9).invoke()) {
            if (Objects.equals(((SettingItem) item).tag, "vip")) {
                getCardList().set(index, item);
                getAdapter().notifyItemChanged(index);
                return;
            }
        }
    }

    /** Whether every permission the forced desktop needs is held. */
    public final boolean canValneVan() {
        boolean granted = Settings.canDrawOverlays(this)
                && PermissionChecker.hasUsageAccess(this)
                && PermissionChecker.hasAccessibility(this);
        if (ContactCache.needsBackendAlert()) {
            return granted && PermissionChecker.hasBackendAlert(this);
        }
        return granted;
    }

    /**
     * The forced desktop switch. Turning it on resets the switch first; SettingAction id 11 then
     * asks for the missing permissions and id 8 stores the setting and redraws the cards.
     */
    public static void applyValneVan(SettingActivity activity, boolean enabled, Function0 revert) {
        if (enabled) {
            revert.invoke();
            new SettingAction(activity, 11).invoke();
            return;
        }
        androidx.recyclerview.widget.A0_2.T(activity).setValneVan(false);
        TopViewManager.INSTANCE.cancelValneVan();
        ForceLauncher.syncMonitorService();
    }

    /** The desktop card's always-full-screen switch, which keeps the launcher as the forced desktop. */
    public static void applyAlwaysFullScreen(SettingActivity activity, boolean enabled, Function0 revert) {
        applyValneVan(activity, enabled, revert);
    }

    /** Shows the default-desktop sheet; its dismissal redraws the assist card. */
    public final void showDefaultDesktopDialog() {
        if (pendingDialog != null && pendingDialog.isShowing()) {
            return;
        }
        SettingDialog dialog = new SettingDialog(this);
        dialog.setOnDismissListener(new SettingDialogDismissListener(this, 0));
        pendingDialog = dialog;
        dialog.show();
    }

    /** Shows the keep-alive dialog (accessibility, battery, device admin, auto start). */
    public final void showKeepAliveDialog() {
        KeepAliveDialogStarter.show(this);
    }

    /** Asks consent for accepting all WeChat calls; confirming runs SettingAction id 23. */
    public final void showAcceptAllCallDialog() {
        if (getSupportFragmentManager().isStateSaved()
                || getSupportFragmentManager().findFragmentByTag(CONSENT_DIALOG_TAG) != null) {
            return;
        }
        AcceptAllWeChatCallConsentDialog dialog = new AcceptAllWeChatCallConsentDialog();
        dialog.onConfirmed = new SettingAction(this, 23);
        dialog.show(getSupportFragmentManager(), CONSENT_DIALOG_TAG);
    }

    /** Login: register opens the register dialog, success and a password reset reload the VIP state. */
    public final void showLoginDialog() {
        LoginDialog dialog = new LoginDialog(
                new SettingAction(this, 27),
                new SettingAction(this, 28),
                () -> {
                    ResetPasswordDialog reset = new ResetPasswordDialog(new SettingAction(this, 28));
                    reset.setMargin(20);
                    reset.setUseWrapContent(true, true);
                    reset.setDialogTransparent(true);
                    reset.setOutCancel(false);
                    u2.b_2.G(this, reset);
                    return Unit.INSTANCE;
                });
        dialog.setMargin(20);
        dialog.setUseWrapContent(true, true);
        dialog.setDialogTransparent(true);
        dialog.setOutCancel(false);
        u2.b_2.G(this, dialog);
    }

    private int indexOfCard(String tag) {
        ArrayList list = getCardList();
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(((SettingItem) list.get(i)).tag, tag)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyCard(String tag) {
        int index = indexOfCard(tag);
        if (index != -1) {
            getAdapter().notifyItemChanged(index);
        }
    }
}
