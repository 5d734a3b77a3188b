/*
 * A ColorSpace that reports -2 to 2 as the range of every component; pack, packWithColorSpace and
 * clampThirdComponent first pass their values through clampExtended, which calls A0_2.t with those
 * same bounds.
 */
package app.color;

import androidx.recyclerview.widget.A0_2;

import runtime.Intrinsics;

public final class ExtendedRangeColorSpace extends ColorSpace {
    @Override
    public final float clampThirdComponent(float first, float second, float third) {
        return clampExtended(third);
    }

    @Override
    public final float getMaxValue(int component) {
        return 2.0f;
    }

    @Override
    public final float getMinValue(int component) {
        return -2.0f;
    }

    @Override
    public final long pack(float first, float second, float third) {
        float clampExtended = clampExtended(first);
        float clampExtended2 = clampExtended(second);
        // The first component's float bits fill the high 32 bits and the second's the low 32; the
        // mask stops a negative bit pattern from sign-extending over the high half, and the third
        // value is not stored.
        return (((long) Float.floatToIntBits(clampExtended)) << 32) | (Float.floatToIntBits(clampExtended2) & 4294967295L);
    }

    @Override
    public final long packWithColorSpace(float first, float second, float third, float alpha, ColorSpace colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        return androidx.compose.ui.graphics.a_2.a(clampExtended(first), clampExtended(second), clampExtended(third), alpha, colorSpace);
    }

    public static float clampExtended(float value) {
        return A0_2.t(value, -2.0f, 2.0f);
    }

    public ExtendedRangeColorSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
