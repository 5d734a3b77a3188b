package app.colorpicker;

import C7.k_2;

import app.account.auth.ActionDispatcher;
import app.asset.PermissionChecker;

import b5.ClockStyle;

import app.ui.coroutines.P_2;

import n0.j1_2;
import n0.m1_2;
import n0.r0_2;

import o7.o_2;

/**
 * Composable content. Any kind other than 0 wraps kind 0 in P_2 with theme colors from w3.h_2.
 * Kind 0 draws the clock style picker.
 */
public final class ContentLambda extends k_2 implements B7.e_2 {
    public final int kind;
    public final HomeCardActionSheet owner;

    public ContentLambda(HomeCardActionSheet homeCardActionSheet, int kind) {
        super(2);
        this.kind = kind;
        this.owner = homeCardActionSheet;
    }

    public final void renderContent(n0.n_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2) {
            n0.D_2 composerImpl = (n0.D_2) composer;
            if (composerImpl.C()) {
                composerImpl.V();
                return;
            }
        }
        HomeCardActionSheet owner = this.owner;
        switch (this.kind) {
            case 0:
                n0.D_2 composerImpl = (n0.D_2) composer;
                composerImpl.a0(982465412);
                // Remembered state holding the selected clock style.
                Object remembered = composerImpl.F();
                // The state is created only on the first composition, from
                // appConfig.getClockStyle(). Later recompositions reuse it, so a config change
                // does not reset the selection.
                if (remembered == n0.m_2.a) {
                    remembered = z.d_2.T(owner.appConfig.getClockStyle(), m1_2.a);
                    composerImpl.m0(remembered);
                }
                j1_2 state = (r0_2) remembered;
                composerImpl.u(false);
                // The same state object goes to ActionDispatcher, so its updates change what this
                // picker shows.
                PermissionChecker.render((ClockStyle) state.getValue(), owner.model.listState,
                        new ActionDispatcher(owner, 3, state), composerImpl, 0);
                break;
            default:
                long colorT = w3.h_2.t(composer);
                long fixedColor = D0.r_2.c;
                long colorD = w3.h_2.D(composer);
                long colorT2 = w3.h_2.t(composer);
                long colorU = w3.h_2.u(composer);
                long colorE = w3.h_2.E(composer);
                long colorE2 = w3.h_2.E(composer);
                long colorZ = w3.h_2.z(composer);
                long colorY = w3.h_2.y(composer);
                long colorB = w3.h_2.B(composer);
                // fixedColor fills two slots. The inner content is kind 0 wrapped under key
                // -1100423381.
                P_2.a(l0.z_2.b(colorT, fixedColor, colorD, colorT2, w3.h_2.D(composer), w3.h_2.t(composer), colorU,
                        colorE, fixedColor, colorE2, colorZ, colorY, colorB, 469245552), null, null,
                        z.d_2.q(composer, -1100423381, new ContentLambda(owner, 0)), composer, 3072, 6);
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
                renderContent((n0.n_2) obj, number.intValue());
                break;
            default:
                renderContent((n0.n_2) obj, number.intValue());
                break;
        }
        return o_2.a;
    }
}
