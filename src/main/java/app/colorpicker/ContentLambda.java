package app.colorpicker;

import C7.k_2;

import androidx.compose.runtime.Composer;

import o7.o_2;

/**
 * Composable content. Any kind other than 0 wraps kind 0 in the Material theme. Kind 0 draws the
 * clock style picker.
 */
public final class ContentLambda extends k_2 implements B7.e_2 {
    public final int kind;
    public final HomeCardActionSheet owner;

    public ContentLambda(HomeCardActionSheet homeCardActionSheet, int kind) {
        super(2);
        this.kind = kind;
        this.owner = homeCardActionSheet;
    }

    public final void renderContent(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        HomeCardActionSheet owner = this.owner;
        switch (this.kind) {
            case 0:
                // The clock style picker (ClockStyleContent.kt): remembered selection seeded from
                // appConfig, taps through ActionDispatcher kind 3.
                ClockStyleContentKt.ClockStylePickerContent(owner, composer, 0);
                break;
            default:
                // Kind 0 wrapped in the Material theme.
                ClockStyleContentKt.ClockStyleThemedContent(owner, composer, 0);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed-flags int passed to renderContent. The first must be
        // the composer.
        Number number = (Number) obj2;
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, number.intValue());
                break;
            default:
                renderContent((Composer) obj, number.intValue());
                break;
        }
        return o_2.a;
    }
}
