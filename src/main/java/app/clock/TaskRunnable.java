/*
 * A Runnable that performs one short UI step chosen by type, after casting target to the class
 * that step needs. It is built with a type and a target and does its work only when run, so it can
 * be posted to a view or handler. The steps cover the speech screen, animations, list refreshes, a
 * widget long press and a pending auto-accept job. They also cover a carousel, a side sheet, an
 * input popup's underline, an overlay-permission result and showing the soft keyboard.
 */
package app.clock;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.A0_2;

import app.accessibility3.AutoAcceptService;
import app.accessibility3.PendingAutoAccept;
import app.account.binding.CardBinding;
import app.permission.PermissionFragment;
import app.ui.audio.AudioCardHolder;

import callbacks.PermissionCallback;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakActivity;
import com.ant.helper.launcher.module.ability.vip.VipPaySuccessDialog;
import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.ant.helper.launcher.module.home.HomeFragment;
import com.ant.helper.launcher.module.home.widget.HomeAppWidgetHostView;
import com.ant.helper.launcher.wxapi.WXEntryActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.CarouselStrategy;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import drawing.DrawableUtils;
import kotlin.jvm.functions.Function0;
import popup.PopupSettings;
import posted.RefreshController;
import posted.RefreshTask;
import sheet.SheetSettler;
import support.KotlinSupport;
import toggle.PendingToggle;

