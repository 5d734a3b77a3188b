package app.account.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ant.helper.launcher.R;
import y2.a_2;

/**
 * The text input dialog's views: title, one edit field, cancel and confirm buttons.
 */
public final class TextInputBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final EditText input;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    private TextInputBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull EditText input, @NonNull Button cancelButton, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.title = title;
        this.input = input;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
        Context c = inflater.getContext();
        LinearLayout root = FormViews.column(c);
        TextView title = FormViews.text(c, "", false);
        EditText input = FormViews.edit(c, "", false);
        Button cancelButton = FormViews.button(c, c.getString(R.string.cancel));
        Button confirmButton = FormViews.button(c, c.getString(android.R.string.ok));
        FormViews.add(root, title, input, FormViews.row(c, cancelButton, confirmButton));
        return new TextInputBinding(root, title, input, cancelButton, confirmButton);
    }
}
