package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.flexbox.FlexboxLayout;

import y2.a_2;

/**
 * Views of a tag list: a text, a flexbox of tags, a switch and a second text (BindingFactory kind 18).
 */
public final class FlexTagsBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text1;
    @NonNull
    public final FlexboxLayout flexbox;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final TextView text2;

    public FlexTagsBinding(@NonNull LinearLayout root, @NonNull TextView text1, @NonNull FlexboxLayout flexbox, @NonNull SwitchCompat switchView, @NonNull TextView text2) {
        this.root = root;
        this.text1 = text1;
        this.flexbox = flexbox;
        this.switchView = switchView;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
