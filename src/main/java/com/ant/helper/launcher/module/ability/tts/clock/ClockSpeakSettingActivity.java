/*
 * A settings screen for clock speaking. A toggle saves the clockSpeak setting and reschedules
 * through ClockSpeakScheduler, and the recycler view gets the lazily built adapter while
 * ClocksLoadTask is launched in ClocksViewModel's scope. Changes made by code go through
 * setClockSwitch, which raises isUpdatingSwitch so onClockSpeakToggled ignores them. Turning the
 * setting on is refused when isPermissionMissing returns true: the switch is reverted and a dialog
 * is shown instead. On each resume with the setting on, the schedule is renewed.
 */
package com.ant.helper.launcher.module.ability.tts.clock;

import adapter.AppAdapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;

import app.blur.BaseLoadingActivity;
import app.binding.BindingInflater;
import app.clock.ClockSettingsInit;
import clock.ClocksLoadTask;
import app.clock.ClocksViewModelFactory;
import app.common.lazy.AppUtils;
import app.data.AppSettings;
import app.account.binding.ToggleRecyclerToolbarBinding2;
import app.keepalive.ui.ActivityRestarter;
import app.setting.ui.SettingToggleListener;
import app.force.ClockSpeakScheduler;
import app.common.tracking.DispatchLambda;
import util.KtUtils;

import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.l_2;

import lazy.LazyHolder;
import lazy.LazyMode;
import kotlin.Lazy;

import java.util.ArrayList;

public class ClockSpeakSettingActivity extends BaseLoadingActivity {
    public final LazyHolder adapter;
    public final Lazy binding = AppUtils.createLazy(LazyMode.NONE, new BindingInflater(this, 7));
    public final LazyHolder clocksViewModel;
    /**
     * True only while setClockSwitch's setChecked call is running.
     */
    public boolean isUpdatingSwitch;
    public final ArrayList items;
    public final LazyHolder settings;

    public static final ActivityRestarter Companion = new ActivityRestarter(3, 0);

    public ClockSpeakSettingActivity() {
        LazyHolder settingsLazy = new LazyHolder(new ClockSettingsInit(this, 1));
        this.settings = settingsLazy;
        this.clocksViewModel = new LazyHolder(ClocksViewModelFactory.INSTANCE);
        this.items = new ArrayList();
        LazyHolder adapterLazy = new LazyHolder(new ClockSettingsInit(this, 0));
        this.adapter = adapterLazy;
    }

    /**
     * Turning off always saves false and reschedules. Turning on saves true and reschedules only
     * if isPermissionMissing returns false. For example, turning on without the permission leaves
     * the stored value untouched and shows the dialog, whose action object is ClockSettingsInit
     * with mode 2.
     */
    public static void onClockSpeakToggled(ClockSpeakSettingActivity activity, boolean isChecked) {
        // Changes made through setClockSwitch are not user input
        if (!activity.isUpdatingSwitch) {
            LazyHolder settings = activity.settings;
            if (!isChecked) {
                ((AppSettings) settings.getValue()).setClockSpeak(false);
                ClockSpeakScheduler.reschedule(activity, false);
            } else {
                if (!ClockSpeakScheduler.isPermissionMissing(activity)) {
                    ((AppSettings) settings.getValue()).setClockSpeak(true);
                    ClockSpeakScheduler.reschedule(activity, true);
                } else {
                    // The revert goes through setClockSwitch so that it is not taken as the user
                    // turning the switch off, which would save false and reschedule.
                    activity.setClockSwitch(false);
                    String title = activity.getString(2131952631);
                    String message = activity.getString(2131952630);
                    u2.b_2.p(activity, title, null, null, message, null, new ClockSettingsInit(activity, 2), 22);
                }
            }
        }
    }

    /**
     * Checks the switch without saving or rescheduling, because setClockSwitch keeps the handler
     * from acting on the change.
     */
    public static final void turnOnClockSwitch(ClockSpeakSettingActivity activity) {
        activity.setClockSwitch(true);
    }

    // Updates the switch without handling it as a user change
    private final void setClockSwitch(boolean isChecked) {
        // The flag is set before setChecked because CompoundButton calls its change listener
        // synchronously inside setChecked when the state changes.
        this.isUpdatingSwitch = true;
        getBinding().toggle.setChecked(isChecked);
        this.isUpdatingSwitch = false;
    }

    @Override
    public final View createContentView() {
        LinearLayout root = getBinding().rootLayout;
        return root;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        f_2 bar = l_2.a.a(this);
        bar.c();
        // parseColor throws IllegalArgumentException if getDesktopBg returns a string it cannot
        // parse.
        bar.k(android.graphics.Color.parseColor(((AppSettings) this.settings.getValue()).getDesktopBg()));
        bar.g();
        bar.e();
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar);
        getBinding().toggle.setThumbTintList(null);
        getBinding().toggle.setTrackTintList(null);
        // The stored value is set before the listener is attached below, so loading it runs no
        // change handler.
        getBinding().toggle.setChecked(((AppSettings) this.settings.getValue()).isClockSpeak());
        getBinding().toggle.setOnCheckedChangeListener(new SettingToggleListener(this, 5));
        getBinding().recyclerView.setAdapter((AppAdapter) this.adapter.getValue());
        ClocksViewModel viewModel = (ClocksViewModel) this.clocksViewModel.getValue();
        DispatchLambda onLoaded = new DispatchLambda(20, this);
        // viewModelScope cancels this load when the view model is cleared.
        KtUtils.launchTask(ViewModelKt.getViewModelScope(viewModel), null, 0, new ClocksLoadTask(onLoaded, null), 3);
    }

    public final ToggleRecyclerToolbarBinding2 getBinding() {
        return (ToggleRecyclerToolbarBinding2) this.binding.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The schedule is renewed only while the setting is on, so nothing is scheduled here while
        // speaking is off.
        if (((AppSettings) this.settings.getValue()).isClockSpeak()) {
            ClockSpeakScheduler.reschedule(this, false);
        }
    }
}
