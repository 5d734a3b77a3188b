/*
 * Builds and binds the general-settings card, a set of tappable sections that each forward to a
 * caller-supplied action. createViewHolder inflates the layout and requires six child views before
 * wrapping them in a ContactItemBinding and a GeneralSettingsHolder. bind attaches the three fixed
 * actions, then reads one stored flag to decide whether the fourth section shows the user-source
 * entry or the notification entry, each with its own icon, text and action. Because the flag is
 * read on each bind, rebinding the row after the flag changes switches that section.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ContactItemBinding;
import app.common.adapter.ItemDelegate;
import app.common.view.ViewFinder;
import app.contact.sheet.CallbackClickListener;
import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.data.AppSettings;

import kotlin.jvm.functions.Function0;

public final class GeneralSettingsDelegate extends ItemDelegate {
    /**
     * The five actions are held as given and only invoked through click listeners made in bind;
     * none is called during construction or binding.
     */
    @NonNull
    public final Function0 onFeedbackClick;
    @NonNull
    public final Function0 onCheckVersionClick;
    @NonNull
    public final Function0 onStarUsClick;
    @NonNull
    public final Function0 onUserFromClick;
    @NonNull
    public final Function0 onSafeNotificationClick;

    public GeneralSettingsDelegate(
            @NonNull SettingMenuAction onFeedbackClick,
            @NonNull SettingMenuAction onCheckVersionClick,
            @NonNull SettingMenuAction onStarUsClick,
            @NonNull SettingMenuAction onUserFromClick,
            @NonNull SettingMenuAction onSafeNotificationClick) {
        this.onFeedbackClick = onFeedbackClick;
        this.onCheckVersionClick = onCheckVersionClick;
        this.onStarUsClick = onStarUsClick;
        this.onUserFromClick = onUserFromClick;
        this.onSafeNotificationClick = onSafeNotificationClick;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(2131493077, parent, false);
        // Each lookup first records its id in missingId, so the failure message names the first
        // absent view; every found view is needed because the binding takes all six.
        int missingId = 2131296480;
        LinearLayout checkVersionLayout = (LinearLayout) ViewFinder.findChildViewById(2131296480, view);
        if (checkVersionLayout != null) {
            missingId = 2131296491;
            LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(2131296491, view);
            if (secondLayout != null) {
                missingId = 2131296493;
                LinearLayout thirdLayout = (LinearLayout) ViewFinder.findChildViewById(2131296493, view);
                if (thirdLayout != null) {
                    missingId = 2131296519;
                    LinearLayout fourthLayout = (LinearLayout) ViewFinder.findChildViewById(2131296519, view);
                    if (fourthLayout != null) {
                        missingId = 2131296812;
                        ImageView iconView = (ImageView) ViewFinder.findChildViewById(2131296812, view);
                        if (iconView != null) {
                            missingId = 2131297538;
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131297538, view);
                            if (textView != null) {
                                LinearLayout root = (LinearLayout) view;
                                ContactItemBinding binding = new ContactItemBinding(root, checkVersionLayout,
                                        secondLayout, thirdLayout, fourthLayout, iconView, textView);
                                return new GeneralSettingsHolder(root, binding);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void bind(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((GeneralSettingsHolder) holder);
    }

    private void bind(@NonNull GeneralSettingsHolder holder) {
        // Listeners are replaced on each bind, so a recycled holder never keeps a previous row's
        // actions.
        ContactItemBinding binding = holder.binding;
        ((LinearLayout) binding.actionView).setOnClickListener(new CallbackClickListener(onFeedbackClick, 4));
        ((LinearLayout) binding.rowView).setOnClickListener(new CallbackClickListener(onCheckVersionClick, 5));
        ((LinearLayout) binding.extraView).setOnClickListener(new CallbackClickListener(onStarUsClick, 6));

        AppSettings settings = AppContactRepository.getSettings();
        // The stored flag defaults to false, so on a fresh install askUserFrom is true and the
        // user-source entry is shown.
        boolean askUserFrom = !settings.prefs.getBoolean("user_from_feedback", false);

        if (askUserFrom) {
            binding.iconView.setImageResource(2131165664);
            binding.textView.setText(2131952795);
            ((LinearLayout) binding.headerView).setOnClickListener(new CallbackClickListener(onUserFromClick, 7));
        } else {
            // Once the flag is set, the same section swaps to the other icon and text and opens
            // the notification action instead.
            binding.iconView.setImageResource(2131165666);
            binding.textView.setText(2131952544);
            ((LinearLayout) binding.headerView).setOnClickListener(
                    new CallbackClickListener(onSafeNotificationClick, 8));
        }
    }
}
