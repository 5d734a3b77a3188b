package app.layout.support;

import collections.EmptyMap;
import constraints.ConstraintMath;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import jvminternal.Lambda;
import lazylayout.LayoutMeasureScope;

/**
 * Lays out content at its measured size plus fixed offsets, clamped to the captured constraints.
 */
public final class PlacementLambda extends Lambda implements Function4 {
	public final LayoutMeasureScope measureScope;
	public final long constraints;
	public final int xOffset;
	public final int yOffset;

	public PlacementLambda(LayoutMeasureScope scope, long j, int i, int i2) {
		super(3);
		this.measureScope = scope;
		this.constraints = j;
		this.xOffset = i;
		this.yOffset = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int intValue = ((Number) obj).intValue();
		int intValue2 = ((Number) obj2).intValue();
		Function1 itemCallback = (Function1) obj3;
		Intrinsics.checkNotNullParameter(itemCallback, "placement");
		// E.g. content 100×40 with offsets 16 and 8 asks for 116×48 before clamping; no alignment
		// lines are reported.
		return this.measureScope.layout(ConstraintMath.constrainWidth(intValue + this.xOffset, this.constraints), ConstraintMath.constrainHeight(intValue2 + this.yOffset, this.constraints), EmptyMap.INSTANCE, itemCallback);
	}
}
