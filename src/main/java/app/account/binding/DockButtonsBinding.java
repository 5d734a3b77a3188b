package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.ant.helper.launcher.common.widget.DockAppIconView;
import com.google.android.material.button.MaterialButton;

import y2.a_2;

/**
 * Views of a dock editor: five buttons, two rows, a dock icon and two texts (BindingFactory kind 20).
 */
public final class DockButtonsBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final MaterialButton button4;
    @NonNull
    public final MaterialButton button5;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final DockAppIconView dockIcon;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    public DockButtonsBinding(@NonNull LinearLayout root, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull MaterialButton button4, @NonNull MaterialButton button5, @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull DockAppIconView dockIcon, @NonNull TextView text1, @NonNull TextView text2) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.row1 = row1;
        this.row2 = row2;
        this.dockIcon = dockIcon;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
