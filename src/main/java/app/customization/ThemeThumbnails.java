/*
 * Renders theme preview thumbnails in Compose and tracks whether the images inside them have
 * loaded. themeThumbnail remembers four states per cache and theme: a bitmap seeded from the cache
 * by preset id, an ItemsChecker, the hosted ComposeView and a sized flag. It launches a
 * PreviewCaptureCoroutine whenever these or the checker's all-checked result change. It shows the
 * bitmap once there is one, and otherwise a live AndroidView preview. cachedImage reads an
 * ItemsChecker from thumbnailCacheLocal and, when one is present, builds a request without
 * hardware bitmaps or transition, reporting loading, success and error into the checker through
 * EffectCallbacks.
 */
package app.customization;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import java.util.Arrays;

import app.callback2.ComposeActionLambda;
import app.desktop.DesktopThemePreset;

public abstract class ThemeThumbnails {
    /**
     * This is the composition local that cachedImage reads its ItemsChecker from. The default
     * comes from ProviderLambda.nullFactoryF. When cachedImage receives null, it passes the model
     * through unchanged and every tracking write is skipped.
     */
    public static final ProvidableCompositionLocal thumbnailCacheLocal;
    /**
     * Semantics key whose merge keeps the parent value when it is non-null and otherwise takes the
     * child's value.
     */
    public static final SemanticsPropertyKey<Boolean> thumbnailCacheTag;

    static {
        ProviderLambda factory = ProviderLambda.nullFactoryF;
        thumbnailCacheLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
        thumbnailCacheTag = new SemanticsPropertyKey<>("ThemeThumbnailCached", (parent, child) -> parent != null ? parent : child);
    }

