package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.widget.lock.RectTextView;

/**
 * Views of LockView's PIN pad: the twelve RectTextView keys in layout order and the six input
 * indicators cell1 to cell6.
 */
public final class LockViewBinding {
    @NonNull public final RectTextView key1;
    @NonNull public final RectTextView key2;
    @NonNull public final RectTextView key3;
    @NonNull public final RectTextView key4;
    @NonNull public final RectTextView key5;
    @NonNull public final RectTextView key6;
    @NonNull public final RectTextView key7;
    @NonNull public final RectTextView key8;
    @NonNull public final RectTextView key9;
    @NonNull public final RectTextView key10;
    @NonNull public final RectTextView key11;
    @NonNull public final RectTextView key12;
    @NonNull public final View cell1;
    @NonNull public final View cell2;
    @NonNull public final View cell3;
    @NonNull public final View cell4;
    @NonNull public final View cell5;
    @NonNull public final View cell6;

    public LockViewBinding(
            @NonNull RectTextView key1, @NonNull RectTextView key2, @NonNull RectTextView key3,
            @NonNull RectTextView key4, @NonNull RectTextView key5, @NonNull RectTextView key6,
            @NonNull RectTextView key7, @NonNull RectTextView key8, @NonNull RectTextView key9,
            @NonNull RectTextView key10, @NonNull RectTextView key11, @NonNull RectTextView key12,
            @NonNull View cell1, @NonNull View cell2, @NonNull View cell3,
            @NonNull View cell4, @NonNull View cell5, @NonNull View cell6) {
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
        this.cell5 = cell5;
        this.cell6 = cell6;
    }
}
