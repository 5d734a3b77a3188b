package app.callback2;

import C7.t_2;

import D0.r_2;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import app.layout.support.A_2;

import app.migrate.ComposeContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.coroutines.F0_2;
import app.ui.coroutines.G0_2;

import n0.G_2;
import n0.b0_2;
import n0.j1_2;
import n0.k1_2;
import n0.r0_2;

import o7.o_2;

import app.desktop.DesktopThemePreset;
import app.desktop.ThemeCatalog;

import app.customization.DesktopItemsLambda;
import app.customization.DesktopThemePreviewData;
import app.customization.IndexedMapper;
import app.customization.ItemsChecker;
import app.customization.PreviewFactory;
import app.customization.ThemeThumbnails;

// Holds several one-argument lambda bodies; caseId selects which one runs.
public final class ComposeActionLambda extends C7.k_2 implements B7.c_2 {

    public final int caseId;
    public final Object state;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * General constructor: how state and arg2 to arg5 are read depends entirely on caseId, so
     * callers must pass them in the order the chosen case casts them.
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
     * Slider constructor, always case 1. arg5 is drawn as the full track, arg2 as the active
     * segment, and arg3 and arg4 as the inactive and active ticks.
     */
    public ComposeActionLambda(r0_2 resultSink, G0_2 sliderState, r0_2 resultSink2, r0_2 resultSink3, r0_2 resultSink4) {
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
        o_2 unit = o_2.a;
        switch (this.caseId) {
            case 0: {
                b0_2 scope = (b0_2) obj;
                AppPage appPage = (AppPage) this.state;
                d.j_2 registry = (d.j_2) this.arg2;
                String str = (String) this.arg3;
                e.b_2 contract = (e.b_2) this.arg4;
                j1_2 resultState = (j1_2) this.arg5;
                // The result callback writes into resultState, and the launcher is kept on
                // appPage. The returned ActionRunner is built around the same appPage.
                appPage.setLauncher(registry.d(str, contract, new StateResultCallback(0, resultState)));
                return new ActionRunner(0, appPage);
            }
            case 1: {
                F0.h_2 drawScope = (F0.h_2) obj;
                u2.b_2.j(drawScope, "$this$Canvas");
                // In right-to-left layout the track starts at the right edge, so start and end
                // swap. Both ends take their y from drawScope.N().
                boolean rtl = drawScope.getLayoutDirection() == k1.i_2.Rtl;
                long end = z.d_2.d(0.0f, C0.c_2.d(drawScope.N()));
                long right = z.d_2.d(C0.g_2.d(drawScope.b()), C0.c_2.d(drawScope.N()));
                long start = rtl ? right : end;
                if (!rtl) {
                    end = right;
                }
                float tickSize = drawScope.r(F0_2.e);
                float trackWidth = drawScope.r(F0_2.f);
                F0.h_2.g0(drawScope, ((r_2) ((j1_2) this.arg5).getValue()).a, start, end, trackWidth, 1, 480);
                float startX = C0.c_2.c(start);
                float length = C0.c_2.c(end) - C0.c_2.c(start);
                G0_2 sliderState = (G0_2) this.state;
                // Length is negative in right-to-left layout, so the active end moves leftward.
                // With width 200 and fraction 0.25 it sits at 50, or at 150 when right-to-left.
                long activeEnd = z.d_2.d(sliderState.a() * length + startX, C0.c_2.d(drawScope.N()));
                float activeStartX = C0.c_2.c(start);
                // The zero factor pins the active segment's start to the track start.
                long activeStart = z.d_2.d((C0.c_2.c(end) - C0.c_2.c(start)) * 0.0f + activeStartX, C0.c_2.d(drawScope.N()));
                F0.h_2.g0(drawScope, ((r_2) ((j1_2) this.arg2).getValue()).a, activeStart, activeEnd, trackWidth, 1, 480);
                float[] tickFractions = (float[]) sliderState.b.getValue();
                // Ticks beyond the current fraction, or below 0, count as inactive. Each group is
                // then drawn in one h0 call, in the order its first tick appeared.
                LinkedHashMap<Boolean, Object> linkedHashMap = new LinkedHashMap<>();
                for (float fraction : tickFractions) {
                    Boolean inactive = Boolean.valueOf(fraction > sliderState.a() || fraction < 0.0f);
                    Object arrayList = linkedHashMap.get(inactive);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(inactive, arrayList);
                    }
                    ((List) arrayList).add(Float.valueOf(fraction));
                }
                j1_2 inactiveColor = (j1_2) this.arg3;
                j1_2 activeColor = (j1_2) this.arg4;
                for (Map.Entry<Boolean, Object> entry : linkedHashMap.entrySet()) {
                    boolean isInactive = entry.getKey().booleanValue();
                    Iterable fractions = (List) entry.getValue();
                    ArrayList points = new ArrayList(p7.o_2.e0(10, fractions));
                    for (Object item : fractions) {
                        float tickFraction = ((Number) item).floatValue();
                        // Each tick is interpolated between start and end, then moved back onto
                        // the track's y.
                        long point = z.d_2.d(C0.c_2.c(z.d_2.d(com.bumptech.glide.d_2.J(C0.c_2.c(start), C0.c_2.c(end), tickFraction), com.bumptech.glide.d_2.J(C0.c_2.d(start), C0.c_2.d(end), tickFraction))), C0.c_2.d(drawScope.N()));
                        points.add(new C0.c_2(point));
                    }
                    drawScope.h0(points, ((r_2) (isInactive ? inactiveColor : activeColor).getValue()).a, tickSize, 1, 1.0f, null, 3);
                }
                return unit;
            }
            case 2: {
                g2.l_2 entry = (g2.l_2) obj;
                u2.b_2.j(entry, "entry");
                ((C7.r_2) this.state).g = true;
                List list = (List) this.arg2;
                int index = list.indexOf(entry);
                List entries;
                if (index != -1) {
                    t_2 counter = (t_2) this.arg3;
                    int from = counter.g;
                    int to = index + 1;
                    // This passes everything from the last handled position through this entry,
                    // then moves the counter past it so the next call continues there. subList
                    // throws if the entry lies before the counter.
                    entries = list.subList(from, to);
                    counter.g = to;
                } else {
                    // When the entry is missing, a shared constant list is passed and the counter
                    // is not moved.
                    entries = p7.t_2.g;
                }
                ((g2.r_2) this.arg4).a(entry.w, (Bundle) this.arg5, entry, entries);
                return unit;
            }
            case 3: {
                A_2 scope = (A_2) obj;
                u2.b_2.j(scope, "$this$LazyColumn");
                List themes = ThemeCatalog.themes;
                DesktopItemsLambda keySelector = DesktopItemsLambda.THEME_KEY;
                DesktopItemsLambda contentTypeSelector = DesktopItemsLambda.CONTENT_TYPE;
                r0_2 resultSink = (r0_2) this.state;
                r0_2 resultSink2 = (r0_2) this.arg2;
                r0_2 resultSink3 = (r0_2) this.arg3;
                r0_2 resultSink4 = (r0_2) this.arg4;
                r0_2 resultSink5 = (r0_2) this.arg5;
                int size = themes.size();
                // Keys and content types are looked up by item index in the same themes list that
                // supplies the count.
                IndexedMapper keyMapper = new IndexedMapper(keySelector, themes, 8);
                IndexedMapper contentTypeMapper = new IndexedMapper(contentTypeSelector, themes, 9);
                u0.c_2 itemContent = z.d_2.r(-632812321, new PreviewFactory(1, resultSink, resultSink2, resultSink3, resultSink4, resultSink5, themes), true);
                ((b0.j_2) scope).i0(size, keyMapper, contentTypeMapper, itemContent);
                return unit;
            }
            default: {
                Context context = (Context) obj;
                u2.b_2.j(context, "context");
                ComposeView composeView = new ComposeView(context, null, 6);
                G_2 compositionContext = (G_2) this.state;
                ItemsChecker itemsChecker = (ItemsChecker) this.arg2;
                DesktopThemePreset desktopThemePreset = (DesktopThemePreset) this.arg3;
                DesktopThemePreviewData desktopThemePreviewData = (DesktopThemePreviewData) this.arg4;
                r0_2 resultSink6 = (r0_2) this.arg5;
                // The parent context is set before setContent, so the view composes under the
                // caller's composition.
                composeView.setParentCompositionContext(compositionContext);
                composeView.setContent(z.d_2.r(1515145728, new ComposeContent(itemsChecker, desktopThemePreset, desktopThemePreviewData, 4), true));
                k1_2 thumbnailCache = ThemeThumbnails.thumbnailCacheLocal;
                // The sink receives the same view that is returned.
                resultSink6.setValue(composeView);
                return composeView;
            }
        }
    }
}
