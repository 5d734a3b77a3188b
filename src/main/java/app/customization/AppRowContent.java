/*
 * Captures the arguments of one DrawCardHelper.drawAppRow call so Compose can repeat the call with
 * a Composer. The second invoke argument is unused and Unit is returned.
 */
package app.customization;

import app.preview.DrawCardHelper;
import app.profile.model.UserProfile;

public final class AppRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final UserProfile app;
    public final boolean selected;
    public final float startOffset;
    public final float endOffset;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public AppRowContent(UserProfile userProfile, boolean selected, float startOffset, float endOffset, androidx.compose.ui.Modifier modifier, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR-ing 1 into changed before updateChangedFlags forces drawAppRow to run its body on
        // this replay instead of skipping on unchanged inputs.
        DrawCardHelper.drawAppRow(this.app, this.selected, this.startOffset, this.endOffset, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
