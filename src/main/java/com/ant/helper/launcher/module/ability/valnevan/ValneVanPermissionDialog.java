/*
 * Walks the user through granting overlay drawing, usage access and accessibility, plus a
 * background-launch permission when ContactCache.needsBackendAlert() returns true, then runs
 * callback once all of them are present. Each switch mirrors the live grant state and, when turned
 * on while its permission is missing, opens the matching system settings page. The grant button
 * does the same for the first missing permission in a fixed order. Because the grants happen in
 * other screens, onResume re-reads every permission when the user comes back, refreshes the
 * switches and completes automatically if nothing is missing.
 */
package com.ant.helper.launcher.module.ability.valnevan;

import kotlin.jvm.functions.Function0;

import app.common.dialogs.SystemUtils;

import app.common.lazy.AppUtils;

import app.valnevan.ui.PendingCallbackRemover;
import app.valnevan.ui.PermissionSwitchListener;
import app.valnevan.ui.PermissionCompanion;
import app.valnevan.ui.PermissionClickListener;

import app.tts2.BlockedPackages;
import app.tts2.AppComponents;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import app.asset.PermissionChecker;

import app.account.binding.ValneVanPermissionBinding;

import app.account.ContactCache;

public final class ValneVanPermissionDialog extends BaseDialogFragment {

    public static final String TAG = "ValneVanPermissionDialog";
    public static final PermissionCompanion Companion = new PermissionCompanion();
    private final Lazy binding$delegate;
    /**
     * Guards complete(): both onResume and the grant button can reach it, and the callback must
     * run only once per instance.
     */
    private boolean completed;
    public static final int $stable = 8;

    /**
     * Assigned by the caller; it runs only from complete(), after dismissal has been requested.
     */
    public Function0 callback = PendingCallbackRemover.CANCEL_THIRD;

    public ValneVanPermissionDialog() {
        Function0 binding$delegate = new A0_2(this, 16);
        this.binding$delegate = AppUtils.createLazy(LazyThreadSafetyMode.NONE, (Function0) binding$delegate);
    }

    private final ValneVanPermissionBinding getBinding() {
        return (ValneVanPermissionBinding) this.binding$delegate.getValue();
    }

