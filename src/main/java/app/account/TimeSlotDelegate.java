/*
 * Builds and binds rows for Clock items, each showing an hour, a trimmed remark or a placeholder,
 * and a switch. createViewHolder requires five child views and wraps them in a ContactItemBinding
 * inside a GroupRowHolder. bind fills the texts and sets the switch from item.ttsSpeak. It then
 * attaches listeners that pass the item, the shared callback and the row's adapter position to
 * handlers for the switch and two other views.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ContactItemBinding;
import app.common.adapter.ItemDelegate;
import app.common.view.ViewFinder;
import app.contact.sheet.UiActionHandler;
import app.media.ClickDispatcher;
import app.profile.model.Clock;
import app.ui.dialog.ButtonClickListener;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class TimeSlotDelegate extends ItemDelegate {
    /**
     * Shared by every bound row; the switch listener and one click listener receive it along with
     * the row's item and position.
     */
    public final Function3 callback;

    public TimeSlotDelegate(@NonNull UiActionHandler callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(2131493084, parent, false);
        int missingId = 2131296809;
        ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(2131296809, view);
        if (firstIcon != null) {
            missingId = 2131296842;
            ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(2131296842, view);
            if (secondIcon != null) {
                // The root layout also fills one of the binding's view slots below.
                LinearLayout root = (LinearLayout) view;
                missingId = 2131297193;
                SwitchCompat switchView = (SwitchCompat) ViewFinder.findChildViewById(2131297193, view);
                if (switchView != null) {
                    missingId = 2131297501;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(2131297501, view);
                    if (firstText != null) {
                        missingId = 2131297547;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(2131297547, view);
                        if (secondText != null) {
                            ContactItemBinding binding = new ContactItemBinding(root, firstIcon, secondIcon, root,
                                    switchView, firstText, secondText);
                            return new GroupRowHolder(root, binding);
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
        bind((GroupRowHolder) holder, (Clock) item);
    }

    private void bind(@NonNull GroupRowHolder holder, @NonNull Clock item) {
        // Captured once per bind and handed to the listeners, which therefore see the position the
        // row had when it was bound.
        int position = holder.getAbsoluteAdapterPosition();
        Function3 callback = this.callback;
        // The header shows the hour followed by one fixed character, e.g. hour 7 gives "7" plus
        // that character.
        ContactItemBinding binding = holder.binding;
        ((TextView) binding.headerView).setText(item.hour + "\u65f6");

        String remark = item.speakText;
        String text;
        if (remark != null) {
            // Trimming makes an all-space remark count as empty, e.g. "  " becomes "".
            text = StringsKt.trim((CharSequence) remark).toString();
        } else {
            text = null;
        }
        // A null remark is treated the same as an empty one.
        if (text == null) {
            text = "";
        }
        TextView labelView = binding.textView;
        int color;
        if (text.length() == 0) {
            // No remark: show the placeholder text in a lighter color
            labelView.setText(2131951826);
            // Both colours are fixed ARGB ints, one for the placeholder and one for real remark
            // text.
            color = 1712986650;
        } else {
            labelView.setText(text);
            color = -1724105661;
        }
        labelView.setTextColor(color);

        SwitchCompat toggle = (SwitchCompat) binding.extraView;
        // Detach the listener so restoring the checked state does not report a change
        toggle.setOnCheckedChangeListener(null);
        // Tints are cleared so the switch draws with its default colours.
        toggle.setThumbTintList(null);
        toggle.setTrackTintList(null);
        // Only ttsSpeak 1 shows as on; every other value shows as off.
        toggle.setChecked(item.ttsSpeak == 1);
        // Reattached only after setChecked, so only later user changes reach the callback.
        toggle.setOnCheckedChangeListener(new CheckedChangeListener(item, callback, position, 0));

        ((ImageView) binding.actionView).setOnClickListener(new ClickDispatcher(3, item));
        // The remaining two views forward the item, and for this one also the callback and
        // position, to their own click handlers.
        binding.iconView.setOnClickListener(new ButtonClickListener(callback, item, position, 2));
    }
}