/** Runs one of several posted actions, selected by {@code type}, on {@code target}. */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ClockSpeakActivity clockSpeakActivity = (ClockSpeakActivity) this.target;
                boolean showing = ClockSpeakActivity.isShowing;
                clockSpeakActivity.finishOnce();
                return;
            case 1:
                ((ValueAnimator) this.target).start();
                return;
            case 2:
                ((VipPaySuccessDialog) this.target).startSuccessAnimation();
                return;
            case 3:
                // Rebuilding the display items ends with a full adapter refresh.
                ((DockBar) this.target).rebuildDisplayItems();
                return;
            case 4:
                ((HomeFragment) this.target).refreshContactList(false);
                return;
            case 5:
                AudioCardHolder audioCardHolder = (AudioCardHolder) this.target;
                int i2 = AudioCardHolder.IDLE_STATE;
                // Puts the card's progress bar back to a fully visible, empty state.
                CardBinding cardBinding = audioCardHolder.binding;
                ((ProgressBar) cardBinding.progressView).setAlpha(1.0f);
                ((ProgressBar) cardBinding.progressView).setProgress(0);
                return;
            case 6:
                HomeAppWidgetHostView homeAppWidgetHostView = (HomeAppWidgetHostView) this.target;
                int i3 = HomeAppWidgetHostView.STABILITY;
                // longPressFired is set before the callback runs, whatever it returns. A missing
                // callback or one returning false skips the haptic feedback, while true performs
                // it with constant 0, which is HapticFeedbackConstants.LONG_PRESS.
                homeAppWidgetHostView.longPressFired = true;
                Function0 function0 = homeAppWidgetHostView.onWidgetLongClick;
                if (!(function0 != null && (Boolean) function0.invoke())) {
                    return;
                }
                homeAppWidgetHostView.performHapticFeedback(0);
                return;
            case 7:
                AutoAcceptService autoAcceptService = (AutoAcceptService) this.target;
                String[] strArr = AutoAcceptService.inviteTexts;
                PendingAutoAccept pendingAutoAccept = AutoAcceptService.pendingJob;
                // Both static slots are cleared before dispatch, so the job is taken once and a
                // later run finds null and does nothing.
                AutoAcceptService.pendingJob = null;
                AutoAcceptService.pendingRunnable = null;
                if (pendingAutoAccept != null) {
                    AutoAcceptService.dispatchAccept(pendingAutoAccept, null);
                    return;
                }
                return;
            case 8:
                WXEntryActivity wXEntryActivity = (WXEntryActivity) this.target;
                WXEntryActivity.updateFadeEndVisibility(wXEntryActivity);
                return;
            case 9:
                // Clears the cached keyline states and lays out again; material 1.9.0 has no public
                // getter for the strategy, so it is read from its private field.
                CarouselLayoutManager carousel = (CarouselLayoutManager) this.target;
                // If the field cannot be read, readField returns null and that null is passed to
                // setCarouselStrategy.
                carousel.setCarouselStrategy((CarouselStrategy) readField(CarouselLayoutManager.class, carousel, "carouselStrategy"));
                return;
            case 11:
                ((PendingToggle) this.target).apply(true);
                return;
            case 13:
                SheetSettler sheetSettler = (SheetSettler) this.target;
                // posted is reset first, on every path, whatever the drag helper reports.
                sheetSettler.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetSettler.behavior;
                // A null drag helper, whether the field is empty or unreadable, goes straight to
                // the state check.
                ViewDragHelper dragHelper = (ViewDragHelper) readField(SideSheetBehavior.class, sideSheetBehavior, "viewDragHelper");
                // While the drag helper still reports settling, settle again toward the same
                // target state. Once it stops, the target state is applied only when the state is
                // STATE_SETTLING (2); setState then finds the sheet in place and applies it at once.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheetSettler.settleTo(sheetSettler.targetState);
                    return;
                } else if (sideSheetBehavior.getState() != 2) {
                    return;
                } else {
                    sideSheetBehavior.setState(sheetSettler.targetState);
                    return;
                }
            case 14:
                ((RefreshController) this.target).refresh(true);
                return;
            case 15:
                RefreshTask.execute((RefreshTask) this.target);
                return;
            case 16:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 17:
                InputConfirmPopupView popupView = (InputConfirmPopupView) this.target;
                // Skipped until the input has a measured width, because both line drawables are sized
                // from that width.
                if (popupView.getEditText().getMeasuredWidth() > 0) {
                    // The grey line is for the unfocused state and the primary-colour line is for
                    // focus.
                    BitmapDrawable bitmapDrawable = DrawableUtils.createLineDrawable(popupView.getContext(), popupView.getEditText().getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable bitmapDrawable2 = DrawableUtils.createLineDrawable(popupView.getContext(), popupView.getEditText().getMeasuredWidth(), PopupSettings.primaryColor);
                    View view3 = popupView.getEditText();
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // The focused state must be added first. StateListDrawable uses the first
                    // matching entry, and the empty state set matches every state, so the reverse
                    // order would always show the grey line.
                    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, bitmapDrawable2);
                    stateListDrawable.addState(new int[0], bitmapDrawable);
                    view3.setBackgroundDrawable(stateListDrawable);
                    return;
                }
                return;
            case 18:
                Runnable runnable = (Runnable) this.target;
                // A null target makes this step do nothing.
                if (runnable == null) {
                    return;
                }
                runnable.run();
                return;
            case 19:
                // Delivers the overlay-permission result to the static callback in
                // PermissionFragment.helper, as either granted or denied.
                Fragment permissionFragment = (PermissionFragment) this.target;
                PermissionCallback previousCallback = PermissionFragment.helper;
                Activity activity = permissionFragment.getActivity();
                // With no attached activity, nothing happens: the callback stays set and the
                // fragment is not removed.
                if (activity != null) {
                    boolean granted = A0_2.m(activity);
                    String message = KotlinSupport.joinMessage(granted, "PermissionFragment onActivityResult: ");
                    PermissionCallback permissionCallback = PermissionFragment.helper;
                    if (permissionCallback != null) {
                        if (granted) {
                            permissionCallback.onGranted();
                        } else {
                            permissionCallback.onDenied("No permission exception. You need to turn on overlay permissions.");
                        }
                    }
                    // Clearing helper means a callback hears the result at most once. The fragment
                    // then removes itself with commitAllowingStateLoss, so the removal goes
                    // through even after state has been saved.
                    PermissionFragment.helper = null;
                    permissionFragment.getFragmentManager().beginTransaction().remove(permissionFragment).commitAllowingStateLoss();
                    return;
                }
                return;
            default:
                // Any type without its own case lands here and needs an EditText target. The
                // keyboard is requested for it, and a missing input method service does nothing.
                EditText editText = (EditText) this.target;
                InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                    return;
                }
                return;
        }
    }

    /** Reads a private field of a library class (no public getter for it); null when unreadable. */
    private static Object readField(Class<?> owner, Object target, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            // setAccessible is needed to read a private field. Only reflective exceptions are
            // caught and turned into null, so callers must handle null.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
