/*
 * Builds and binds a settings card with three switches and one clickable row. e inflates the
 * layout, requires seven child views, and packs them into a CardBinding held by a
 * SwitchGroupHolder. b reads the current values from the AppSettings returned by
 * AppContactRepository.getSettings(), shows them on the home-button, pin-button and hangup
 * switches, and then attaches listeners that pass changes to the constructor's callbacks. The
 * button-style row gets a click listener instead. Because the switch states come from settings
 * rather than the SettingItem, they stay correct when rows are recycled.
 */
package app.account;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.CardBinding;
import app.customization.SettingMenuAction;
import app.customization.SettingToggleAction;
import app.data.AppContactRepository;
import app.data.AppSettings;

public final class SettingsSwitchDelegate extends C5.b_2 {
    public final B7.a_2 onBtnStyleClick;
    public final B7.e_2 onHangupChanged;
    public final B7.c_2 onHomeBtnChanged;
    public final B7.c_2 onPinBtnChanged;

    public SettingsSwitchDelegate(B7.c_2 onHomeBtnChanged, B7.c_2 onPinBtnChanged, B7.e_2 onHangupChanged, SettingMenuAction onBtnStyleClick) {
        this.onHomeBtnChanged = onHomeBtnChanged;
        this.onPinBtnChanged = onPinBtnChanged;
        this.onHangupChanged = onHangupChanged;
        this.onBtnStyleClick = onBtnStyleClick;
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131493095, parent, false);
        // id is set before each check, so the first null result leaves it naming the missing view
        // for the exception below.
        int id = 2131296475;
        LinearLayout rowBtnStyle = (LinearLayout) z.d_2.C(2131296475, view);
        if (rowBtnStyle != null) {
            id = 2131296495;
            LinearLayout rowHomeBtn = (LinearLayout) z.d_2.C(2131296495, view);
            if (rowHomeBtn != null) {
                id = 2131296496;
                LinearLayout rowPinBtn = (LinearLayout) z.d_2.C(2131296496, view);
                if (rowPinBtn != null) {
                    id = 2131296509;
                    LinearLayout rowSystemCall = (LinearLayout) z.d_2.C(2131296509, view);
                    if (rowSystemCall != null) {
                        id = 2131297314;
                        SwitchCompat switchHangup = (SwitchCompat) z.d_2.C(2131297314, view);
                        if (switchHangup != null) {
                            id = 2131297315;
                            SwitchCompat switchHomeBtn = (SwitchCompat) z.d_2.C(2131297315, view);
                            if (switchHomeBtn != null) {
                                id = 2131297320;
                                SwitchCompat switchPinBtn = (SwitchCompat) z.d_2.C(2131297320, view);
                                if (switchPinBtn != null) {
                                    LinearLayout rootView = (LinearLayout) view;
                                    CardBinding cardBinding = new CardBinding(rootView, rowBtnStyle, rowHomeBtn, rowPinBtn, rowSystemCall, switchHangup, switchHomeBtn, switchPinBtn, 3);
                                    return new SwitchGroupHolder(rootView, cardBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was null; the resource name makes the failure message
        // readable instead of a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object o) {
        // These casts throw ClassCastException if the holder is not a SwitchGroupHolder or the
        // item is not a SettingItem.
        SwitchGroupHolder holder = (SwitchGroupHolder) viewHolder;
        SettingItem item = (SettingItem) o;
        B7.c_2 onHomeBtnChanged = this.onHomeBtnChanged;
        B7.c_2 onPinBtnChanged = this.onPinBtnChanged;
        B7.e_2 onHangupChanged = this.onHangupChanged;
        B7.a_2 onBtnStyleClick = this.onBtnStyleClick;
        // Switch states are read from these settings on each bind, not from the SettingItem, so a
        // rebind shows any value stored since the last one.
        AppSettings settings = AppContactRepository.getSettings();
        CardBinding cardBinding = holder.binding;
        SwitchCompat switchHomeBtn = (SwitchCompat) cardBinding.switchHomeBtn;
        boolean showHomeButton = settings.isShowHomeButton();
        // Clearing both tint lists shows the thumb and track drawables without a tint.
        switchHomeBtn.setThumbTintList(null);
        switchHomeBtn.setTrackTintList(null);
        // The previous listener is detached before setChecked; otherwise setting the stored value
        // on a recycled row would fire that listener for a change the user never made.
        switchHomeBtn.setOnCheckedChangeListener(null);
        switchHomeBtn.setChecked(showHomeButton);
        switchHomeBtn.setOnCheckedChangeListener(new CheckChangeListener(1, onHomeBtnChanged));
        SwitchCompat switchPinBtn = (SwitchCompat) cardBinding.switchPinBtn;
        SharedPreferences prefs = settings.prefs;
        // The pin and hangup states come straight from SharedPreferences, each defaulting to false
        // when its key has never been written.
        boolean pinBackBtn = prefs.getBoolean("pin_back_btn", false);
        switchPinBtn.setThumbTintList(null);
        switchPinBtn.setTrackTintList(null);
        switchPinBtn.setOnCheckedChangeListener(null);
        switchPinBtn.setChecked(pinBackBtn);
        switchPinBtn.setOnCheckedChangeListener(new CheckChangeListener(1, onPinBtnChanged));
        SwitchCompat switchHangup = (SwitchCompat) cardBinding.switchHangup;
        boolean sysCallHangup = prefs.getBoolean("shutdown_sys_call_btn", false);
        switchHangup.setThumbTintList(null);
        switchHangup.setTrackTintList(null);
        switchHangup.setOnCheckedChangeListener(null);
        switchHangup.setChecked(sysCallHangup);
        // Unlike the CheckChangeListener used for the other two switches, the hangup switch's
        // SwitchChangeListener also receives the switch itself.
        switchHangup.setOnCheckedChangeListener(new SwitchChangeListener(onHangupChanged, 3, switchHangup));
        ((LinearLayout) cardBinding.rowBtnStyle).setOnClickListener(new ActionClickListener(onBtnStyleClick, 2));
    }
}
