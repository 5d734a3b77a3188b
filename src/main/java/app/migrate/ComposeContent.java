package app.migrate;

import actions.ActionLambda;

import app.data.AppSettings;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import compose.StateLambda;

import customization.CustomizationDialogParts;
import customization.CustomizationState;
import customization.DesktopItemAction;
import customization.ShortcutDialogParts;
import customization.ThemeColors;
import customization.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import lambdas.DialogLambda;

import model.DesktopItemType;

import n0.D0_2;
import n0.k1_2;
import n0.r0_2;

import preview.PreviewHost;

/**
 * One class serving several lambdas. The meaning and required type of first, second and third
 * depend on kind, and a mismatched type throws ClassCastException.
 */
public final class ComposeContent extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContent(Object first, Object second, Object third, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 1 builds the customization dialog, kind 3 the shortcut dialog, and other kinds provide
     * ThemeColors to the preview content.
     */
    public final void content(n0.n_2 composer, int changed) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    if ((changed & 0xb) == 2) {
                        n0.D_2 composerImpl = (n0.D_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.V();
                            return;
                        }
                    }
                    u0.c_2 body = CustomizationDialogParts.body;
                    Function0 onDismiss;
                    DesktopCustomizationViewModel model;
                    u0.c_2 primary = z.d_2.q(composer, 1107505908,
                            new DialogLambda(onDismiss = (Function0) first, 11, model = (DesktopCustomizationViewModel) second));
                    u0.c_2 secondary = z.d_2.q(composer, -1542130723, new StateLambda((r0_2) third, onDismiss, model, 1));
                    app.launcher.callbacks.F_2 properties = new app.launcher.callbacks.F_2();
                    n0.D_2 composerImpl = (n0.D_2) composer;
                    l0.j_2.b(body, null, primary, secondary, properties,
                            app.ui.coroutines.P_2.c(C.e_2.n(composerImpl, -482768652, 2131034214, composerImpl, false), composer, 30), composer,
                            3462, 66);
                    return;
                }
            case 3:
                {
                    if ((changed & 0xb) == 2) {
                        n0.D_2 composerImpl = (n0.D_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.V();
                            return;
                        }
                    }
                    u0.c_2 body = ShortcutDialogParts.body;
                    r0_2 state;
                    // first is passed to the primary content and third to the secondary one, and
                    // both share the state in second.
                    u0.c_2 primary = z.d_2.q(composer, -366761383, new DialogLambda((Function0) first, 16, state = (r0_2) second));
                    u0.c_2 secondary = z.d_2.q(composer, -531781118, new ActionLambda((Function0) third, 9, state));
                    app.launcher.callbacks.F_2 properties = new app.launcher.callbacks.F_2();
                    k1_2 local = l0.z_2.a;
                    l0.j_2.b(body, null, primary, secondary, properties,
                            app.ui.coroutines.P_2.c(((l0.x_2) ((n0.D_2) composer).l(local)).b(), composer, 30), composer, 3462, 66);
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    n0.D_2 composerImpl = (n0.D_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // first must be ThemeColors, second a PreviewHost and third a CustomizationState.
                z.d_2.a(new D0_2[]{ThemeLocals.localColors.b((ThemeColors) first)},
                        z.d_2.q(composer, -95335104, new DialogLambda((PreviewHost) second, 17, (CustomizationState) third)), composer,
                        56);
                return;
        }
    }

    /**
     * Kinds 0 and 2 take plain arguments; kinds 1, 3 and others take a composer and an int.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    long done = ((Number) object).longValue();
                    long total = ((Number) object2).longValue();
                    ((Ref.ObjectRef) first).element = "\u63a5\u6536\u6570\u636e";
                    DeviceMigrateActivity activity = (DeviceMigrateActivity) second;
                    // Updater kind 1 shows only during the WORK phase and also sets the percent
                    // text.
                    DeviceMigrateActivity.postToUi(activity, new ProgressUpdater(activity, (CancellableSocket) third, done, total, 1));
                    return unit;
                }
            case 1:
                this.content((n0.n_2) object, ((Number) object2).intValue());
                return unit;
            case 2:
                {
                    DesktopItemType type = (DesktopItemType) object;
                    int index = ((Number) object2).intValue();
                    u2.b_2.j(type, "type");
                    ((DesktopCustomizationViewModel) first).applyChange(new DesktopItemAction(type, (AppSettings) third, index, 0));
                    ((w0.z_2) second).remove(type.key);
                    return unit;
                }
            case 3:
                this.content((n0.n_2) object, ((Number) object2).intValue());
                return unit;
            default:
                this.content((n0.n_2) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
