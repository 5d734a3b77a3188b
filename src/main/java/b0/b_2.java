package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.ComposeCameraUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of the lazy lists in app.util2.ComposeCameraUtils: re-runs GlideImage (kind 0,
 * a column) or GlideImageWithShape (kind 1, a row) with the arguments of the first call.
 */
public final class b_2 implements Function2<Composer, Integer, Unit> {
    private final androidx.compose.ui.Modifier modifier;
    private final androidx.compose.foundation.lazy.LazyListState state;
    private final androidx.compose.foundation.layout.PaddingValues contentPadding;
    private final boolean reverseLayout;
    private final Object arrangement;
    private final Object alignment;
    private final androidx.compose.foundation.gestures.FlingBehavior flingBehavior;
    private final boolean userScrollEnabled;
    private final B7.c_2 content;
    private final int changed;
    private final int defaults;
    private final int kind;

    public b_2(final androidx.compose.ui.Modifier modifier, final androidx.compose.foundation.lazy.LazyListState state,
            final androidx.compose.foundation.layout.PaddingValues contentPadding, final boolean reverseLayout,
            final Object arrangement, final Object alignment, final androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            final boolean userScrollEnabled, final B7.c_2 content, final int changed, final int defaults,
            final int kind) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(final Composer composer, final Integer ignored) {
        final int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ComposeCameraUtils.GlideImage(modifier, state, contentPadding, reverseLayout,
                    (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement,
                    (androidx.compose.ui.Alignment.Horizontal) alignment, flingBehavior, userScrollEnabled, content, composer,
                    flags, defaults);
        } else {
            ComposeCameraUtils.GlideImageWithShape(modifier, state, contentPadding, reverseLayout,
                    (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement,
                    (androidx.compose.ui.Alignment.Vertical) alignment, flingBehavior, userScrollEnabled, content, composer,
                    flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
