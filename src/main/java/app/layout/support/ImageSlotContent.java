package app.layout.support;

import alignment.HorizontalAlignmentSpec;
import alignment.ModifierChain;
import alignment.VerticalAlignmentSpec;
import arrangement.HorizontalArrangement;
import arrangement.PaddingSpec;
import arrangement.VerticalArrangement;
import composeruntime.ComposerScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import jvminternal.Lambda;
import scrolling.FlingHandler;
import kotlin.Unit;

/**
 * Recomposition callback: calls the composable again with the arguments captured at construction
 * and the composer it receives.
 */
public final class ImageSlotContent extends Lambda implements Function2 {
	public final int changedFlags;
	public final int changedFlags2;
	public final ListState content;
	public final int defaultFlags;
	public final boolean enabled;
	public final PaddingSpec itemSpec;
	public final boolean selected;
	public final ModifierChain selectableGroup;
	public final int shape;
	public final FlingHandler shared;
	public final boolean stopTracking;
	public final HorizontalAlignmentSpec trackedScope;
	public final VerticalArrangement widgetContent;
	public final VerticalAlignmentSpec focusGroupProperties;
	public final HorizontalArrangement horizontalAlignment;
	public final Function1 verticalAlignment;

	/**
	 * Field names do not follow the parameters; go by the assignments, e.g. reverse is kept in
	 * stopTracking, vertical in enabled and scrollEnabled in selected.
	 */
	public ImageSlotContent(ModifierChain modifier, ListState listState, PaddingSpec padding, boolean reverse, boolean vertical, FlingHandler fling, boolean scrollEnabled, int beyondCount, HorizontalAlignmentSpec hAlign, VerticalArrangement vArrangement, VerticalAlignmentSpec vAlign, HorizontalArrangement hArrangement, Function1 itemContent, int changed, int changed1, int defaults) {
		super(2);
		this.selectableGroup = modifier;
		this.content = listState;
		this.itemSpec = padding;
		this.stopTracking = reverse;
		this.enabled = vertical;
		this.shared = fling;
		this.selected = scrollEnabled;
		this.shape = beyondCount;
		this.trackedScope = hAlign;
		this.widgetContent = vArrangement;
		this.focusGroupProperties = vAlign;
		this.horizontalAlignment = hArrangement;
		this.verticalAlignment = itemContent;
		this.changedFlags = changed;
		this.changedFlags2 = changed1;
		this.defaultFlags = defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ComposerScope composer = (ComposerScope) obj;
		((Number) obj2).intValue();
		// Only the first flag word gets its lowest bit forced on, e.g. 6 becomes 7; the second
		// word is passed through as is.
		int updatedFlags = com.bumptech.glide.d_2.X(this.changedFlags | 1);
		int updatedFlags2 = com.bumptech.glide.d_2.X(this.changedFlags2);
		// Arguments are positional and must stay in the callee's parameter order.
		com.bumptech.glide.e_2.d(this.selectableGroup, this.content, this.itemSpec, this.stopTracking, this.enabled, this.shared, this.selected, this.shape, this.trackedScope, this.widgetContent, this.focusGroupProperties, this.horizontalAlignment, this.verticalAlignment, composer, updatedFlags, updatedFlags2, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
