package app.settings2;

import android.os.Bundle;
import android.util.Patterns;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.shortcut.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

/**
 * Settings screen for forwarding received SMS by e-mail: an on/off switch and the list of target
 * addresses (stored comma-joined in AppSettings), each shown as a chip that removes it on tap.
 */
public final class SmsForwardSettingPage extends AppCompatActivity {
    /** Number of pages created so far in this process; each page takes the next value. */
    public static int instanceId;

    private LinearLayout chipContainer;

    /** Splits the stored comma-joined list into its trimmed, non-empty entries. */
    public static List<String> parseNumbers(String joined) {
        List<String> result = new ArrayList<>();
        if (joined == null) {
            return result;
        }
        for (String part : joined.split(",")) {
            String entry = part.trim();
            if (!entry.isEmpty()) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceId++;
        setTitle("短信转发");
        AppSettings settings = AppContactRepository.getSettings();
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        Switch enabled = new Switch(this);
        enabled.setText("转发短信到邮箱");
        enabled.setTextSize(20);
        enabled.setChecked(settings.prefs.getBoolean("sms_forward_enabled", false));
        enabled.setOnCheckedChangeListener((button, checked) ->
                AppContactRepository.getSettings().setSmsForwardEnabled(checked));
        root.addView(enabled);

        EditText input = new EditText(this);
        input.setHint("输入邮箱地址");
        input.setTextSize(20);
        input.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        root.addView(input);

        Button add = new Button(this);
        add.setText("添加");
        add.setTextSize(20);
        add.setOnClickListener(v -> {
            String email = input.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> emails = parseNumbers(AppContactRepository.getSettings().getSmsForwardEmail());
            for (String entry : emails) {
                if (StringUtils.isSameText(entry, email)) {
                    Toast.makeText(this, "该邮箱已添加", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            emails.add(email);
            AppContactRepository.getSettings().setSmsForwardEmail(String.join(",", emails));
            input.setText("");
            rebuildNumberChips();
        });
        root.addView(add);

        TextView hint = new TextView(this);
        hint.setText("点击邮箱可将其删除");
        hint.setPadding(0, pad, 0, pad / 2);
        root.addView(hint);

        chipContainer = new LinearLayout(this);
        chipContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(chipContainer);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
        rebuildNumberChips();
    }

    /** Recreates one chip per stored address; tapping a chip removes that address. */
    public final void rebuildNumberChips() {
        chipContainer.removeAllViews();
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (String email : parseNumbers(AppContactRepository.getSettings().getSmsForwardEmail())) {
            TextView chip = new TextView(this);
            chip.setText(email + "  ✕");
            chip.setTextSize(20);
            chip.setPadding(pad, pad, pad, pad);
            chip.setOnClickListener(new ItemClickListener(this, 8, email));
            chipContainer.addView(chip);
        }
    }
}
