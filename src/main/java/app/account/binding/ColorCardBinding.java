package app.account.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds a colour card's views: the card (also the root), an icon, and the colour's name and hex
 * texts. All fields are final.
 */
public final class ColorCardBinding {

    @NonNull
    private final CardView root;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView hexText;

    /** The layout number only tells the call sites apart (0 with the icon shown, 1 without). */
    public ColorCardBinding(@NonNull CardView root, @NonNull CardView card, @NonNull ImageView icon,
            @NonNull TextView nameText, @NonNull TextView hexText, int layout) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.nameText = nameText;
        this.hexText = hexText;
    }
}
