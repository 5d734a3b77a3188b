/*
 * Stores the arguments of a SwitchComposable.render call so that the call can run again later as a
 * two-argument function taking a Composer and an int. invoke casts the first argument to Composer
 * and ignores the value of the second. It then passes every stored field back to render unchanged,
 * except modifierBits, which it first adjusts.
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
 * Re-invokes SwitchComposable.render with the captured arguments.
 */
public final class RenderLambda extends Lambda implements Function2 {
    public final String label;
    public final ModifierElement style;
    public final RenderParams params;
    public final Function1 onChange;
    public final int flags;
    public final boolean enabled;
    public final int widthPx;
    public final int heightPx;
    public final int modifierBits;
    public final int extraBits;

    public RenderLambda(String label, ModifierElement style,
                        RenderParams params, Function1 onChange,
                        int flags, boolean enabled,
                        int widthPx, int heightPx,
                        int modifierBits, int extraBits) {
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
        this.extraBits = extraBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The lowest bit of modifierBits is set before the value goes through d_2.X; extraBits is
        // passed on unchanged.
        int updatedBits = d_2.X(modifierBits | 1);
        SwitchComposable.render(label, style,
                params, onChange, flags,
                enabled, widthPx, heightPx,
                composer, updatedBits, extraBits);
        return Unit.INSTANCE;
    }
}
