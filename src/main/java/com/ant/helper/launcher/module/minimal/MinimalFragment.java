package com.ant.helper.launcher.module.minimal;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.contact.sheet.ItemLongClickListener;
import app.ui.dialog.ButtonClickListener;
import app.ui.dialog.OptionPickerSheet;

import com.ant.helper.launcher.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.profile.model.UserProfile;

import androidx.recyclerview.widget.A0_2;

import minimal.ActionClickListener;
import minimal.ContactLookupAction;
import minimal.CallNumberInput;
import minimal.MinimalDialpadAction;
import minimal.ShortcutAppPicker;
import settings.SettingsStore;

/**
 * The minimal home page: time, date and battery (a click copies each), six shortcut slots (1 to 6,
 * stored under "minimal_page_app_&lt;slot&gt;": an app as "package/activity", a contact as
 * "contact:&lt;id&gt;:&lt;name&gt;"; the contact pick returns to the Launcher under request code
 * slot + 1001), the dialled number with delete and call, a dial pad, and the recent-calls button.
 */
public class MinimalFragment extends Fragment {
    /** Number of shortcut slots on the page. */
    public static final int SLOT_COUNT = 6;
    private static final String[] DIAL_KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    /** The number dialled so far; the dial-pad actions read and write it. */
    public String callNumber = "";
    private Views binding;
    private ActivityResultLauncher<String> callPermissionLauncher;
    private ActivityResultLauncher<String> callLogPermissionLauncher;

    /** The page's views; null-checked by callers because the page may not be created yet. */
    public static final class Views {
        public TextView callNumberView;
        public View emptyNumberView;
        public View numberActionView;
        TextView timeView;
        TextView dateView;
        TextView batteryView;
        LinearLayout shortcutsView;
    }

