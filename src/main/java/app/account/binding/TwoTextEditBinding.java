/*
 * Keeps a LinearLayout root, two TextViews and an EditText in final fields assigned by the
 * constructor; getRoot returns the root.
 */
package app.account.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import y2.a_2;

public final class TwoTextEditBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final EditText editText;

    /**
     * titleText and subtitleText share a type, so only their position in the call tells them
     * apart; each argument is stored unchecked.
     */
    public TwoTextEditBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull EditText editText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.editText = editText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
