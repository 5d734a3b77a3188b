package app.sms.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import app.data.AppContactRepository;
import app.launcher.actions.ActionLambda;

/**
 * Settings screen for remote commands sent by WeChat/SMS: the "sms_command" switch, the state of
 * notification access (NotificationWatcher reads the WeChat messages through it) and a button that
 * opens the app's permission page (ActionLambda kind 28).
 */
public final class SmsConfigActivity extends AppCompatActivity {
    private TextView accessStatus;

    /** The activity that permission pages are started from; this screen itself. */
    public final Activity getSourceActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("微信/短信指令");
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        Switch enabled = new Switch(this);
        enabled.setText("开启微信/短信指令");
        enabled.setTextSize(20);
        enabled.setChecked(AppContactRepository.getSettings().prefs.getBoolean("sms_command", false));
        enabled.setOnCheckedChangeListener((button, checked) ->
                AppContactRepository.getSettings().setSmsCommand(checked));
        root.addView(enabled);

        accessStatus = new TextView(this);
        accessStatus.setTextSize(18);
        accessStatus.setPadding(0, pad, 0, pad / 2);
        root.addView(accessStatus);

        Button access = new Button(this);
        access.setText("开启通知使用权");
        access.setTextSize(20);
        access.setOnClickListener(v ->
                startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")));
        root.addView(access);

        Button permissions = new Button(this);
        permissions.setText("打开应用权限设置");
        permissions.setTextSize(20);
        permissions.setOnClickListener(v -> new ActionLambda(null, 28, this).invoke());
        root.addView(permissions);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notification access may have been granted in system settings meanwhile.
        boolean granted = NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
        accessStatus.setText(granted ? "通知使用权：已开启" : "通知使用权：未开启（收不到微信指令）");
    }
}