    public final Views getBinding() {
        if (binding == null) {
            binding = new Views();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> new MinimalDialpadAction(this, granted ? 1 : 0).invoke());
        callLogPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> new MinimalDialpadAction(this, granted ? 2 : 0).invoke());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_minimal, container, false);
        Views views = getBinding();
        views.callNumberView = root.findViewById(R.id.tv_call_number);
        views.emptyNumberView = root.findViewById(R.id.tv_empty_number);
        views.numberActionView = root.findViewById(R.id.ll_number_action);
        views.timeView = root.findViewById(R.id.tv_time);
        views.dateView = root.findViewById(R.id.tv_date);
        views.batteryView = root.findViewById(R.id.tv_battery);
        views.shortcutsView = root.findViewById(R.id.ll_shortcuts);
        views.dateView.setOnClickListener(new ActionClickListener(this, 0));
        root.findViewById(R.id.btn_delete_digit).setOnClickListener(new ActionClickListener(this, 1));
        views.timeView.setOnClickListener(new ActionClickListener(this, 2));
        views.batteryView.setOnClickListener(new ActionClickListener(this, 3));
        root.findViewById(R.id.btn_start_call).setOnClickListener(new ActionClickListener(this, 4));
        root.findViewById(R.id.btn_recent_contacts).setOnClickListener(new ActionClickListener(this, 5));
        GridLayout dialPad = root.findViewById(R.id.gl_dial_pad);
        for (String key : DIAL_KEYS) {
            TextView keyView = new TextView(inflater.getContext());
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            keyView.setOnClickListener(v -> new CallNumberInput(this, 1).invoke(v));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = dp(64);
            dialPad.addView(keyView, params);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatus();
        setAppConf();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void refreshStatus() {
        Views views = getBinding();
        if (views.timeView == null) {
            return;
        }
        Date now = new Date();
        views.timeView.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(now));
        views.dateView.setText(new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(now));
        Intent battery = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        views.batteryView.setText(level >= 0 && scale > 0 ? "电量 " + (level * 100 / scale) + "%" : "");
    }

    /** Reloads the shortcut slots from the settings. */
    public final void setAppConf() {
        Views views = getBinding();
        if (views.shortcutsView == null) {
            return;
        }
        Context context = requireContext();
        PackageManager pm = context.getPackageManager();
        views.shortcutsView.removeAllViews();
        for (int slot = 1; slot <= SLOT_COUNT; slot++) {
            String stored = SettingsStore.getSettings().prefs.getString("minimal_page_app_" + slot, null);
            LinearLayout slotView = new LinearLayout(context);
            slotView.setOrientation(LinearLayout.VERTICAL);
            slotView.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            Runnable launch = null;
            ComponentName component = stored == null ? null : ComponentName.unflattenFromString(stored);
            if (stored != null && stored.startsWith("contact:")) {
                // A contact: a tap looks it up and calls it (ContactLookupAction 0).
                String[] parts = stored.split(":", 3);
                long contactId = Long.parseLong(parts[1]);
                icon.setImageResource(R.drawable.ic_default_avatar);
                label.setText(parts[2]);
                launch = () -> new ContactLookupAction(this, contactId).invoke();
            } else if (component != null) {
                try {
                    ActivityInfo info = pm.getActivityInfo(component, 0);
                    icon.setImageDrawable(info.loadIcon(pm));
                    label.setText(info.loadLabel(pm));
                    ComponentName target = component;
                    launch = () -> {
                        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                                .setComponent(target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    };
                } catch (PackageManager.NameNotFoundException e) {
                    // The app is gone: the slot shows as empty.
                }
            }
            if (launch == null) {
                icon.setImageResource(android.R.drawable.ic_input_add);
                label.setText("添加");
            }
            int pickSlot = slot;
            Runnable pick = () -> showSlotPicker(pickSlot);
            slotView.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
            slotView.addView(label);
            slotView.setOnClickListener(new ButtonClickListener(this, launch, slot, 1));
            slotView.setOnLongClickListener(new ItemLongClickListener(this, 1, pick));
            views.shortcutsView.addView(slotView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** The contact picked for a slot in the contact manager (the Launcher hands it on). */
    public final void setSlotContact(int slot, long contactId) {
        Context context = requireContext().getApplicationContext();
        View slots = getBinding().shortcutsView;
        new Thread(() -> {
            UserProfile contact = A0_2.U(context).findById(contactId);
            if (contact == null) {
                return;
            }
            SettingsStore.getSettings().prefs.edit()
                    .putString("minimal_page_app_" + slot, "contact:" + contactId + ":" + contact.realName).apply();
            if (slots != null) {
                slots.post(this::setAppConf);
            }
        }, "minimal-slot").start();
    }

    private void showSlotPicker(int slot) {
        new OptionPickerSheet(requireContext(), "设置快捷方式", Arrays.asList("选择应用", "选择联系人"),
                new ShortcutAppPicker(this, slot)).show();
    }

    private void updateNumberViews() {
        Views views = getBinding();
        if (views.callNumberView != null) {
            views.callNumberView.setText(callNumber);
        }
        if (views.emptyNumberView != null) {
            views.emptyNumberView.setVisibility(TextUtils.isEmpty(callNumber.trim()) ? View.VISIBLE : View.GONE);
        }
        if (views.numberActionView != null) {
            views.numberActionView.setVisibility(TextUtils.isEmpty(callNumber.trim()) ? View.GONE : View.VISIBLE);
        }
    }

    private void copyText(TextView view) {
        CharSequence text = view == null ? null : view.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("minimal", text));
        Toast.makeText(requireContext(), "已复制：" + text, Toast.LENGTH_SHORT).show();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Slot click: runs the slot's launch action, or asks what to put in an empty slot. */
    public static void onAppClick(int slot, MinimalFragment fragment, Runnable launch, View view) {
        if (launch != null) {
            launch.run();
        } else {
            fragment.showSlotPicker(slot);
        }
    }

    /** Slot long click: runs the slot's picker action; the press is consumed. */
    public static boolean handleAppLongClick(MinimalFragment fragment, Runnable pick, View view) {
        if (pick != null) {
            pick.run();
        }
        return true;
    }

    public static void onCopyDateClick$lambda$33(MinimalFragment fragment, View view) {
        fragment.copyText(fragment.getBinding().dateView);
    }

    public static void onCopyTimeClick$lambda$34(MinimalFragment fragment, View view) {
        fragment.copyText(fragment.getBinding().timeView);
    }

    public static void onCopyBatteryClick$lambda$35(MinimalFragment fragment, View view) {
        fragment.copyText(fragment.getBinding().batteryView);
    }

    /** Dials the number once CALL_PHONE is granted (MinimalDialpadAction 1; 0 on denial). */
    public static void onStartCallClick$lambda$139(MinimalFragment fragment, View view) {
        if (TextUtils.isEmpty(fragment.callNumber.trim())) {
            return;
        }
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            new MinimalDialpadAction(fragment, 1).invoke();
        } else {
            fragment.callPermissionLauncher.launch(Manifest.permission.CALL_PHONE);
        }
    }

    /** Opens the recent calls once READ_CALL_LOG is granted (MinimalDialpadAction 2; 0 on denial). */
    public static void onRequestContactsClick$lambda$141(MinimalFragment fragment, View view) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_CALL_LOG)
                == PackageManager.PERMISSION_GRANTED) {
            new MinimalDialpadAction(fragment, 2).invoke();
        } else {
            fragment.callLogPermissionLauncher.launch(Manifest.permission.READ_CALL_LOG);
        }
    }

    public static void onDeleteDigitClick$lambda$142(MinimalFragment fragment, View view) {
        if (!fragment.callNumber.isEmpty()) {
            fragment.callNumber = fragment.callNumber.substring(0, fragment.callNumber.length() - 1);
        }
        fragment.updateNumberViews();
    }
}
