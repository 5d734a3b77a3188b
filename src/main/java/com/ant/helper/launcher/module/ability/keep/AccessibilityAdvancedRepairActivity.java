package com.ant.helper.launcher.module.ability.keep;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Guides the user through the advanced repair of the accessibility service: from a computer, grant
 * this app WRITE_SECURE_SETTINGS over adb, so it can switch its accessibility service back on
 * itself when the system turns it off. Shows whether the grant is in place.
 */
public final class AccessibilityAdvancedRepairActivity extends AppCompatActivity {
    private TextView statusView;

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, AccessibilityAdvancedRepairActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("无障碍服务高级修复");
        title.setTextSize(22);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(title);

        statusView = new TextView(this);
        statusView.setTextSize(18);
        statusView.setPadding(0, padding, 0, padding);
        content.addView(statusView);

        TextView steps = new TextView(this);
        steps.setTextSize(18);
        steps.setTextIsSelectable(true);
        steps.setText("1. 在手机的开发者选项中打开 USB 调试，并用数据线连接电脑。\n"
                + "2. 在电脑上执行：\nadb shell pm grant " + getPackageName() + " "
                + Manifest.permission.WRITE_SECURE_SETTINGS + "\n"
                + "3. 完成后，无障碍服务被系统关闭时会自动重新打开。");
        content.addView(steps);

        Button accessibilitySettings = new Button(this);
        accessibilitySettings.setText("打开无障碍设置");
        accessibilitySettings.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)));
        content.addView(accessibilitySettings);

        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        content.addView(close);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    /** The grant may have been given from the computer while this screen was in the background. */
    @Override
    protected void onResume() {
        super.onResume();
        boolean repaired = checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS)
                == PackageManager.PERMISSION_GRANTED;
        statusView.setText(repaired ? "状态：已修复" : "状态：未修复");
    }
}
