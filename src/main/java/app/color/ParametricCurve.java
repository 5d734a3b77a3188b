/*
 * Evaluates one of four piecewise curves over the coefficients a to g of a CurveParams, chosen by
 * kind; each is linear below a threshold and a power law at or above it.
 */
package app.color;

import runtime.Intrinsics;

public final class ParametricCurve implements Curve {
    public final int kind;
    public final CurveParams params;

    public ParametricCurve(CurveParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double apply(double x) {
        int kind = this.kind;
        CurveParams params = this.params;
        switch (kind) {
            // Kinds 0 and 1 compare x with e*d and undo the power law with exponent 1/a, while
            // kinds 2 and 3 compare x with e and apply it forward; kinds 1 and 3 also use offsets
            // f and g. Kind 2 with a 2, b 1, c 0, d 0.5, e 0.5 maps 0.25 to 0.125 and 0.6 to 0.36,
            // and kind 0 maps those back.
            case 0:
                Intrinsics.checkNotNullParameter(params, "$function");
                if (x >= params.e * params.d) {
                    return (Math.pow(x, 1.0 / params.a) - params.c) / params.b;
                }
                return x / params.d;
            case 1:
                Intrinsics.checkNotNullParameter(params, "$function");
                if (x >= params.e * params.d) {
                    return (Math.pow(x - params.f, 1.0 / params.a) - params.c) / params.b;
                }
                return (x - params.g) / params.d;
            case 2:
                Intrinsics.checkNotNullParameter(params, "$function");
                if (x >= params.e) {
                    return Math.pow((params.b * x) + params.c, params.a);
                }
                return x * params.d;
            default:
                Intrinsics.checkNotNullParameter(params, "$function");
                if (x >= params.e) {
                    return Math.pow((params.b * x) + params.c, params.a) + params.f;
                }
                return (params.d * x) + params.g;
        }
    }
}
