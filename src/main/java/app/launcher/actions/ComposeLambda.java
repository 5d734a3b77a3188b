/*
 * Packs many small composable calls into one two-argument lambda class, choosing the branch by
 * kind. For kind 2, invoke works as a subcompose measure function: it subcomposes a kind-1
 * instance and hands the measured children to a layout policy. Every other kind treats invoke's
 * arguments as a composer and a flag word and forwards them to renderContent. renderContent reads
 * the two stored payloads, casts them to that kind's types, and calls one target, passing $changed
 * on after a shift or mask.
 */
package app.launcher.actions;

import androidx.compose.ui.platform.AndroidComposeView;

import app.customization.ThemePreviewApp;
import app.label.LabelItem;
import app.themepreview.ThemePreviewScreen;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.constraints.ConstraintsHolder;
import ui.layout.LayoutPolicy;
import ui.layout.SubcomposeScope;
import ui.lazy.LazyState;
import ui.lazyholder.LazyStateHolder;
import ui.material.TextStyleProvider;
import ui.material.TextStyleSet;
import ui.material.ThemeValue;
import ui.material.ValueLocals;
import ui.modifier.ModifierElement;
import ui.platform.AndroidLocals;
import ui.runtime.ComposeContext;
import ui.runtime.ComposeContextImpl;
import ui.runtime.LocalValue;
import ui.saveable.RegistryLocals;
import ui.saveable.StateHolder;
import ui.saveable.StateHolderFactory;
import ui.saveable.StateRegistry;
import ui.state.ComposableContent;
import ui.text.TextAppearance;
import ui.unit.ConstraintsBox;

import util.ViewFinder;

public final class ComposeLambda extends Lambda implements Function2 {
    /**
     * Branch selector read by both invoke and renderContent; the three-argument constructor sets
     * 12, which only the default branches handle.
     */
    public final int kind;
    /**
     * First payload, cast differently by each kind: a modifier, a Function3 content, a layout
     * policy, a lambda, a holder, a style set, a theme value, a locals array, a view or a string.
     */
    public final Object function4;
    /**
     * Flag word captured at construction and passed on to the callee, shifted and masked
     * differently for each kind.
     */
    public final int $changed;
    /**
     * Second payload, usually the content lambda that the first payload wraps or provides values
     * to.
     */
    public final Object measurePolicy;

    /**
     * Note the argument order: the two payloads come first, then the flag word, and the kind comes
     * last.
     */
    public ComposeLambda(Object obj, Object obj2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.function4 = obj;
        this.measurePolicy = obj2;
        this.$changed = i;
    }

