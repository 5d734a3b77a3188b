package app.account.binding;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Builds in code the views of the dialog bindings whose layouts are not in the resources: a
 * padded vertical column of rows, edit fields, error lines, buttons and icons.
 */
public final class FormViews {

    private FormViews() {
    }

    /** Pixels for dp on this context's display. */
    public static int dp(@NonNull Context context, float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A vertical column, 16 dp padding, matching the parent's width. */
    @NonNull
    public static LinearLayout column(@NonNull Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** A horizontal row holding views; the first one takes the remaining width. */
    @NonNull
    public static LinearLayout row(@NonNull Context context, @NonNull View... children) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < children.length; i++) {
            LinearLayout.LayoutParams params = i == 0
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.addView(children[i], params);
        }
        return row;
    }

    /** A single-line edit field with a hint; password fields hide their text. */
    @NonNull
    public static EditText edit(@NonNull Context context, @NonNull CharSequence hint, boolean password) {
        EditText edit = new EditText(context);
        edit.setSingleLine(true);
        edit.setHint(hint);
        edit.setInputType(password
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        return edit;
    }

    /** A text line; error lines are red and start hidden. */
    @NonNull
    public static TextView text(@NonNull Context context, @NonNull CharSequence text, boolean error) {
        TextView view = new TextView(context);
        view.setText(text);
        if (error) {
            view.setTextColor(0xFFE53935);
            view.setVisibility(View.GONE);
        }
        return view;
    }

    /** A button with this label. */
    @NonNull
    public static Button button(@NonNull Context context, @NonNull CharSequence text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }

    /** A 40 dp clickable icon showing this drawable. */
    @NonNull
    public static ImageView icon(@NonNull Context context, int drawableRes) {
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        int size = dp(context, 40);
        int padding = dp(context, 8);
        image.setPadding(padding, padding, padding, padding);
        image.setMinimumWidth(size);
        image.setMinimumHeight(size);
        image.setClickable(true);
        return image;
    }

    /** Adds views to parent in order, each full width. */
    public static void add(@NonNull LinearLayout parent, @NonNull View... children) {
        for (View child : children) {
            parent.addView(child, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
