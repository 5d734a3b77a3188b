/*
 * Measure policy that ignores its children and reports a layout sized from the incoming
 * constraints, with an empty alignment-line map and a placement step that places nothing.
 */
package app.common.viewmodel;

import layout.ComposeContentFactory;
import layout.ContactSpacer;
import layout.MeasurePolicy;

import java.util.List;

import collections.EmptyMap;

import geometry.ConstraintUtils;

import intrinsics.Intrinsics;

public final class PassThroughMeasurePolicy implements MeasurePolicy {
   public static final PassThroughMeasurePolicy INSTANCE = new PassThroughMeasurePolicy();

   @Override
   public ComposeContentFactory measure(ContactSpacer measureScope, List measurables, long constraints) {
      Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      // Both sizes are read straight from the packed constraints, and the measurables list is only
      // null-checked, never measured.
      int width = ConstraintUtils.width(constraints);
      int height = ConstraintUtils.height(constraints);
      NoopCallback callback = NoopCallback.INSTANCE;
      return measureScope.layout(width, height, EmptyMap.INSTANCE, callback);
   }
}
