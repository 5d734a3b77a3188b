/*
 * Emits a 14-unit text label whose wording depends on changing: a change-photo label when true, a
 * choose-photo label when false.
 */
package app.customization;

public final class ChangePhotoLabel extends C7.k_2 implements B7.f_2 {
    public final boolean changing;

    public ChangePhotoLabel(boolean changing) {
        super(3);
        this.changing = changing;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // With an incoming mask of 16 (16 & 81 == 16) and a skipping composer the label is not
        // re-emitted; skipToGroupEnd keeps the group structure intact.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            app.ui.coroutines.O0_2.b(this.changing ? "更换照片" : "选择照片", null, 0L, w3.k_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65526);
        } else {
            composer.skipToGroupEnd();
        }
        return o7.o_2.a;
    }
}