    @Override
    public void initViews() {
        // The backend row and its description are shown only when the extra permission applies.
        // bindByPermissionStatus later hides the description once that permission is granted.
        View llAlertBackend = getBinding().llAlertBackend;
        Intrinsics.checkNotNullExpressionValue(llAlertBackend, "llAlertBackend");
        llAlertBackend.setVisibility(getNeedBackendAlert() ? View.VISIBLE : View.GONE);
        View tvAlertBackendDesc = getBinding().tvAlertBackendDesc;
        Intrinsics.checkNotNullExpressionValue(tvAlertBackendDesc, "tvAlertBackendDesc");
        tvAlertBackendDesc.setVisibility(getNeedBackendAlert() ? View.VISIBLE : View.GONE);
        getBinding().usageAccessSwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this, 0));
        getBinding().overlaySwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this, 1));
        getBinding().accessibilitySwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this, 2));
        getBinding().backendAlertSwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this, 3));
        getBinding().grantButton.setOnClickListener(new PermissionClickListener(this, 0));
        getBinding().cancelButton.setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public View initDialogView() {
        NestedScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        bindByPermissionStatus();
        if (isAllRequiredGranted()) {
            complete();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * Sets each switch to the live grant state rather than to what the user toggled, so a switch
     * turned on without granting is turned back off on return. setChecked notifies the listeners
     * when the state changes. For the overlay, usage and accessibility switches, a switch moved to
     * on here finds its permission already granted in the handler, so no page opens.
     */
    private final void bindByPermissionStatus() {
        SwitchCompat overlaySwitch = getBinding().overlaySwitch;
        Context overlayContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(overlayContext, "requireContext(...)");
        boolean overlayGranted = Settings.canDrawOverlays(overlayContext);
        overlaySwitch.setChecked(overlayGranted);

        SwitchCompat usageAccessSwitch = getBinding().usageAccessSwitch;
        Context usageContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(usageContext, "requireContext(...)");
        boolean usageGranted = PermissionChecker.hasUsageAccess(usageContext);
        usageAccessSwitch.setChecked(usageGranted);

        SwitchCompat accessibilitySwitch = getBinding().accessibilitySwitch;
        Context accContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(accContext, "requireContext(...)");
        boolean accGranted = PermissionChecker.hasAccessibility(accContext);
        accessibilitySwitch.setChecked(accGranted);

        // The backend switch and its description are refreshed only when the extra permission
        // applies; otherwise the row is hidden and the switch is left as it is.
        if (getNeedBackendAlert()) {
            Context backendContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(backendContext, "requireContext(...)");
            boolean backendGranted = PermissionChecker.hasBackendAlert(backendContext);
            getBinding().backendAlertSwitch.setChecked(backendGranted);
            View tvAlertBackendDesc = getBinding().tvAlertBackendDesc;
            Intrinsics.checkNotNullExpressionValue(tvAlertBackendDesc, "tvAlertBackendDesc");
            tvAlertBackendDesc.setVisibility(backendGranted ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Checks overlay, then usage access, then accessibility, stopping at the first one missing, so
     * result is true only if all three pass. When the extra permission applies,
     * PermissionChecker.hasBackendAlert must also pass: with all three granted but the backend
     * permission missing, the answer is false.
     */
    private final boolean isAllRequiredGranted() {
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        boolean overlayOk = Settings.canDrawOverlays(ctx);
        boolean result = false;
        if (overlayOk) {
            Context ctx2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
            if (PermissionChecker.hasUsageAccess(ctx2)) {
                Context ctx3 = requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx3, "requireContext(...)");
                result = PermissionChecker.hasAccessibility(ctx3);
            }
        }
        if (getNeedBackendAlert()) {
            if (!result) {
                return false;
            }
            Context ctx4 = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx4, "requireContext(...)");
            return PermissionChecker.hasBackendAlert(ctx4);
        }
        return result;
    }

    /**
     * Read fresh on every call, so each check uses ContactCache's current answer.
     */
    private final boolean getNeedBackendAlert() {
        HashSet blockedPackages = BlockedPackages.packages;
        return ContactCache.needsBackendAlert();
    }

    private static final void handleOverlayChanged(ValneVanPermissionDialog this$0, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only turning the switch on while the permission is missing does anything. Turning it off
        // revokes nothing, and the next onResume resets the switch to the real state.
        if (checked) {
            Context ctx = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
            boolean granted = Settings.canDrawOverlays(ctx);
            if (!granted) {
                Context overlayContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(overlayContext, "requireContext(...)");
                // The package: URI points the overlay settings screen at this app's own entry. It
                // is started from the context with no result, so the recheck happens in onResume.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                Uri dataUri = Uri.parse("package:" + overlayContext.getPackageName());
                intent.setData(dataUri);
                overlayContext.startActivity(intent);
            }
        }
    }

    private static final void handleUsageAccessChanged(ValneVanPermissionDialog this$0, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (checked) {
            Context ctx = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
            boolean granted = PermissionChecker.hasUsageAccess(ctx);
            if (!granted) {
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // Usage access is started for a result with request code 1101, and the grant is
                // still picked up by the onResume recheck.
                this$0.startActivityForResult(intent, 1101);
            }
        }
    }

    private static final void handleAccessibilityChanged(ValneVanPermissionDialog this$0, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (checked) {
            Context ctx = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
            boolean granted = PermissionChecker.hasAccessibility(ctx);
            // Both PermissionChecker.hasAccessibility and
            // SystemUtils.isAccessibilityServiceEnabled must report the service as off before the
            // settings page opens. If the second reports it enabled, nothing happens.
            if (!granted) {
                boolean enabled = SystemUtils.isAccessibilityServiceEnabled(this$0.requireContext());
                if (enabled) {
                    return;
                }
                Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                this$0.startActivity(intent);
            }
        }
    }

    private static final void handleBackendAlertChanged(ValneVanPermissionDialog this$0, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This switch rechecks getNeedBackendAlert and decides with
        // AppComponents.canStartFromBackground whether to open the settings. The refresh in
        // bindByPermissionStatus reads PermissionChecker.hasBackendAlert instead.
        if (checked) {
            boolean needBackend = this$0.getNeedBackendAlert();
            if (needBackend) {
                Context ctx = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                boolean isGranted = AppComponents.canStartFromBackground(ctx);
                if (!isGranted) {
                    Context backendContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(backendContext, "requireContext(...)");
                    AppComponents.openPermissionSettings(backendContext);
                }
            }
        }
    }

    /**
     * Handles one missing permission per tap, in the order usage access, overlay, accessibility,
     * then the background permission. It opens that permission's settings page, shows a toast
     * naming it and returns. For example, with usage access granted but overlay missing, one tap
     * opens only the overlay page. complete() is reached only when every check passes.
     */
    private static final void handleGrantClick(ValneVanPermissionDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context ctx = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        boolean usageGranted = PermissionChecker.hasUsageAccess(ctx);
        if (!usageGranted) {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            this$0.startActivityForResult(intent, 1101);
            SystemUtils.showFragmentToast(this$0, "请开启应用使用记录权限");
            return;
        }
        Context ctx2 = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
        boolean overlayGranted = Settings.canDrawOverlays(ctx2);
        if (!overlayGranted) {
            Context ctx3 = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx3, "requireContext(...)");
            Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            Uri dataUri = Uri.parse("package:" + ctx3.getPackageName());
            intent2.setData(dataUri);
            ctx3.startActivity(intent2);
            SystemUtils.showFragmentToast(this$0, "请开启全局浮窗权限");
            return;
        }
        Context ctx4 = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx4, "requireContext(...)");
        boolean accessibilityGranted = PermissionChecker.hasAccessibility(ctx4);
        if (!accessibilityGranted) {
            Intent intent3 = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            this$0.startActivity(intent3);
            SystemUtils.showFragmentToast(this$0, "请开启无障碍权限");
            return;
        }
        boolean needBackend = this$0.getNeedBackendAlert();
        // When the extra permission does not apply, passing the first three checks is enough to
        // complete.
        if (!needBackend) {
            this$0.complete();
        } else {
            Context ctx5 = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx5, "requireContext(...)");
            // The background check here is AppComponents.canStartFromBackground, the same one the
            // backend switch handler uses.
            boolean backendGranted = AppComponents.canStartFromBackground(ctx5);
            if (!backendGranted) {
                Context backendContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(backendContext, "requireContext(...)");
                AppComponents.openPermissionSettings(backendContext);
                SystemUtils.showFragmentToast(this$0, "请开启后台弹出界面权限");
                return;
            }
            this$0.complete();
        }
    }

    /**
     * Dismisses without running callback, whatever has been granted so far.
     */
    private static final void handleCancelClick(ValneVanPermissionDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    // Entry points used by the listener classes
    public static void invokeBackendAlertChanged(ValneVanPermissionDialog dialog, CompoundButton button, boolean checked) {
        handleBackendAlertChanged(dialog, button, checked);
    }

    public static void invokeCancelClick(ValneVanPermissionDialog dialog, View view) {
        handleCancelClick(dialog, view);
    }

    public static void invokeUsageAccessChanged(ValneVanPermissionDialog dialog, CompoundButton button, boolean checked) {
        handleUsageAccessChanged(dialog, button, checked);
    }

    public static void invokeAccessibilityChanged(ValneVanPermissionDialog dialog, CompoundButton button, boolean checked) {
        handleAccessibilityChanged(dialog, button, checked);
    }

    public static void invokeGrantClick(ValneVanPermissionDialog dialog, View view) {
        handleGrantClick(dialog, view);
    }

    public static void invokeOverlayChanged(ValneVanPermissionDialog dialog, CompoundButton button, boolean checked) {
        handleOverlayChanged(dialog, button, checked);
    }

    private final void complete() {
        // The flag is set before dismiss() and the callback, so even if the callback leads back
        // here the body runs only once. The callback runs after dismissal is requested.
        if (!this.completed) {
            this.completed = true;
            dismiss();
            this.callback.invoke();
        }
    }
}
