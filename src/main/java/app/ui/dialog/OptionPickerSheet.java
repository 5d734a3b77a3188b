package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet with a title and one button per option. A click on an enabled button dismisses
 * the sheet and hands the option's index to onOptionPicked (see ButtonClickListener kind 0).
 */
public final class OptionPickerSheet extends BottomSheetDialog {
    public final Function1 onOptionPicked;
    private final String title;
    private final List<String> options;

    public OptionPickerSheet(Context context, String title, List<String> options, Function1 onOptionPicked) {
        super(context);
        this.title = title;
        this.options = options;
        this.onOptionPicked = onOptionPicked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        root.addView(titleView);
        for (int i = 0; i < options.size(); i++) {
            MaterialButton button = new MaterialButton(context);
            button.setText(options.get(i));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            button.setOnClickListener(new ButtonClickListener(button, this, i, 0));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 56));
            params.topMargin = dp(context, 12);
            root.addView(button, params);
        }
        setContentView(root);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
