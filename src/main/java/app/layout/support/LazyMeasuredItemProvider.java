package app.layout.support;

import alignment.HorizontalAlignmentSpec;
import alignment.VerticalAlignmentSpec;
import constraints.ConstraintMath;
import intrinsics.Intrinsics;
import layout.MeasurableChild;
import lazylayout.LayoutMeasureScope;
import units.ConstraintsOps;
import units.LayoutDir;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures list items by index and wraps their placeables with the layout data needed to position
 * them.
 */
public final class LazyMeasuredItemProvider {
	public final boolean vertical;
	public final LayoutMeasureScope lazyMeasureScope;
	public final int spacing;
	public final HorizontalAlignmentSpec contentPadding;
	public final VerticalAlignmentSpec arrangement;
	public final boolean reverseLayout;
	public final int mainAxisPadding;
	public final int crossAxisSize;
	public final long scrollOffset;
	public final ContactRepository itemProvider;
	public final LayoutMeasureScope measureScope;
	public final long childConstraints;
	public final int itemCount;

	public LazyMeasuredItemProvider(long j, boolean z, ContactRepository contactRepository, LayoutMeasureScope scope, int i, int i2, HorizontalAlignmentSpec horizontalAlignment,
									VerticalAlignmentSpec verticalAlignment, boolean z2, int mainAxisPadding, int crossAxisSize, long scrollOffset) {
		this.vertical = z;
		this.lazyMeasureScope = scope;
		this.itemCount = i;
		this.spacing = i2;
		this.contentPadding = horizontalAlignment;
		this.arrangement = verticalAlignment;
		this.reverseLayout = z2;
		this.mainAxisPadding = mainAxisPadding;
		this.crossAxisSize = crossAxisSize;
		this.scrollOffset = scrollOffset;
		Intrinsics.checkNotNullParameter(contactRepository, "itemProvider");
		Intrinsics.checkNotNullParameter(scope, "measureScope");
		this.itemProvider = contactRepository;
		this.measureScope = scope;
		// Only the cross axis is bounded: a vertical list passes the maximum width and leaves
		// height at Integer.MAX_VALUE, a horizontal list the reverse.
		this.childConstraints = ConstraintMath.createConstraints(z ? ConstraintsOps.maxWidth(j) : Integer.MAX_VALUE, !z ? ConstraintsOps.maxHeight(j) : Integer.MAX_VALUE, 5);
	}

	public final CheckedChangeListener measureItem(int index) {
		EnterAnimBinding contactRepository = (EnterAnimBinding) itemProvider;
		// Key and content type for the result come from this provider; subcomposition below uses
		// the scope's provider with the same index.
		Object key = contactRepository.getKey(index);
		Object contentType = contactRepository.getContentType(index);
		LayoutMeasureScope scope = measureScope;
		// Placeables are cached by index in the shared scope; a hit skips subcomposition and
		// measurement entirely.
		List placeables = (List) scope.placeablesCache.get(index);
		if (placeables == null) {
			EnterAnimBinding contactRepository2 = (EnterAnimBinding) scope.itemProvider;
			Object itemKey = contactRepository2.getKey(index);
			Object itemContentType = contactRepository2.getContentType(index);
			List measurables = scope.subcomposeScope.subcompose(itemKey, scope.itemContentFactory.getContent(itemKey, index, itemContentType));
			int size = measurables.size();
			placeables = new ArrayList(size);
			for (int i = 0; i < size; i++) {
				placeables.add(((MeasurableChild) measurables.get(i)).measure(childConstraints));
			}
			scope.placeablesCache.put(index, placeables);
		}
		int spacingAfter;
		// The last item gets no trailing spacing, e.g. 3 items with spacing 8 add 16 in gaps, not
		// 24.
		if (index == itemCount - 1) {
			spacingAfter = 0;
		} else {
			spacingAfter = spacing;
		}
		LayoutDir layoutDirection = lazyMeasureScope.subcomposeScope.getLayoutDirection();
		int mainAxisPadding = this.mainAxisPadding;
		int crossAxisSize = this.crossAxisSize;
		boolean vertical = this.vertical;
		HorizontalAlignmentSpec contentPadding = this.contentPadding;
		VerticalAlignmentSpec arrangement = this.arrangement;
		boolean reverseLayout = this.reverseLayout;
		long scrollOffset = this.scrollOffset;
		CheckedChangeListener checkedChangeListener = new CheckedChangeListener(index, placeables, vertical, contentPadding, arrangement, layoutDirection, reverseLayout, mainAxisPadding, crossAxisSize, spacingAfter, scrollOffset, key, contentType);
		return checkedChangeListener;
	}
}
