package app.account.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * Views of the time card panel in the card action sheet (layout include_time_widget_panel):
 * clock styles, background colours and photo, text colours and size, and three option switches.
 */
public final class TimeWidgetPanelBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ComposeView clockStyleGroup;
    @NonNull
    public final TextView clockStyleWidthHint;
    @NonNull
    public final RecyclerView rvTimeBgColors;
    @NonNull
    public final TextView btnTimeBgPhoto;
    @NonNull
    public final TextView btnTimeBgPhotoClear;
    @NonNull
    public final RecyclerView rvTextColors;
    @NonNull
    public final TextView tvTextSize;
    @NonNull
    public final AppCompatSeekBar sbTextSize;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final SwitchCompat thirdSwitch;

    private TimeWidgetPanelBinding(View root) {
        this.root = (LinearLayout) root;
        this.clockStyleGroup = find(root, R.id.clock_style_group);
        this.clockStyleWidthHint = find(root, R.id.clock_style_width_hint);
        this.rvTimeBgColors = find(root, R.id.rv_time_bg_colors);
        this.btnTimeBgPhoto = find(root, R.id.btn_time_bg_photo);
        this.btnTimeBgPhotoClear = find(root, R.id.btn_time_bg_photo_clear);
        this.rvTextColors = find(root, R.id.rv_text_colors);
        this.tvTextSize = find(root, R.id.tv_text_size);
        this.sbTextSize = find(root, R.id.sb_text_size);
        this.firstSwitch = find(root, R.id.first_switch);
        this.secondSwitch = find(root, R.id.second_switch);
        this.thirdSwitch = find(root, R.id.third_switch);
    }

    /** Binds an already inflated include_time_widget_panel view; throws if a view is missing. */
    @NonNull
    public static TimeWidgetPanelBinding bind(@NonNull View rootView) {
        return new TimeWidgetPanelBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
