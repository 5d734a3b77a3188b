package app.account.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

/**
 * Views of a scrolling form with an image, a row, a progress bar, two switches and five texts (BindingFactory kind 14).
 */
public final class ScrollFormBinding implements a_2 {

    @NonNull
    public final ScrollView root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwitchCompat switch1;
    @NonNull
    public final SwitchCompat switch2;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;

    public ScrollFormBinding(@NonNull ScrollView root, @NonNull ImageView image, @NonNull LinearLayout row, @NonNull ProgressBar progressBar, @NonNull SwitchCompat switch1, @NonNull SwitchCompat switch2, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
        this.root = root;
        this.image = image;
        this.row = row;
        this.progressBar = progressBar;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }
}
