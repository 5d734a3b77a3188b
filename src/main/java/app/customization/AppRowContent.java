package app.customization;

import app.preview.DrawCardHelper;
import app.profile.model.UserProfile;

/**
 * Holds the arguments of drawAppRow, including both offsets, so the row call can be repeated with
 * identical inputs.
 */
public final class AppRowContent extends C7.k_2 implements B7.e_2 {
    public final UserProfile app;
    public final boolean selected;
    public final float startOffset;
    public final float endOffset;
    public final y0.p_2 modifier;
    public final int changed;

    public AppRowContent(UserProfile userProfile, boolean selected, float startOffset, float endOffset, y0.p_2 modifier, int changed) {
        super(2);
        this.app = userProfile;
        this.selected = selected;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        // The lowest bit of changed is always set before the flags are passed back.
        DrawCardHelper.drawAppRow(this.app, this.selected, this.startOffset, this.endOffset, this.modifier, composer, com.bumptech.glide.d_2.X(this.changed | 1));
        return o7.o_2.a;
    }
}
