/*
 * Builds and binds the SMS settings card, which has four tappable rows and an on/off label for
 * three of them. createViewHolder inflates the layout and checks eight child views in turn,
 * keeping seven of them in an SmsSettingsBinding inside an SmsStatusHolder. bind attaches one
 * caller-supplied action to each row, reads the three switches from the shared preferences and
 * passes each one to SmsStatusHolder.setStatus. The migrate row gets an action but no status
 * label.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.SmsSettingsBinding;
import app.common.adapter.ItemDelegate;
import app.common.view.ViewFinder;
import app.contact.sheet.CallbackClickListener;
import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.data.AppSettings;

import kotlin.jvm.functions.Function0;

public final class SmsSettingsDelegate extends ItemDelegate {
    /**
     * Each action is only called when its row is tapped; the delegate never calls them itself.
     */
    @NonNull
    public final Function0 onSmsCommandClick;
    @NonNull
    public final Function0 onSmsForwardClick;
    @NonNull
    public final Function0 onSosClick;
    @NonNull
    public final Function0 onMigrateClick;

    public SmsSettingsDelegate(
            @NonNull SettingMenuAction onSmsCommandClick,
            @NonNull SettingMenuAction onSmsForwardClick,
            @NonNull SettingMenuAction onSosClick,
            @NonNull SettingMenuAction onMigrateClick) {
        this.onSmsCommandClick = onSmsCommandClick;
        this.onSmsForwardClick = onSmsForwardClick;
        this.onSosClick = onSosClick;
        this.onMigrateClick = onMigrateClick;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(2131493080, parent, false);
        // missingId is updated before each lookup, so if any of the eight views is absent the
        // message below names that one and no holder is created.
        int missingId = 2131296503;
        FrameLayout migrateLayout = (FrameLayout) ViewFinder.findChildViewById(2131296503, view);
        if (migrateLayout != null) {
            missingId = 2131296514;
            FrameLayout smsCommandLayout = (FrameLayout) ViewFinder.findChildViewById(2131296514, view);
            if (smsCommandLayout != null) {
                missingId = 2131296515;
                FrameLayout smsForwardLayout = (FrameLayout) ViewFinder.findChildViewById(2131296515, view);
                if (smsForwardLayout != null) {
                    missingId = 2131296517;
                    FrameLayout sosLayout = (FrameLayout) ViewFinder.findChildViewById(2131296517, view);
                    if (sosLayout != null) {
                        missingId = 2131297581;
                        // Required by the layout, but not kept in the binding
                        if ((TextView) ViewFinder.findChildViewById(2131297581, view) != null) {
                            missingId = 2131297622;
                            TextView smsCommandStatus = (TextView) ViewFinder.findChildViewById(2131297622, view);
                            if (smsCommandStatus != null) {
                                missingId = 2131297623;
                                TextView smsForwardStatus = (TextView) ViewFinder.findChildViewById(2131297623, view);
                                if (smsForwardStatus != null) {
                                    missingId = 2131297625;
                                    TextView sosStatus = (TextView) ViewFinder.findChildViewById(2131297625, view);
                                    if (sosStatus != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        SmsSettingsBinding binding = new SmsSettingsBinding(root, migrateLayout,
                                                smsCommandLayout, smsForwardLayout, sosLayout, smsCommandStatus,
                                                smsForwardStatus, sosStatus);
                                        return new SmsStatusHolder(root, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void bind(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((SmsStatusHolder) holder);
    }

    private void bind(@NonNull SmsStatusHolder holder) {
        // Settings are read on every bind, so each rebind reflects the current switch states.
        AppSettings settings = AppContactRepository.getSettings();
        SmsSettingsBinding binding = holder.binding;

        // New listeners replace any left on a recycled holder.
        binding.smsCommandView.setOnClickListener(new CallbackClickListener(onSmsCommandClick, 9));
        binding.smsForwardView.setOnClickListener(new CallbackClickListener(onSmsForwardClick, 10));
        binding.sosView.setOnClickListener(new CallbackClickListener(onSosClick, 11));
        binding.migrateView.setOnClickListener(new CallbackClickListener(onMigrateClick, 12));

        // Each flag defaults to false, so a switch that was never saved shows as off.
        boolean isSmsCommandOn = settings.prefs.getBoolean("sms_command", false);
        boolean isSmsForwardOn = settings.prefs.getBoolean("sms_forward_enabled", false);
        boolean isSosOn = settings.prefs.getBoolean("switch_sos", false);

        // The three labels share one formatter, so on and off look the same in every row.
        SmsStatusHolder.setStatus(binding.tvSmsCommandStatus, isSmsCommandOn);
        SmsStatusHolder.setStatus(binding.tvSmsForwardStatus, isSmsForwardOn);
        SmsStatusHolder.setStatus(binding.tvSosStatus, isSosOn);
    }
}
