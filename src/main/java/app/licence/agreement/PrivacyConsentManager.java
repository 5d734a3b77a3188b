/*
 * Holds back consent-dependent features until two checks pass: the app has not been exited and the
 * user has agreed to the licence. isAgreed reads the agreement flag from settings, and
 * ensureFlashlightController lazily creates one AppStateHolder stored on the App instance.
 * startDeferredSensitiveApis runs the startup steps in a fixed order once consent exists. Both
 * instance methods lock the shared INSTANCE, so their calls never overlap.
 */
package app.licence.agreement;

import android.content.Context;

import app.binding.AppHolder;

import app.call.accept.DeviceActionTask;

import app.common.LogUtilsKt;

import app.common.dialogs.SystemUtils;

import app.data.AppContactRepository;

import app.exit.AppExitManager;

import app.fall.FallDetectionManager;

import app.force.ClockSpeakScheduler;

import force.PhoneCallBinding;

import app.tts2.AppStateHolder;

import com.ant.helper.launcher.App;

public final class PrivacyConsentManager {

    public static final PrivacyConsentManager INSTANCE = new PrivacyConsentManager();


    /**
     * Any exception while reading settings counts as not agreed, so the gated features stay off
     * rather than the caller failing.
     */
    public static boolean isAgreed() {
        try {
            return AppContactRepository.getSettings().isLicenceShow();
        } catch (Exception ignored) {
            return false;
        }
    }


    /**
     * Returns null when the app has exited or consent is missing; otherwise returns the cached
     * controller, building it from the application context on the first call. The lock keeps two
     * callers of this method from both seeing null and creating two.
     */
    public synchronized AppStateHolder ensureFlashlightController(Context context) {
        if (AppExitManager.isExited()) {
            return null;
        }
        if (!isAgreed()) {
            return null;
        }
        AppHolder appHolder = App.appHolder;
        App app = AppHolder.getInstance();
        AppStateHolder ctl = app.flashlightController;
        if (ctl == null) {
            ctl = new AppStateHolder(context.getApplicationContext());
            app.setFlashlightController(ctl);
        }
        return ctl;
    }


    public synchronized void startDeferredSensitiveApis(Context context) {
        if (AppExitManager.isExited()) {
            return;
        }
        if (!isAgreed()) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "startDeferred blocked: not agreed");
            return;
        }
        // Each step has its own try, so a failing step is logged and the later steps still run.
        try {
            FallDetectionManager.INSTANCE.refresh();
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "FallDetectionManager.sync err=" + e.getMessage());
        }
        try {
            PhoneCallBinding.Companion.sync(context);
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "StepCounterWatcher.sync err=" + e.getMessage());
        }
        try {
            ClockSpeakScheduler scheduler = ClockSpeakScheduler.INSTANCE;
            ClockSpeakScheduler.reschedule(context, true);
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "ClockSpeakScheduler.reschedule err=" + e.getMessage());
        }
        try {
            SystemUtils.blockInstallApps(context);
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "InstallBlockPolicy.sync err=" + e.getMessage());
        }
        try {
            // Only the controller's creation matters here, not the returned value; calling this
            // synchronized method from inside another works because the lock is reentrant.
            ensureFlashlightController(context);
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "ensureFlashlightController err=" + e.getMessage());
        }
        try {
            // The floating home button, when its setting is on and the overlay is allowed.
            DeviceActionTask.ENSURE_BUTTON.invoke();
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("PrivacyConsent", "ensureGlobalBtn err=" + e.getMessage());
        }

        // Logged even when some of the steps above failed.
        LogUtilsKt.validateLogArgs("PrivacyConsent", "deferred sensitive apis started");
    }
}
