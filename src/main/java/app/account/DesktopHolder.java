package app.account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the desktop settings card (see DesktopSettingsDelegate): its tappable rows, the
 * lock-desktop help button and the two switches.
 */
public final class DesktopHolder extends RecyclerView.ViewHolder {
    /**
     * Set to 0, as in the other holders in this package.
     */
    public static final int viewType = 0;
    public final View defaultDesktopRow;
    public final View permissionKeepRow;
    public final View desktopDockRow;
    public final View desktopCustomRow;
    public final View lockDesktopHelpButton;
    public final View lockDesktopRow;
    public final SwitchCompat alwaysFullScreenSwitch;
    public final SwitchCompat lockDesktopSwitch;

    public DesktopHolder(@NonNull LinearLayout root, @NonNull View defaultDesktopRow,
            @NonNull View permissionKeepRow, @NonNull View desktopDockRow,
            @NonNull View desktopCustomRow, @NonNull View lockDesktopHelpButton,
            @NonNull View lockDesktopRow, @NonNull SwitchCompat alwaysFullScreenSwitch,
            @NonNull SwitchCompat lockDesktopSwitch) {
        super(root);
        this.defaultDesktopRow = defaultDesktopRow;
        this.permissionKeepRow = permissionKeepRow;
        this.desktopDockRow = desktopDockRow;
        this.desktopCustomRow = desktopCustomRow;
        this.lockDesktopHelpButton = lockDesktopHelpButton;
        this.lockDesktopRow = lockDesktopRow;
        this.alwaysFullScreenSwitch = alwaysFullScreenSwitch;
        this.lockDesktopSwitch = lockDesktopSwitch;
    }
}
