package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ant.helper.launcher.common.widget.RoundImageView;

import y2.a_2;

/**
 * Views of a grid of text items with a row, a round image and a trailing text (BindingFactory kind 8).
 */
public final class GridItemsBinding implements a_2 {

    @NonNull
    public final ConstraintLayout root;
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
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TextView trailingText;

    public GridItemsBinding(@NonNull ConstraintLayout root, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9, @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text14, @NonNull LinearLayout row, @NonNull RoundImageView roundImage, @NonNull TextView trailingText) {
        this.root = root;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.row = row;
        this.roundImage = roundImage;
        this.trailingText = trailingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
