package app.account.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import y2.a_2;

/**
 * Views of a home action card (shortcut / media card): the card, the play badge, media cover and
 * shortcut icon, the icon group, two badge texts and the title.
 */
public final class AppCardBinding implements a_2 {
    @NonNull
    public final CardView root;
    @NonNull
    public final CardView cardVipBg;
    @NonNull
    public final ImageView ivPlayBadge;
    @NonNull
    public final ImageView ivMediaCover;
    @NonNull
    public final ImageView ivShortCut;
    @NonNull
    public final LinearLayout iconGroup;
    @NonNull
    public final TextView tvBadgeA;
    @NonNull
    public final TextView tvBadgeB;
    @NonNull
    public final TextView tvTitle;

    public AppCardBinding(@NonNull CardView root, @NonNull CardView cardVipBg, @NonNull ImageView ivPlayBadge,
            @NonNull ImageView ivMediaCover, @NonNull ImageView ivShortCut, @NonNull LinearLayout iconGroup,
            @NonNull TextView tvBadgeA, @NonNull TextView tvBadgeB, @NonNull TextView tvTitle) {
        this.root = root;
        this.cardVipBg = cardVipBg;
        this.ivPlayBadge = ivPlayBadge;
        this.ivMediaCover = ivMediaCover;
        this.ivShortCut = ivShortCut;
        this.iconGroup = iconGroup;
        this.tvBadgeA = tvBadgeA;
        this.tvBadgeB = tvBadgeB;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
