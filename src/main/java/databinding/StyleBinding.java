package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AppPageBinding;

/**
 * Views of the app page style editor (AppPageStyleView): the tab bar, the row/column list, the
 * corner, icon size, spacing and title size seek bars with their value labels, and the title
 * switch.
 */
public final class StyleBinding {
    public final AppPageBinding tabs;
    public final RecyclerView recyclerView;
    public final AppCompatSeekBar cornerSeekBar;
    public final AppCompatSeekBar iconSizeSeekBar;
    public final AppCompatSeekBar spacingSeekBar;
    public final AppCompatSeekBar titleSizeSeekBar;
    public final SwitchCompat styleSwitch;
    public final TextView cornerValue;
    public final TextView iconSizeValue;
    public final TextView spacingValue;
    public final TextView titleSizeValue;

    public StyleBinding(AppPageBinding tabs, RecyclerView recyclerView, AppCompatSeekBar cornerSeekBar,
            AppCompatSeekBar iconSizeSeekBar, AppCompatSeekBar spacingSeekBar, AppCompatSeekBar titleSizeSeekBar,
            SwitchCompat styleSwitch, TextView cornerValue, TextView iconSizeValue, TextView spacingValue,
            TextView titleSizeValue) {
        this.tabs = tabs;
        this.recyclerView = recyclerView;
        this.cornerSeekBar = cornerSeekBar;
        this.iconSizeSeekBar = iconSizeSeekBar;
        this.spacingSeekBar = spacingSeekBar;
        this.titleSizeSeekBar = titleSizeSeekBar;
        this.styleSwitch = styleSwitch;
        this.cornerValue = cornerValue;
        this.iconSizeValue = iconSizeValue;
        this.spacingValue = spacingValue;
        this.titleSizeValue = titleSizeValue;
    }
}
