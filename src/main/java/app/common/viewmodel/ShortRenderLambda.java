/*
 * Stores the arguments of a SwitchComposable.renderShort call so that the call can run again later
 * as a two-argument function taking a Composer and an int. invoke casts the first argument to
 * Composer, ignores the value of the second and passes the stored fields back to renderShort.
 */
package app.common.viewmodel;

import lambdas.Lambda;

import render.RenderParams;

import app.camera.SwitchComposable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.d_2;

import runtime.Composer;

import kotlin.Unit;

import ui.ModifierElement;

/**
 * Re-invokes SwitchComposable.renderShort with the captured arguments.
 */
public final class ShortRenderLambda extends Lambda implements Function2 {
    public final String label;
    public final ModifierElement style;
    public final RenderParams params;
    public final Function1 onChange;
    public final int flags;
    public final boolean enabled;
    public final int widthPx;
    public final int heightPx;
    public final int modifierBits;

    public ShortRenderLambda(String label, ModifierElement style,
                             RenderParams params, Function1 onChange,
                             int flags, boolean enabled,
                             int widthPx, int heightPx,
                             int modifierBits) {
        super(2);
        this.label = label;
        this.style = style;
        this.params = params;
        this.onChange = onChange;
        this.flags = flags;
        this.enabled = enabled;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.modifierBits = modifierBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // heightPx gets its lowest bit set and goes through d_2.X into the updated-bits slot;
        // heightPx is not passed as a size, and modifierBits fills the last slot.
        int updatedBits = d_2.X(heightPx | 1);
        SwitchComposable.renderShort(label, style,
                params, onChange, flags,
                enabled, widthPx,
                composer, updatedBits, modifierBits);
        return Unit.INSTANCE;
    }
}
