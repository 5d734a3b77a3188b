/*
 * Captures every argument of one PermissionChecker.settingRow call. When invoked with a composer,
 * it makes that call again with the stored values, passing the first changed flags with bit 1 set
 * through com.bumptech.glide.d_2.X and the second flags unchanged.
 */
package app.customization;

import app.asset.PermissionChecker;

public final class ThemeDialogLambda extends C7.k_2 implements B7.e_2 {
    public final String themeId;
    public final boolean isSelected;
    public final String title;
    public final y0.p_2 modifier;
    public final boolean enabled;
    public final B7.e_2 onClick;
    public final B7.a_2 onDismiss;
    public final int changed;
    public final int changed1;

    public ThemeDialogLambda(String str, boolean z, String str2, y0.p_2 modifierElement, boolean z2, B7.e_2 function2, B7.a_2 function0, int i, int i2) {
        super(2);
        this.themeId = str;
        this.isSelected = z;
        this.title = str2;
        this.modifier = modifierElement;
        this.enabled = z2;
        this.onClick = function2;
        this.onDismiss = function0;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.n_2 composer = (n0.n_2) obj;
        ((Number) obj2).intValue();
        PermissionChecker.settingRow(this.themeId, this.isSelected, this.title, this.modifier, this.enabled, this.onClick, this.onDismiss, composer, com.bumptech.glide.d_2.X(this.changed | 1), this.changed1);
        return o7.o_2.a;
    }
}
