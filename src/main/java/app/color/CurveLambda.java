/*
 * Wraps a CurveSpec as a one-argument function on doubles: kind 0 passes the input to A0_2.s with
 * the spec's minValue and maxValue and feeds that result to decodeCurve, while any other kind
 * applies encodeCurve first and passes its result to A0_2.s with the same bounds.
 */
package app.color;

import androidx.recyclerview.widget.A0_2;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

public final class CurveLambda extends Lambda implements Function1 {
    public final CurveSpec spec;
    public final int kind;

    public CurveLambda(CurveSpec curveSpec, int kind) {
        super(1);
        this.kind = kind;
        this.spec = curveSpec;
    }

    public final Double compute(double value) {
        int kind = this.kind;
        CurveSpec curveSpec = this.spec;
        switch (kind) {
            case 0:
                return Double.valueOf(curveSpec.decodeCurve.apply(A0_2.s(value, curveSpec.minValue, curveSpec.maxValue)));
            default:
                return Double.valueOf(A0_2.s(curveSpec.encodeCurve.apply(value), curveSpec.minValue, curveSpec.maxValue));
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Both branches unbox the Number argument to double the same way, so kind only matters
        // inside compute.
        switch (this.kind) {
            case 0:
                return compute(((Number) argument).doubleValue());
            default:
                return compute(((Number) argument).doubleValue());
        }
    }
}