    /**
     * The flag word i is only consulted by the kinds that can skip: when i & 11 equals 2 and the
     * composer is skipping, they jump to the group end and emit nothing; e.g. i = 2 or i = 6
     * qualifies, i = 3 does not.
     */
    public final void renderContent(ComposeContext composer, int i) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.a_2.b((ModifierElement) this.function4, (Function1) this.measurePolicy, composer,
                        com.bumptech.glide.d_2.X($changed | 1));
                break;
            case 1: {
                if ((i & 11) == 2) {
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    if (context.isSkipping()) {
                        context.skipToGroupEnd();
                        return;
                    }
                }
                ((Function3) this.function4).invoke((ConstraintsHolder) this.measurePolicy, composer,
                        Integer.valueOf(($changed >> 6) & 112));
                break;
            }
            case 3:
                com.bumptech.glide.e_2.f((Function0) this.function4, (LazyState) this.measurePolicy, composer,
                        com.bumptech.glide.d_2.X($changed | 1));
                break;
            case 4: {
                if ((i & 11) == 2) {
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    if (context.isSkipping()) {
                        context.skipToGroupEnd();
                        return;
                    }
                }
                LazyStateHolder lazyStateHolder = (LazyStateHolder) this.function4;
                // The replaceable group is opened and closed around fetching the StateHolder only,
                // so it is balanced before the content runs.
                ComposeContextImpl context = (ComposeContextImpl) composer;
                context.startReplaceableGroup(15454635);
                // The StateHolder comes from A0_2.s0, called with the holder's saver and factory,
                // and is then parented to the registry read from RegistryLocals.
                StateHolder saveableStateHolder = (StateHolder) androidx.recyclerview.widget.A0_2.s0(new Object[0],
                        StateHolder.saver, StateHolderFactory.factory, context, 4);
                saveableStateHolder.setParentSaveableStateRegistry((StateRegistry) context.consume(RegistryLocals.local));
                context.endGroup(false);
                // The LazyStateHolder must receive its wrapped holder before the content is
                // invoked with it.
                lazyStateHolder.setWrappedHolder(saveableStateHolder);
                ((Function3) this.measurePolicy).invoke(lazyStateHolder, composer,
                        Integer.valueOf((($changed << 3) & 112) | 8));
                break;
            }
            case 5: {
                if ((i & 11) == 2) {
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    if (context.isSkipping()) {
                        context.skipToGroupEnd();
                        return;
                    }
                }
                // Provides the style taken from the TextStyleSet to the content lambda, passing
                // bits 10 to 12 of $changed as bits 4 to 6.
                TextStyleProvider.provide(((TextStyleSet) this.function4).style, (Function2) this.measurePolicy, composer,
                        (($changed >> 6) & 112));
                break;
            }
            case 6: {
                if ((i & 11) == 2) {
                    ComposeContextImpl context = (ComposeContextImpl) composer;
                    if (context.isSkipping()) {
                        context.skipToGroupEnd();
                        return;
                    }
                }
                // Takes bits 19 to 21 of $changed into bits 4 to 6; e.g. $changed = 1 << 19 gives
                // 16, and with 8 added i4 is 24.
                int i3 = ($changed >> 15) & 112;
                int i4 = i3 | 8;

                // Provides the stored ThemeValue through ValueLocals.current for the duration of
                // the content lambda.
                ViewFinder.provideValues(new LocalValue[]
                        {ValueLocals.current.provides((ThemeValue) this.function4)}, (Function2) this.measurePolicy, composer, i4);
                break;
            }
            case 7:
                TextStyleProvider.provide((TextAppearance) this.function4, (Function2) this.measurePolicy, composer, $changed | 1);
                break;
            case 8: {
                LocalValue[] values = (LocalValue[]) this.function4;
                // Passes a fresh copy of the stored locals array to the callee, so the callee
                // cannot alter the array held by this lambda.
                ViewFinder.provideValues(Arrays.copyOf(values, values.length), (Function2) this.measurePolicy, composer,
                        com.bumptech.glide.d_2.X($changed | 1));
                break;
            }
            case 9:
                Intrinsics.checkNotNullParameter(composer, "nc");
                ((ComposableContent) this.function4).render(this.measurePolicy, composer,
                        com.bumptech.glide.d_2.X($changed) | 1);
                break;
            case 10:
                AndroidLocals.provide((AndroidComposeView) this.function4,
                        (Function2) this.measurePolicy, composer, com.bumptech.glide.d_2.X($changed | 1));
                break;
            case 11:
                LabelItem.render((String) this.function4, (String) this.measurePolicy, composer,
                        com.bumptech.glide.d_2.X($changed | 1));
                break;
            default:
                // The payload slots are read in reverse here, matching the three-argument
                // constructor, which puts the app in measurePolicy and the modifier in function4.
                ThemePreviewScreen.render((ThemePreviewApp) this.measurePolicy, (ModifierElement) this.function4, composer,
                        com.bumptech.glide.d_2.X($changed | 1));
                break;
        }

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                SubcomposeScope scope = (SubcomposeScope) obj;
                // The constraints arrive boxed in a ConstraintsBox and are unboxed to their packed
                // long value.
                long j = ((ConstraintsBox) obj2).value;
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                ConstraintsHolder constraintsHolder;
                // Wraps the scope and the constraints so that the subcomposed kind-1 content can
                // read them.
                constraintsHolder = new ConstraintsHolder(scope, j);
                // Subcomposes under the Unit slot key a kind-1 lambda that calls the stored
                // Function3 with the ConstraintsHolder; the resulting list and the same
                // constraints then go to the LayoutPolicy.
                List list = scope.subcompose(unit, ViewFinder.composableLambda(-1945019079, new ComposeLambda((Function3) this.measurePolicy,
                        constraintsHolder, $changed, 1), true));
                return ((LayoutPolicy) this.function4).measure(scope, list, j);
            case 3:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Creates the kind-12 instance that only the default branches handle, storing the app and the
     * modifier in slots opposite to their field names.
     */
    public ComposeLambda(ThemePreviewApp themePreviewApp, ModifierElement modifierElement, int i) {
        super(2);
        this.kind = 12;
        this.measurePolicy = themePreviewApp;
        this.function4 = modifierElement;
        this.$changed = i;
    }
}