    public static final void themeThumbnail(DesktopThemePreset theme, DesktopThemePreviewData data, CacheHolder cache,
            kotlin.jvm.functions.Function0 onCaptured, Composer composer, int changed, int defaults) {
        u2.b_2.j(theme, "theme");
        u2.b_2.j(data, "data");
        u2.b_2.j(cache, "cache");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1285020532);
        kotlin.jvm.functions.Function0 callback;
        // Defaults bit 8 means onCaptured was left out; the default check then always answers
        // false (nothing is changing), so capture is never held back.
        if ((defaults & 8) != 0) {
            callback = () -> Boolean.FALSE;
        } else {
            callback = onCaptured;
        }
        composerImpl.startReplaceableGroup(646357339);
        // Bits 0x380 of changed describe cache. The XOR gives a value above 256 only when bits
        // 0x180 are both clear, and only then is changed() asked. For example, 0 gives 384, so it is asked;
        // 0x100 gives 128, and the key counts as changed through the == 256 test.
        int cacheFlags = changed & 0x380 ^ 0x180;
        int cacheChanged = cacheFlags > 256 && composerImpl.changed(cache) || (changed & 0x180) == 256 ? 1 : 0;
        // Bits 0xe describe theme in the same way: 0 gives 6 (> 4), so changed() is asked; 4 gives 2 and
        // matches (changed & 6) == 4.
        int themeFlags = changed & 0xe ^ 6;
        int bitmapKeysChanged = cacheChanged | (themeFlags > 4 && composerImpl.changed(theme) || (changed & 6) == 4 ? 1 : 0);
        Object bitmapRemembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // One structural-equality policy is shared by the remembered states below, so setting an
        // equal value does not count as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        String id = theme.presetId;
        // The bitmap state is recreated whenever cache or theme changes, starting from what
        // cache.bitmapCache returns for the preset id. A null there leads to the live preview
        // below.
        if (bitmapKeysChanged != 0 || bitmapRemembered == empty) {
            u2.b_2.j(id, "id");
            bitmapRemembered = SnapshotStateKt.mutableStateOf((Bitmap) cache.bitmapCache.get(id), policy);
            composerImpl.updateRememberedValue(bitmapRemembered);
        }
        MutableState bitmapState = (MutableState) bitmapRemembered;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(646359757);
        // The ItemsChecker is renewed under the same cache and theme tests, so each new theme or
        // cache gets its own checker.
        int checkerKeysChanged = (cacheFlags > 256 && composerImpl.changed(cache) || (changed & 0x180) == 256 ? 1 : 0)
                | (themeFlags > 4 && composerImpl.changed(theme) || (changed & 6) == 4 ? 1 : 0);
        Object checkerRemembered = composerImpl.rememberedValue();
        if (checkerKeysChanged != 0 || checkerRemembered == empty) {
            checkerRemembered = new ItemsChecker();
            composerImpl.updateRememberedValue(checkerRemembered);
        }
        ItemsChecker itemsChecker = (ItemsChecker) checkerRemembered;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(646361950);
        int viewKeysChanged = (cacheFlags > 256 && composerImpl.changed(cache) || (changed & 0x180) == 256 ? 1 : 0)
                | (themeFlags > 4 && composerImpl.changed(theme) || (changed & 6) == 4 ? 1 : 0);
        Object viewRemembered = composerImpl.rememberedValue();
        if (viewKeysChanged != 0 || viewRemembered == empty) {
            // For each cache and theme pair, the view state starts as null; it is handed to the
            // ComposeActionLambda below.
            viewRemembered = SnapshotStateKt.mutableStateOf(null, policy);
            composerImpl.updateRememberedValue(viewRemembered);
        }
        MutableState composeViewState = (MutableState) viewRemembered;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(646364497);
        int cacheKeyChanged = cacheFlags > 256 && composerImpl.changed(cache) || (changed & 0x180) == 256 ? 1 : 0;
        int themeKeyChanged;
        // The same theme test written out: the key counts as unchanged only when changed() is not
        // asked or returns false, and the theme bits are not 4.
        if ((themeFlags <= 4 || !composerImpl.changed(theme)) && (changed & 6) != 4) {
            themeKeyChanged = 0;
        } else {
            themeKeyChanged = 1;
        }
        int sizedKeysChanged = cacheKeyChanged | themeKeyChanged;
        Object sizedRemembered = composerImpl.rememberedValue();
        if (sizedKeysChanged != 0 || sizedRemembered == empty) {
            // The sized flag starts as false for each cache and theme pair. It is the state given
            // to the onSizeChanged handler below.
            sizedRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composerImpl.updateRememberedValue(sizedRemembered);
        }
        // There are six effect keys: cache and theme, then the all-checked flag, current bitmap,
        // ComposeView and sized flag read in this composition. A change in any of them restarts
        // the capture effect.
        Object[] effectKeys = new Object[6];
        effectKeys[0] = cache;
        effectKeys[1] = theme;
        MutableState sizedState = (MutableState) sizedRemembered;
        composerImpl.endReplaceableGroup();
        CompositionContext coroutineScope = androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composerImpl, 0);
        // Holding onCaptured in updated state lets code holding callbackState read the latest
        // callback, without remembering a new capture when only the callback changes.
        State callbackState = SnapshotStateKt.rememberUpdatedState(callback, composerImpl, 0);
        // The all-checked result becomes an effect key, so when it flips, for example from false
        // to true, the capture is relaunched.
        boolean allChecked = itemsChecker.allChecked();
        Boolean allCheckedBoxed = allChecked;
        Bitmap bitmap = (Bitmap) bitmapState.getValue();
        ComposeView composeView = (ComposeView) composeViewState.getValue();
        Boolean sized = (Boolean) sizedState.getValue();
        sized.booleanValue();
        effectKeys[2] = allCheckedBoxed;
        effectKeys[3] = bitmap;
        effectKeys[4] = composeView;
        effectKeys[5] = sized;
        composerImpl.startReplaceableGroup(646373705);
        // The capture object is rebuilt when any state holder, the allChecked value, the checker,
        // cache or theme changes. It is therefore built with the allChecked value of the
        // composition that launches it.
        boolean blockChanged = composerImpl.changed(composeViewState) | composerImpl.changed(bitmapState) | composerImpl.changed(allChecked)
                | composerImpl.changed(sizedState) | composerImpl.changed(callbackState) | composerImpl.changed(itemsChecker)
                | (cacheFlags > 256 && composerImpl.changed(cache) || (changed & 0x180) == 256)
                | (themeFlags > 4 && composerImpl.changed(theme) || (changed & 6) == 4);
        Object blockRemembered = composerImpl.rememberedValue();
        if (blockChanged || blockRemembered == empty) {
            PreviewCaptureCoroutine capture = new PreviewCaptureCoroutine(allChecked, itemsChecker, cache, theme,
                    composeViewState, bitmapState, sizedState, callbackState);
            composerImpl.updateRememberedValue(capture);
            blockRemembered = capture;
        }
        PreviewCaptureCoroutine capture = (PreviewCaptureCoroutine) blockRemembered;
        // The effect runs the capture as its suspending block.
        kotlin.jvm.functions.Function2 block = (scope, continuation) -> capture.capture((kotlin.coroutines.Continuation) continuation);
        composerImpl.endReplaceableGroup();
        u2.b_2.j(block, "block");
        composerImpl.startReplaceableGroup(-139560008);
        kotlin.coroutines.CoroutineContext effectContext = composerImpl.getApplyCoroutineContext();
        // Each copied key is checked with changed(). On any change, the remembered
        // LaunchedEffectImpl is replaced by one that runs block in the composer's apply coroutine
        // context, and forgetting the old one cancels its coroutine.
        Object[] keysCopy = Arrays.copyOf(effectKeys, 6);
        composerImpl.startReplaceableGroup(-568225417);
        boolean keysChanged = false;
        // The |= operator evaluates changed() for every key without short-circuiting, so all six
        // slots are read on each pass.
        for (Object key : keysCopy) {
            keysChanged |= composerImpl.changed(key);
        }
        Object effectRemembered = composerImpl.rememberedValue();
        if (keysChanged || effectRemembered == empty) {
            composerImpl.updateRememberedValue(new androidx.compose.runtime.LaunchedEffectImpl(effectContext, block));
        }
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // The height is A0_2.t applied to 64 / screenWidth with the limits 0.1 and 1.5, times
        // screenHeight. Because this is float division, a screenWidth of 0 gives infinity instead
        // of throwing.
        float height = androidx.recyclerview.widget.A0_2.t(64.0F / data.screenWidth, 0.1F, 1.5F) * data.screenHeight;
        Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.w(136),
                height), "theme_thumbnail_" + id);
        composerImpl.startReplaceableGroup(646416208);
        boolean bitmapStateChanged = composerImpl.changed(bitmapState);
        Object semanticsRemembered = composerImpl.rememberedValue();
        if (bitmapStateChanged || semanticsRemembered == empty) {
            // The semantics block is keyed on bitmapState, the only value passed into it.
            semanticsRemembered = new T0.M_2(bitmapState, 4);
            composerImpl.updateRememberedValue(semanticsRemembered);
        }
        kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsRemembered;
        composerImpl.endReplaceableGroup();
        Modifier thumbnailModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(tagged, false, semanticsBlock);
        // The value is read again here so that the branch follows the current bitmap. Once
        // bitmapState holds a bitmap, the live view leaves composition and the image takes its
        // place.
        Bitmap cachedBitmap = (Bitmap) bitmapState.getValue();
        // Show the cached bitmap if there is one, else render the preview in an AndroidView
        if (cachedBitmap != null) {
            composerImpl.startReplaceableGroup(-1435836163);
            // The bitmap is drawn with fill-height scaling, no content description and the tagged
            // semantics modifier.
            ThemeImagesKt.ThemeBitmapImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(cachedBitmap), null, thumbnailModifier,
                    ContentScale.Companion.getFillHeight(), composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-1440313183);
            // The group key is built from cache and theme (key(cache, theme) { ... }).
            composerImpl.startMovableGroup(646424773, composerImpl.joinKey(cache, theme));
            composerImpl.startReplaceableGroup(646432242);
            boolean sizedStateChanged = composerImpl.changed(sizedState);
            Object sizeRemembered = composerImpl.rememberedValue();
            if (sizedStateChanged || sizeRemembered == empty) {
                sizeRemembered = new T0.M_2(sizedState, 2);
                composerImpl.updateRememberedValue(sizeRemembered);
            }
            kotlin.jvm.functions.Function1 onSizeChanged = (kotlin.jvm.functions.Function1) sizeRemembered;
            composerImpl.endReplaceableGroup();
            Modifier viewModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(thumbnailModifier, onSizeChanged);
            // ComposeActionLambda receives the composition context, checker, theme, preview data
            // and view state as the AndroidView factory; it reuses the sized modifier.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new ComposeActionLambda(coroutineScope, itemsChecker, theme, data, composeViewState, 4), viewModifier, null,
                    composerImpl, 0, 4);
            kotlin.Unit unit = o7.o_2.a;
            composerImpl.startReplaceableGroup(646455271);
            boolean viewStateChanged = composerImpl.changed(composeViewState);
            Object disposeRemembered = composerImpl.rememberedValue();
            if (viewStateChanged || disposeRemembered == empty) {
                disposeRemembered = new T0.M_2(composeViewState, 3);
                composerImpl.updateRememberedValue(disposeRemembered);
            }
            kotlin.jvm.functions.Function1 disposeEffect = (kotlin.jvm.functions.Function1) disposeRemembered;
            composerImpl.endReplaceableGroup();
            // Keyed on Unit, this effect is set up once while the movable group stays in
            // composition. Its disposal runs when the live preview leaves, such as when a bitmap
            // appears or cache or theme changes.
            androidx.compose.runtime.EffectsKt.DisposableEffect(unit, disposeEffect, composerImpl, 0);
            composerImpl.endMovableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            kotlin.jvm.functions.Function0 restartCallback = callback;
            scope.updateScope((c, i) -> {
                // A restart passes the resolved callback with changed bit 1 set and the original
                // defaults. With bit 8 still set, the callback is swapped again for the
                // false-returning default.
                themeThumbnail(theme, data, cache, restartCallback, (Composer) c, changed | 1, defaults);
                return o7.o_2.a;
            });
        }
    }

    public static final void cachedImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            ColorFilter colorFilter, Painter placeholder, Painter error, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-876302463);
        Modifier imageModifier;
        // Each defaults bit selects a fallback: 4 gives the empty modifier, 8 Fit scaling, 0x10 no
        // filter, 0x20 no placeholder and 0x40 no error painter. For example, defaults 0x0c gives
        // Modifier.Companion with Fit.
        if ((defaults & 4) != 0) {
            imageModifier = Modifier.Companion;
        } else {
            imageModifier = modifier;
        }
        ContentScale scale;
        if ((defaults & 8) != 0) {
            scale = ContentScale.Companion.getFit();
        } else {
            scale = contentScale;
        }
        Painter errorPainter = null;
        ColorFilter filter;
        if ((defaults & 0x10) != 0) {
            filter = null;
        } else {
            filter = colorFilter;
        }
        Painter placeholderPainter;
        if ((defaults & 0x20) != 0) {
            placeholderPainter = null;
        } else {
            placeholderPainter = placeholder;
        }
        if ((defaults & 0x40) == 0) {
            errorPainter = error;
        }
        ItemsChecker checker = (ItemsChecker) composerImpl.consume(ThemeThumbnails.thumbnailCacheLocal);
        ProvidableCompositionLocal localContext = T0.O_2.b;
        Context context = (Context) composerImpl.consume(localContext);
        composerImpl.startReplaceableGroup(-194446837);
        boolean requestKeysChanged = composerImpl.changed(model) | composerImpl.changed(checker) | composerImpl.changed(context);
        Object request = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (requestKeysChanged || request == empty) {
            // Without a checker, the model is used as the request exactly as given, and the
            // callbacks below write nothing.
            if (checker == null) {
                request = model;
            } else {
                ImageRequest.Builder builder;
                // A model that is already an ImageRequest is passed to the builder, not set as its
                // data.
                if (model instanceof ImageRequest) {
                    builder = new ImageRequest.Builder((ImageRequest) model, context);
                } else {
                    builder = new ImageRequest.Builder(context);
                    builder.data(model);
                }
                // Tracked images get hardware bitmaps disabled and the transition factory set to
                // NONE.
                builder.allowHardware(false);
                builder.transitionFactory(coil.transition.Transition.Factory.NONE);
                request = builder.build();
            }
            composerImpl.updateRememberedValue(request);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-194438857);
        // Any new request object, including one rebuilt because model, checker or context changed,
        // gets a new tracking key. The setup effect below then runs again for that key.
        boolean requestChanged = composerImpl.changed(request);
        Object trackingKey = composerImpl.rememberedValue();
        if (requestChanged || trackingKey == empty) {
            // Fresh key under which the checker tracks this image's load state
            trackingKey = new Object();
            composerImpl.updateRememberedValue(trackingKey);
        }
        composerImpl.endReplaceableGroup();
        // The effect, keyed on checker and tracking key, adds the key as false on entry. The three
        // state callbacks then write false on loading and true on success or error.
        androidx.compose.runtime.EffectsKt.DisposableEffect(checker, trackingKey, new EffectCallbacks(checker, trackingKey, 0), composerImpl, 0);
        EffectCallbacks onLoading = new EffectCallbacks(checker, trackingKey, 1);
        EffectCallbacks onSuccess = new EffectCallbacks(checker, trackingKey, 2);
        EffectCallbacks onError = new EffectCallbacks(checker, trackingKey, 3);
        composerImpl.startReplaceableGroup(2027616330);
        Alignment alignment = Alignment.Companion.getCenter();
        ImageLoader providedLoader = (ImageLoader) composerImpl.consume(coil.compose.LocalImageLoaderKt.getLocalImageLoader());
        // When no ImageLoader is provided through the composition local, Coil's loader for the
        // consumed context is used.
        ImageLoader imageLoader = providedLoader == null ? coil.Coil.imageLoader((Context) composerImpl.consume(localContext)) : providedLoader;
        composerImpl.startReplaceableGroup(-245964807);
        // The default transform is used only when both the placeholder and error painters are
        // null; otherwise the error painter is passed for both error and fallback.
        kotlin.jvm.functions.Function1 transform = placeholderPainter == null && errorPainter == null && errorPainter == null
                ? AsyncImagePainter.Companion.getDefaultTransform()
                : coil.compose.UtilsKt.transformOf(placeholderPainter, errorPainter, errorPainter);
        kotlin.jvm.functions.Function1 onState = coil.compose.UtilsKt.onStateOf(onLoading, onSuccess, onError);
        // The image is drawn centered with alpha 1, the resolved scale and filter, and the
        // combined state callback.
        ThemeImagesKt.ThemeAsyncImage(request, contentDescription, imageLoader, imageModifier, transform, onState, alignment, scale, 1.0F,
                filter, composerImpl, 0);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = imageModifier;
            ContentScale restartScale = scale;
            ColorFilter restartFilter = filter;
            Painter restartPlaceholder = placeholderPainter;
            Painter restartError = errorPainter;
            // A restart reuses the resolved optional arguments and the original defaults mask,
            // with changed bit 1 set.
            scope.updateScope((c, i) -> {
                cachedImage(model, contentDescription, restartModifier, restartScale, restartFilter, restartPlaceholder,
                        restartError, (Composer) c, changed | 1, defaults);
                return o7.o_2.a;
            });
        }
    }
}
