/*
 * Acts as a one-argument callback whose invoke runs one of five unrelated bodies, picked by
 * caseId. Each body reads its captured values from the untyped fields state and arg2 to arg5 and
 * casts them to whatever it expects. Case 0 registers an activity-result launcher inside a
 * disposable effect. Case 1 paints a slider track with tick marks onto a canvas. Case 2 forwards a
 * navigation back-stack entry together with a slice of a shared list. Case 3 fills a lazy column
 * with one item per theme, and every other caseId builds a ComposeView that previews a theme.
 */
package app.callback2;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.migrate.ComposeContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o7.o_2;

import app.desktop.DesktopThemePreset;
import app.desktop.ThemeCatalog;

import app.customization.DesktopItemsLambda;
import app.customization.DesktopThemePreviewData;
import app.customization.IndexedMapper;
import app.customization.ItemsChecker;
import app.customization.PreviewFactoryKt;
import app.customization.ThemeThumbnails;

// Holds several one-argument lambda bodies; caseId selects which one runs.
public final class ComposeActionLambda extends C7.k_2 implements B7.c_2 {

    /**
     * Cases 0 to 3 are matched explicitly; any other value, negative ones included, runs the
     * ComposeView branch.
     */
    public final int caseId;
    /**
     * These values mean different things in each case, so a constructor call whose values don't
     * fit its caseId fails with a ClassCastException when invoke casts them.
     */
    public final Object state;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * The super(1) argument matches the single parameter of invoke. Unlike the field order, caseId
     * comes last here.
     */
    public ComposeActionLambda(Object $state, Object arg2, Object arg3, Object arg4, Object arg5, int caseId) {
        super(1);
        this.caseId = caseId;
        this.state = $state;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Always builds case 1. The first sink goes to arg5, the full-track colour, not to state.
     * sliderState fills state, and the next three sinks fill arg2 (active segment colour), arg3
     * (inactive tick colour) and arg4 (active tick colour).
     */
    public ComposeActionLambda(MutableState resultSink, SliderState sliderState, MutableState resultSink2, MutableState resultSink3, MutableState resultSink4) {
        super(1);
        this.caseId = 1;
        this.arg5 = resultSink;
        this.state = sliderState;
        this.arg2 = resultSink2;
        this.arg3 = resultSink3;
        this.arg4 = resultSink4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 1, 2 and 3 return this Unit value; cases 0 and default return the object they
        // create.
        kotlin.Unit unit = o_2.a;
        switch (this.caseId) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                LauncherHolder appPage = (LauncherHolder) this.state;
                ActivityResultRegistry registry = (ActivityResultRegistry) this.arg2;
                // str is the key that registry.register is given along with the contract.
                String str = (String) this.arg3;
                ActivityResultContract contract = (ActivityResultContract) this.arg4;
                State resultState = (State) this.arg5;
                // The result callback hands each result to the function in resultState, and the launcher is kept on
                // appPage. The returned ActionRunner is built around the same appPage.
                appPage.setLauncher(registry.register(str, contract, new StateResultCallback(0, resultState)));
                return new ActionRunner(0, appPage);
            }
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                u2.b_2.j(drawScope, "$this$Canvas");
                // In right-to-left layout the track starts at the right edge, so start and end
                // swap. Both ends take their y from the centre of drawScope.
                boolean rtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
                // At first end holds the left point and right the full-width point, both on the
                // vertical centre. With width 300 in left-to-right layout, start becomes (0, cy)
                // and end (300, cy). In right-to-left layout start becomes (300, cy) and end stays
                // (0, cy).
                long end = ComposeActionShims.offset(0.0f, ComposeActionShims.y(ComposeActionShims.center(drawScope)));
                long right = ComposeActionShims.offset(ComposeActionShims.width(drawScope), ComposeActionShims.y(ComposeActionShims.center(drawScope)));
                long start = rtl ? right : end;
                if (!rtl) {
                    end = right;
                }
                // Both sizes are turned into pixels with drawScope's density, so tickSize is the
                // stroke width for the points and trackWidth the width for both lines.
                float tickSize = ComposeActionShims.toPx(drawScope, ComposeActionShims.tickSize);
                float trackWidth = ComposeActionShims.toPx(drawScope, ComposeActionShims.trackHeight);
                // The full track is painted first in the arg5 colour, so the active segment drawn
                // afterwards lies on top of it.
                ComposeActionShims.drawLine(drawScope, ComposeActionShims.colorValue(((State) this.arg5).getValue()), start, end, trackWidth, 1);
                float startX = ComposeActionShims.x(start);
                // length is negative in right-to-left layout, so the active end moves leftwards.
                // With startX 300, length -300 and fraction 0.4, the x is 0.4 * -300 + 300 = 180.
                float length = ComposeActionShims.x(end) - ComposeActionShims.x(start);
                SliderState sliderState = (SliderState) this.state;
                long activeEnd = ComposeActionShims.offset(ComposeActionShims.fraction(sliderState) * length + startX, ComposeActionShims.y(ComposeActionShims.center(drawScope)));
                float activeStartX = ComposeActionShims.x(start);
                // The factor 0.0f makes activeStart always equal start's x, so the active segment
                // runs from the track start to the current fraction.
                long activeStart = ComposeActionShims.offset((ComposeActionShims.x(end) - ComposeActionShims.x(start)) * 0.0f + activeStartX, ComposeActionShims.y(ComposeActionShims.center(drawScope)));
                ComposeActionShims.drawLine(drawScope, ComposeActionShims.colorValue(((State) this.arg2).getValue()), activeStart, activeEnd, trackWidth, 1);
                float[] tickFractions = ComposeActionShims.tickFractions(sliderState);
                // Ticks beyond the current fraction, or below 0, count as inactive. Each group is
                // then drawn in one drawPoints call, in the order its first tick appeared.
                LinkedHashMap<Boolean, Object> linkedHashMap = new LinkedHashMap<>();
                for (float fraction : tickFractions) {
                    // With fraction 0.5 and ticks [0, 0.25, 0.5, 0.75, 1], the first three go
                    // under false (active) and 0.75 and 1 under true. Since tick 0 appears first,
                    // the active group is drawn first.
                    Boolean inactive = Boolean.valueOf(fraction > ComposeActionShims.fraction(sliderState) || fraction < 0.0f);
                    Object arrayList = linkedHashMap.get(inactive);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(inactive, arrayList);
                    }
                    ((List) arrayList).add(Float.valueOf(fraction));
                }
                State inactiveColor = (State) this.arg3;
                State activeColor = (State) this.arg4;
                for (Map.Entry<Boolean, Object> entry : linkedHashMap.entrySet()) {
                    boolean isInactive = entry.getKey().booleanValue();
                    Iterable fractions = (List) entry.getValue();
                    ArrayList points = new ArrayList(p7.o_2.e0(10, fractions));
                    for (Object item : fractions) {
                        float tickFraction = ((Number) item).floatValue();
                        // The tick's x is a lerp between start and end by its fraction, and its y
                        // is set back to the centre. In right-to-left layout from 300 to 0,
                        // fraction 0.25 gives x 225.
                        long point = ComposeActionShims.offset(ComposeActionShims.x(ComposeActionShims.offset(MathHelpersKt.lerp(ComposeActionShims.x(start), ComposeActionShims.x(end), tickFraction), MathHelpersKt.lerp(ComposeActionShims.y(start), ComposeActionShims.y(end), tickFraction))), ComposeActionShims.y(ComposeActionShims.center(drawScope)));
                        points.add(ComposeActionShims.boxOffset(point));
                    }
                    // The group key picks the colour: arg3's value for inactive ticks, arg4's for
                    // active ones.
                    ComposeActionShims.drawPoints(drawScope, points, ComposeActionShims.colorValue((isInactive ? inactiveColor : activeColor).getValue()), tickSize, 1, 1.0f, null, 3);
                }
                return unit;
            }
            case 2: {
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                u2.b_2.j(entry, "entry");
                ((Ref.BooleanRef) this.state).element = true;
                // The shared BooleanRef is set true on every call, before the lookup, whether or
                // not the entry is in the list.
                List list = (List) this.arg2;
                // For an entry found in the list, the slice runs from the shared counter up to and
                // including that entry, and the counter then moves past it. With counter 0 and the
                // entry at index 2, items 0 to 2 are passed and the counter becomes 3. A later
                // entry at index 4 then yields items 3 and 4. Entries must therefore arrive in
                // increasing index order, because an index below the counter makes subList throw.
                int index = list.indexOf(entry);
                List entries;
                if (index != -1) {
                    Ref.IntRef counter = (Ref.IntRef) this.arg3;
                    int from = counter.element;
                    int to = index + 1;
                    entries = list.subList(from, to);
                    counter.element = to;
                } else {
                    // An entry missing from the list leaves the counter as it is and passes an
                    // empty slice.
                    entries = kotlin.collections.CollectionsKt.emptyList();
                }
                ComposeActionShims.addEntryToBackStack((NavController) this.arg4, entry.getDestination(), (Bundle) this.arg5, entry, entries);
                return unit;
            }
            case 3: {
                LazyListScope scope = (LazyListScope) obj;
                u2.b_2.j(scope, "$this$LazyColumn");
                List themes = ThemeCatalog.themes;
                kotlin.jvm.functions.Function1 keySelector = PreviewFactoryKt.THEME_KEY;
                kotlin.jvm.functions.Function1 contentTypeSelector = PreviewFactoryKt.NULL_VALUE_4;
                MutableState resultSink = (MutableState) this.state;
                MutableState resultSink2 = (MutableState) this.arg2;
                MutableState resultSink3 = (MutableState) this.arg3;
                MutableState resultSink4 = (MutableState) this.arg4;
                MutableState resultSink5 = (MutableState) this.arg5;
                // The column gets one item per entry in ThemeCatalog.themes. The key and
                // content-type mappers both index into that same list, so a theme's key and its
                // content stay in step.
                int size = themes.size();
                IndexedMapper keyMapper = new IndexedMapper(keySelector, themes, 8);
                IndexedMapper contentTypeMapper = new IndexedMapper(contentTypeSelector, themes, 9);
                // Each item's content is a DesktopItemsLambda that captures all five sinks and the
                // theme list, wrapped as a composable lambda under a fixed key.
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DesktopItemsLambda(1, resultSink, resultSink2, resultSink3, resultSink4, resultSink5, themes));
                scope.items(size, keyMapper, contentTypeMapper, (kotlin.jvm.functions.Function4) itemContent);
                return unit;
            }
            default: {
                Context context = (Context) obj;
                u2.b_2.j(context, "context");
                ComposeView composeView = new ComposeView(context, null, 0);
                CompositionContext compositionContext = (CompositionContext) this.state;
                ItemsChecker itemsChecker = (ItemsChecker) this.arg2;
                DesktopThemePreset desktopThemePreset = (DesktopThemePreset) this.arg3;
                DesktopThemePreviewData desktopThemePreviewData = (DesktopThemePreviewData) this.arg4;
                MutableState resultSink6 = (MutableState) this.arg5;
                // The parent context is set before setContent, so the new view's composition
                // attaches under the caller's composition rather than starting on its own.
                composeView.setParentCompositionContext(compositionContext);
                composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1515145728, true, new ComposeContent(itemsChecker, desktopThemePreset, desktopThemePreviewData, 4)));
                ProvidableCompositionLocal thumbnailCache = ThemeThumbnails.thumbnailCacheLocal;
                // The same view is both published through arg5's state and returned to the caller,
                // and a new one is made on each invoke.
                resultSink6.setValue(composeView);
                return composeView;
            }
        }
    }
}
