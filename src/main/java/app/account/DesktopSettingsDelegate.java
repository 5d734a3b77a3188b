package app.account;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

import app.common.adapter.ItemDelegate;
import app.contact.sheet.CallbackClickListener;
import app.customization.SettingMenuAction;
import app.customization.SettingToggleAction;
import app.data.AppContactRepository;
import app.data.AppSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Delegate for the desktop settings card (item type 31, tag "desktop_grid_cards"): default
 * desktop, the always-full-screen and lock-desktop switches (with a help button), permission
 * keep-alive, dock bar and desktop customisation rows. The switches show the stored settings on
 * every bind and hand changes to their handlers with a revert action.
 */
public final class DesktopSettingsDelegate extends ItemDelegate {
    @NonNull
    public final Function0 onDefaultDesktopClick;
    @NonNull
    public final Function2 onAlwaysFullScreenChanged;
    @NonNull
    public final Function2 onLockDesktopChanged;
    @NonNull
    public final Function0 onPermissionKeepClick;
    @NonNull
    public final Function0 onDesktopDockClick;
    @NonNull
    public final Function0 onDesktopCustomClick;
    @NonNull
    public final Function0 onLockDesktopHelpClick;

    public DesktopSettingsDelegate(
            @NonNull SettingMenuAction onDefaultDesktopClick,
            @NonNull SettingToggleAction onAlwaysFullScreenChanged,
            @NonNull SettingToggleAction onLockDesktopChanged,
            @NonNull SettingMenuAction onPermissionKeepClick,
            @NonNull SettingMenuAction onLockDesktopHelpClick,
            @NonNull SettingMenuAction onDesktopDockClick,
            @NonNull SettingMenuAction onDesktopCustomClick) {
        this.onDefaultDesktopClick = onDefaultDesktopClick;
        this.onAlwaysFullScreenChanged = onAlwaysFullScreenChanged;
        this.onLockDesktopChanged = onLockDesktopChanged;
        this.onPermissionKeepClick = onPermissionKeepClick;
        this.onDesktopDockClick = onDesktopDockClick;
        this.onDesktopCustomClick = onDesktopCustomClick;
        this.onLockDesktopHelpClick = onLockDesktopHelpClick;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout defaultDesktopRow = addRow(root, "设为默认桌面");
        LinearLayout fullScreenRow = addRow(root, "始终全屏显示");
        SwitchCompat fullScreenSwitch = plainSwitch(context);
        fullScreenRow.addView(fullScreenSwitch);
        LinearLayout lockRow = addRow(root, "锁定桌面");
        TextView lockHelp = new TextView(context);
        lockHelp.setText("？");
        lockHelp.setTextSize(20);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        lockHelp.setPadding(pad, 0, pad, 0);
        lockRow.addView(lockHelp);
        SwitchCompat lockSwitch = plainSwitch(context);
        lockRow.addView(lockSwitch);
        LinearLayout permissionKeepRow = addRow(root, "权限保活");
        LinearLayout dockRow = addRow(root, "底部快捷栏");
        LinearLayout customRow = addRow(root, "桌面自定义");
        return new DesktopHolder(root, defaultDesktopRow, permissionKeepRow, dockRow, customRow,
                lockHelp, lockRow, fullScreenSwitch, lockSwitch);
    }

    @Override
    public final void bind(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        DesktopHolder holder = (DesktopHolder) viewHolder;
        // Read on every bind, so a rebind shows the values stored now.
        AppSettings settings = AppContactRepository.getSettings();
        holder.defaultDesktopRow.setOnClickListener(new CallbackClickListener(onDefaultDesktopClick, 16));
        holder.permissionKeepRow.setOnClickListener(new CallbackClickListener(onPermissionKeepClick, 17));
        holder.desktopDockRow.setOnClickListener(new CallbackClickListener(onDesktopDockClick, 18));
        holder.desktopCustomRow.setOnClickListener(new CallbackClickListener(onDesktopCustomClick, 19));
        holder.lockDesktopHelpButton.setOnClickListener(new CallbackClickListener(onLockDesktopHelpClick, 20));
        SwitchRowHolder.bindSwitch(holder.alwaysFullScreenSwitch, onAlwaysFullScreenChanged, settings.isValneVan());
        SwitchRowHolder.bindSwitch(holder.lockDesktopSwitch, onLockDesktopChanged, settings.isLockScreen());
    }

    /** As the layouts' PlainSwitch style: bind clears the tint, so the switch brings its own thumb and track. */
    private static SwitchCompat plainSwitch(Context context) {
        SwitchCompat toggle = new SwitchCompat(context);
        toggle.setThumbResource(R.drawable.switch_thumb);
        toggle.setTrackResource(R.drawable.switch_track);
        return toggle;
    }

    private static LinearLayout addRow(LinearLayout root, String title) {
        Context context = root.getContext();
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(20);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
