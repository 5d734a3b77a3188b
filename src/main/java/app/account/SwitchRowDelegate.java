package app.account;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.account.auth.ItemClickListener;
import app.account.binding.BatteryCardBinding;
import app.motion.SettingsLambda;

/**
 * Adapter delegate for setting rows with an icon, a title, and either a text group or a switch,
 * chosen by the item's type.
 */
public final class SwitchRowDelegate extends C5.b_2 {
    public final B7.e_2 onItemClick;
    public final kotlin.jvm.functions.Function2 onCheckStateChanged;

    public SwitchRowDelegate(B7.e_2 onItemClick, SettingsLambda onCheckStateChanged) {
        this.onItemClick = onItemClick;
        this.onCheckStateChanged = onCheckStateChanged;
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View view = inflater.inflate(2131493094, parent, false);
        int id = 2131296723;
        Group btnNext = (Group) z.d_2.C(2131296723, view);
        if (btnNext != null) {
            id = 2131296840;
            ImageView imgIcon = (ImageView) z.d_2.C(2131296840, view);
            if (imgIcon != null) {
                id = 2131297196;
                SwitchCompat scSwitch = (SwitchCompat) z.d_2.C(2131297196, view);
                if (scSwitch != null) {
                    id = 2131297584;
                    TextView tvMore = (TextView) z.d_2.C(2131297584, view);
                    if (tvMore != null) {
                        id = 2131297648;
                        TextView tvTitle = (TextView) z.d_2.C(2131297648, view);
                        if (tvTitle != null) {
                            LinearLayout rootView = (LinearLayout) view;
                            BatteryCardBinding batteryCardBinding = new BatteryCardBinding(rootView, btnNext, imgIcon, scSwitch, tvMore, tvTitle, 6);
                            return new IconTextItemHolderAlt(rootView, batteryCardBinding);
                        }
                    }
                }
            }
        }
        // id always holds the id of the first lookup that returned null, so the message names the
        // view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object o) {
        IconTextItemHolderAlt holder = (IconTextItemHolderAlt) viewHolder;
        SettingItem item = (SettingItem) o;
        // The position is read once per bind and carried into the switch listener.
        int position = holder.getAbsoluteAdapterPosition();
        kotlin.jvm.functions.Function2 checkStateChanged = this.onCheckStateChanged;
        // item.titleTextColor must be accepted by Color.parseColor, e.g. "#FF0000" or "#80FF0000"; any
        // other string throws IllegalArgumentException.
        BatteryCardBinding binding = holder.binding;
        ((TextView) binding.tvTitle).setTextColor(Color.parseColor(item.titleTextColor));
        ((TextView) binding.tvTitle).setText(holder.itemView.getContext().getString(item.strResId));
        ((TextView) binding.tvMore).setText(item.moreText);
        ImageView imgIcon = (ImageView) binding.imgIcon;
        int iconRes = item.leftIcon;
        int iconVisibility;
        // iconRes 0 means no icon. INVISIBLE rather than GONE keeps the icon's space in the
        // layout.
        if (iconRes == 0) {
            iconVisibility = View.INVISIBLE;
        } else {
            imgIcon.setImageResource(iconRes);
            iconVisibility = View.VISIBLE;
        }
        imgIcon.setVisibility(iconVisibility);
        Group groupText = (Group) binding.groupText;
        // type 1 shows the text group and 2 shows the switch; any other value hides both.
        groupText.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        SwitchCompat scSwitch = (SwitchCompat) binding.scSwitch;
        scSwitch.setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        if (item.type == 2) {
            scSwitch.setThumbTintList(null);
            scSwitch.setTrackTintList(null);
            // The old listener is removed before setChecked so that restoring item.selected on a
            // recycled row does not fire the previous row's callback.
            scSwitch.setOnCheckedChangeListener(null);
            scSwitch.setChecked(item.selected);
            scSwitch.setOnCheckedChangeListener(new CheckedChangeListener(item, checkStateChanged, position, 1));
        }
        // This runs after the type checks, so hideSwitch alone decides the switch's final
        // visibility.
        scSwitch.setVisibility(item.hideSwitch ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, holder, 10));
    }
}
