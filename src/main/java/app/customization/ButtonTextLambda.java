/*
 * Provides the contents of seven Compose buttons, chosen by $id from 0 to 6, with one static
 * instance per id. z unboxes its three arguments and calls a, then returns the kotlin.Unit held in
 * o7.o_2.a. a first passes the row scope to u2.b_2.j with a string naming the receiver. It then
 * calls app.ui.coroutines.O0_2.b with the button's text, or calls skipToGroupEnd when the composer
 * can skip. Ids 0 to 3 use fixed Chinese strings, and ids 4 to 6 read string resources by id.
 */
package app.customization;

public final class ButtonTextLambda extends C7.k_2 implements B7.f_2 {
    public static final ButtonTextLambda doneText = new ButtonTextLambda(0);
    public static final ButtonTextLambda reloadPreviewText = new ButtonTextLambda(1);
    public static final ButtonTextLambda restoreThemeText = new ButtonTextLambda(2);
    public static final ButtonTextLambda removeText = new ButtonTextLambda(3);
    public static final ButtonTextLambda resourceText = new ButtonTextLambda(4);
    public static final ButtonTextLambda resourceText16Sp = new ButtonTextLambda(5);
    public static final ButtonTextLambda outlinedResourceText = new ButtonTextLambda(6);
    /**
     * Set by the static instance. Ids 0 to 5 each have their own branch, and any other value (here
     * only 6) takes the default branch, which names the receiver $this$OutlinedButton.
     */
    public final int $id;

    public ButtonTextLambda(int id) {
        // Passes 3 to C7.k_2, the number of arguments z unboxes.
        super(3);
        this.$id = id;
    }

    public final void a(androidx.compose.foundation.layout.RowScope rowScope, androidx.compose.runtime.Composer $composer, int changed) {
        switch (this.$id) {
            case 0:
                u2.b_2.j(rowScope, "$this$TextButton");
                // Draws unless the composer can skip. With changed = 16 and getSkipping() true, 16
                // & 81 is 16 and skipToGroupEnd runs. With changed = 17, 17 & 81 is 17, so O0_2.b
                // is called again.
                if ((changed & 81) != 16 || !$composer.getSkipping()) {
                    // Id 0 shows 完成 (Done) and is the only branch here that passes a FontWeight,
                    // medium, in the sixth argument.
                    app.ui.coroutines.O0_2.b("完成", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 196614, 0, 65502);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            case 1:
                u2.b_2.j(rowScope, "$this$TextButton");
                if ((changed & 81) != 16 || !$composer.getSkipping()) {
                    // Id 1 shows 重新加载预览 (Reload preview), with zeros and nulls in every other
                    // optional slot.
                    app.ui.coroutines.O0_2.b("重新加载预览", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65534);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            case 2:
                u2.b_2.j(rowScope, "$this$TextButton");
                if ((changed & 81) != 16 || !$composer.getSkipping()) {
                    // Id 2 shows 恢复上一次主题 (Restore the previous theme) and passes w3.k_2.H(13) in
                    // the fourth slot. Ids 3, 5 and 6 use that slot with 14, 16 and 14.
                    app.ui.coroutines.O0_2.b("恢复上一次主题", null, 0L, w3.k_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 3078, 0, 65526);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            case 3:
                u2.b_2.j(rowScope, "$this$TextButton");
                if ((changed & 81) != 16 || !$composer.getSkipping()) {
                    app.ui.coroutines.O0_2.b("移除", null, 0L, w3.k_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 3078, 0, 65526);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            case 4:
                u2.b_2.j(rowScope, "$this$TextButton");
                if ((changed & 81) != 16 || !$composer.getSkipping()) {
                    // Ids 4 to 6 read their text with stringResource during composition, so the
                    // label follows the app's current resources and locale instead of a fixed
                    // literal.
                    app.ui.coroutines.O0_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951917, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            case 5:
                u2.b_2.j(rowScope, "$this$TextButton");
                if ((changed & 81) != 16 || !$composer.getSkipping()) {
                    app.ui.coroutines.O0_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951921, $composer, 0), null, 0L, w3.k_2.H(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 3072, 0, 65526);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            default:
                // The default branch serves id 6, and the string passed to u2.b_2.j names an
                // OutlinedButton receiver instead of a TextButton.
                u2.b_2.j(rowScope, "$this$OutlinedButton");
                if ((changed & 81) != 16 || !$composer.getSkipping()) {
                    app.ui.coroutines.O0_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951982, $composer, 0), null, 0L, w3.k_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 3072, 0, 65526);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
        }
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        // The kotlin.Unit that z returns for every id.
        kotlin.Unit unit = o7.o_2.a;
        switch (this.$id) {
            case 0:
                // All seven branches make the same call. The casts throw ClassCastException unless
                // the arguments are a RowScope, a Composer and a Number, in that order.
                a((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                a((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                a((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 3:
                a((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                a((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 5:
                a((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                a((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
