package app.customization;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;

import app.desktop.DesktopThemePreset;

/**
 * Theme thumbnails show a cached bitmap or a live preview, and cachedImage reports image load
 * state to the ItemsChecker from thumbnailCacheLocal.
 */
public abstract class ThemeThumbnails {
    /**
     * cachedImage reads this; when it gives null, the model is passed through without a built
     * request and the load callbacks do nothing.
     */
    public static final n0.k1_2 thumbnailCacheLocal;
    public static final W0.t_2 thumbnailCacheTag;

    static {
        ProviderLambda factory = ProviderLambda.nullFactoryF;
        thumbnailCacheLocal = new n0.k1_2(factory);
        thumbnailCacheTag = new W0.t_2("ThemeThumbnailCached", W0.p_2.X);
    }

    public static final void themeThumbnail(DesktopThemePreset theme, DesktopThemePreviewData data, CacheHolder cache,
            B7.a_2 onCaptured, n0.n_2 composer, int changed, int defaults) {
        u2.b_2.j(theme, "theme");
        u2.b_2.j(data, "data");
        u2.b_2.j(cache, "cache");
        n0.D_2 composerImpl = (n0.D_2) composer;
        composerImpl.b0(-1285020532);
        B7.a_2 callback;
        // Defaults bit 8 means onCaptured was left out, so PreviewFactory.defaultCallback is used.
        if ((defaults & 8) != 0) {
            callback = PreviewFactory.defaultCallback;
        } else {
            callback = onCaptured;
        }
        composerImpl.a0(646357339);
        // Bits 0x380 of changed describe cache. The XOR gives a value above 256 only when bits
        // 0x180 are both clear, and only then is f asked. For example, 0 gives 384, so f is asked;
        // 0x100 gives 128, and the key counts as changed through the == 256 test.
        int cacheFlags = changed & 0x380 ^ 0x180;
        int cacheChanged = cacheFlags > 256 && composerImpl.f(cache) || (changed & 0x180) == 256 ? 1 : 0;
        // Bits 0xe describe theme in the same way: 0 gives 6 (> 4), so f is asked; 4 gives 2 and
        // matches (changed & 6) == 4.
        int themeFlags = changed & 0xe ^ 6;
        int bitmapKeysChanged = cacheChanged | (themeFlags > 4 && composerImpl.f(theme) || (changed & 6) == 4 ? 1 : 0);
        Object bitmapRemembered = composerImpl.F();
        c0.B_2 empty = n0.m_2.a;
        n0.m1_2 policy = n0.m1_2.a;
        String id = theme.presetId;
        // The bitmap state is seeded again from cache.bitmapCache for the preset id whenever cache
        // or theme changes.
        if (bitmapKeysChanged != 0 || bitmapRemembered == empty) {
            u2.b_2.j(id, "id");
            bitmapRemembered = z.d_2.T((Bitmap) cache.bitmapCache.get(id), policy);
            composerImpl.m0(bitmapRemembered);
        }
        n0.r0_2 bitmapState = (n0.r0_2) bitmapRemembered;
        composerImpl.u(false);
        composerImpl.a0(646359757);
        int checkerKeysChanged = (cacheFlags > 256 && composerImpl.f(cache) || (changed & 0x180) == 256 ? 1 : 0)
                | (themeFlags > 4 && composerImpl.f(theme) || (changed & 6) == 4 ? 1 : 0);
        Object checkerRemembered = composerImpl.F();
        if (checkerKeysChanged != 0 || checkerRemembered == empty) {
            // Each cache and theme pair gets a fresh ItemsChecker, so load flags from a previous
            // theme do not carry over.
            checkerRemembered = new ItemsChecker();
            composerImpl.m0(checkerRemembered);
        }
        ItemsChecker itemsChecker = (ItemsChecker) checkerRemembered;
        composerImpl.u(false);
        composerImpl.a0(646361950);
        int viewKeysChanged = (cacheFlags > 256 && composerImpl.f(cache) || (changed & 0x180) == 256 ? 1 : 0)
                | (themeFlags > 4 && composerImpl.f(theme) || (changed & 6) == 4 ? 1 : 0);
        Object viewRemembered = composerImpl.F();
        if (viewKeysChanged != 0 || viewRemembered == empty) {
            // The view holder starts as null and the sized flag starts as false; both reset with
            // the same cache and theme keys.
            viewRemembered = z.d_2.T(null, policy);
            composerImpl.m0(viewRemembered);
        }
        n0.r0_2 composeViewState = (n0.r0_2) viewRemembered;
        composerImpl.u(false);
        composerImpl.a0(646364497);
        int cacheKeyChanged = cacheFlags > 256 && composerImpl.f(cache) || (changed & 0x180) == 256 ? 1 : 0;
        int themeKeyChanged;
        if ((themeFlags <= 4 || !composerImpl.f(theme)) && (changed & 6) != 4) {
            themeKeyChanged = 0;
        } else {
            themeKeyChanged = 1;
        }
        int sizedKeysChanged = cacheKeyChanged | themeKeyChanged;
        Object sizedRemembered = composerImpl.F();
        if (sizedKeysChanged != 0 || sizedRemembered == empty) {
            sizedRemembered = z.d_2.T(Boolean.FALSE, policy);
            composerImpl.m0(sizedRemembered);
        }
        // The effect is replaced when cache, theme, the all-checked flag, the bitmap, the view or
        // the sized flag changes.
        Object[] effectKeys = new Object[6];
        effectKeys[0] = cache;
        effectKeys[1] = theme;
        n0.r0_2 sizedState = (n0.r0_2) sizedRemembered;
        composerImpl.u(false);
        n0.p_2 coroutineScope = L7.z_2.E(composerImpl);
        n0.r0_2 callbackState = z.d_2.Y(callback, composerImpl);
        // allChecked is read here, during composition, so its value becomes one of the effect
        // keys.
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
        composerImpl.a0(646373705);
        // The capture block is rebuilt when any state object, the checker, the callback state or a
        // key changes. This way the effect below gets a block built from current objects.
        boolean blockChanged = composerImpl.f(composeViewState) | composerImpl.f(bitmapState) | composerImpl.g(allChecked)
                | composerImpl.f(sizedState) | composerImpl.f(callbackState) | composerImpl.f(itemsChecker)
                | (cacheFlags > 256 && composerImpl.f(cache) || (changed & 0x180) == 256)
                | (themeFlags > 4 && composerImpl.f(theme) || (changed & 6) == 4);
        Object blockRemembered = composerImpl.F();
        if (blockChanged || blockRemembered == empty) {
            PreviewCaptureCoroutine capture = new PreviewCaptureCoroutine(allChecked, itemsChecker, cache, theme,
                    composeViewState, bitmapState, sizedState, callbackState, null);
            composerImpl.m0(capture);
            blockRemembered = capture;
        }
        B7.e_2 block = (B7.e_2) blockRemembered;
        composerImpl.u(false);
        u2.b_2.j(block, "block");
        composerImpl.a0(-139560008);
        s7.j_2 effectContext = composerImpl.b.f();
        // Every copied key is compared, with no short circuit; the effect is stored again only if
        // some key differs or nothing was stored.
        Object[] keysCopy = Arrays.copyOf(effectKeys, 6);
        composerImpl.a0(-568225417);
        boolean keysChanged = false;
        for (Object key : keysCopy) {
            keysChanged |= composerImpl.f(key);
        }
        Object effectRemembered = composerImpl.F();
        if (keysChanged || effectRemembered == empty) {
            composerImpl.m0(new n0.k0_2(effectContext, block));
        }
        composerImpl.u(false);
        composerImpl.u(false);
        // A screenWidth of 0 gives an infinite float ratio here rather than an exception.
        float height = androidx.recyclerview.widget.A0_2.t(64.0F / data.screenWidth, 0.1F, 1.5F) * data.screenHeight;
        y0.p_2 tagged = T0.h0_2.x(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.w(136),
                height), "theme_thumbnail_" + id);
        composerImpl.a0(646416208);
        boolean bitmapStateChanged = composerImpl.f(bitmapState);
        Object semanticsRemembered = composerImpl.F();
        if (bitmapStateChanged || semanticsRemembered == empty) {
            semanticsRemembered = new T0.M_2(bitmapState, 4);
            composerImpl.m0(semanticsRemembered);
        }
        B7.c_2 semanticsBlock = (B7.c_2) semanticsRemembered;
        composerImpl.u(false);
        y0.p_2 thumbnailModifier = W0.k_2.a(tagged, false, semanticsBlock);
        Bitmap cachedBitmap = (Bitmap) bitmapState.getValue();
        // Show the cached bitmap if there is one, else render the preview in an AndroidView
        if (cachedBitmap != null) {
            // Once bitmapState holds a bitmap, this branch is composed and the preview branch
            // below is not.
            composerImpl.a0(-1435836163);
            androidx.compose.foundation.a_2.d(androidx.compose.ui.graphics.a_2.h(cachedBitmap), null, thumbnailModifier,
                    Q0.k_2.c, composerImpl, 24632, 232);
            composerImpl.u(false);
        } else {
            composerImpl.a0(-1440313183);
            n0.U0_2 reader = composerImpl.E;
            int group = reader.g;
            Object movableKey = n0.E_2.j(group < reader.h ? reader.i(reader.b, group) : null, cache, theme);
            // The group key is built from cache and theme; the existing key object from j is
            // reused when there is one.
            composerImpl.W(movableKey == null ? new n0.h0_2(cache, theme) : movableKey, 646424773, null, 0);
            composerImpl.a0(646432242);
            boolean sizedStateChanged = composerImpl.f(sizedState);
            Object sizeRemembered = composerImpl.F();
            if (sizedStateChanged || sizeRemembered == empty) {
                sizeRemembered = new T0.M_2(sizedState, 2);
                composerImpl.m0(sizeRemembered);
            }
            B7.c_2 onSizeChanged = (B7.c_2) sizeRemembered;
            composerImpl.u(false);
            y0.p_2 viewModifier = androidx.compose.ui.layout.a_2.m(thumbnailModifier, onSizeChanged);
            // The view factory gets the scope, checker, theme, preview data and view state.
            l1.h_2.b(new b.d_2(coroutineScope, itemsChecker, theme, data, composeViewState, 4), viewModifier, null,
                    composerImpl, 0, 4);
            o7.o_2 unit = o7.o_2.a;
            composerImpl.a0(646455271);
            boolean viewStateChanged = composerImpl.f(composeViewState);
            Object disposeRemembered = composerImpl.F();
            if (viewStateChanged || disposeRemembered == empty) {
                disposeRemembered = new T0.M_2(composeViewState, 3);
                composerImpl.m0(disposeRemembered);
            }
            B7.c_2 disposeEffect = (B7.c_2) disposeRemembered;
            composerImpl.u(false);
            n0.E_2.a(unit, disposeEffect, composerImpl);
            composerImpl.u(false);
            composerImpl.u(false);
        }
        n0.F0_2 scope = composerImpl.w();
        if (scope != null) {
            // This is stored with the resolved callback, not the raw onCaptured argument.
            scope.d = new c0.t_2(theme, data, cache, callback, changed, defaults);
        }
    }

    /**
     * The request is built only when a checker is provided. A fresh tracking key is made per
     * request and its flag is set on load states.
     */
    public static final void cachedImage(Object model, String contentDescription, y0.p_2 modifier, Q0.l_2 contentScale,
            D0.s_2 colorFilter, G0.b_2 placeholder, G0.b_2 error, n0.n_2 composer, int changed, int defaults) {
        n0.D_2 composerImpl = (n0.D_2) composer;
        composerImpl.b0(-876302463);
        y0.p_2 imageModifier;
        // Defaults bits 4, 8, 0x10, 0x20 and 0x40 mark the modifier, contentScale, colorFilter,
        // placeholder and error as left out.
        if ((defaults & 4) != 0) {
            imageModifier = y0.m_2.c;
        } else {
            imageModifier = modifier;
        }
        Q0.l_2 scale;
        if ((defaults & 8) != 0) {
            scale = Q0.k_2.b;
        } else {
            scale = contentScale;
        }
        G0.b_2 errorPainter = null;
        D0.s_2 filter;
        if ((defaults & 0x10) != 0) {
            filter = null;
        } else {
            filter = colorFilter;
        }
        G0.b_2 placeholderPainter;
        if ((defaults & 0x20) != 0) {
            placeholderPainter = null;
        } else {
            placeholderPainter = placeholder;
        }
        if ((defaults & 0x40) == 0) {
            errorPainter = error;
        }
        ItemsChecker checker = (ItemsChecker) composerImpl.l(ThemeThumbnails.thumbnailCacheLocal);
        n0.k1_2 localContext = T0.O_2.b;
        Context context = (Context) composerImpl.l(localContext);
        composerImpl.a0(-194446837);
        boolean requestKeysChanged = composerImpl.f(model) | composerImpl.f(checker) | composerImpl.f(context);
        Object request = composerImpl.F();
        c0.B_2 empty = n0.m_2.a;
        if (requestKeysChanged || request == empty) {
            // With no checker, the model itself is remembered as the request.
            if (checker == null) {
                request = model;
            } else {
                a3.i_2 builder;
                // A model that is already an a3.k_2 is passed to the builder, not set as its c.
                if (model instanceof a3.k_2) {
                    builder = new a3.i_2((a3.k_2) model, context);
                } else {
                    builder = new a3.i_2(context);
                    builder.c = model;
                }
                builder.r = Boolean.FALSE;
                builder.n = d3.d_2.a;
                request = builder.a();
            }
            composerImpl.m0(request);
        }
        composerImpl.u(false);
        composerImpl.a0(-194438857);
        boolean requestChanged = composerImpl.f(request);
        Object trackingKey = composerImpl.F();
        if (requestChanged || trackingKey == empty) {
            // Fresh key under which the checker tracks this image's load state
            trackingKey = new Object();
            composerImpl.m0(trackingKey);
        }
        composerImpl.u(false);
        // This is keyed on checker and tracking key, so each new request registers its new key as
        // FALSE.
        n0.E_2.b(checker, trackingKey, new EffectCallbacks(checker, trackingKey, 0), composerImpl);
        EffectCallbacks onLoading = new EffectCallbacks(checker, trackingKey, 1);
        EffectCallbacks onSuccess = new EffectCallbacks(checker, trackingKey, 2);
        EffectCallbacks onError = new EffectCallbacks(checker, trackingKey, 3);
        int imageFlags = changed & 0x70 | 0x9008 | changed & 0x380;
        int filterFlags = changed >> 9 & 0xe | changed >> 6 & 0x380;
        composerImpl.a0(2027616330);
        y0.g_2 alignment = y0.a_2.x;
        Q2.i_2 providedLoader = (Q2.i_2) composerImpl.l(R2.z_2.a);
        Q2.i_2 imageLoader = providedLoader == null ? Q2.a_2.a((Context) composerImpl.l(localContext)) : providedLoader;
        int loaderFlags = imageFlags << 3 & 0x1c00 | (imageFlags & 0x70 | 0x248208);
        int shiftedFilterFlags = filterFlags << 3;
        int optionFlags = shiftedFilterFlags & 0x1c00 | shiftedFilterFlags & 0x70;
        composerImpl.a0(-245964807);
        int defaultQuality = R2.A_2.b;
        B7.c_2 transform = placeholderPainter == null && errorPainter == null && errorPainter == null
                ? R2.b_2.x
                : new b.g_2(placeholderPainter, errorPainter, errorPainter, 12);
        // onState carries the loading, success and error callbacks, which write FALSE, TRUE and
        // TRUE.
        b.g_2 onState = new b.g_2(onLoading, onSuccess, onError, 11);
        int highFlags = optionFlags << 18;
        L2.f_2.a(request, contentDescription, imageLoader, imageModifier, transform, onState, alignment, scale, 1.0F,
                filter, 1, composerImpl,
                loaderFlags & 0x1c00 | (loaderFlags & 0x70 | 0x208) | 0x1c00000 & highFlags | highFlags & 0x70000000, 0, 0);
        composerImpl.u(false);
        composerImpl.u(false);
        n0.F0_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new l0.d_2(model, contentDescription, imageModifier, scale, filter, placeholderPainter,
                    errorPainter, changed, defaults);
        }
    }
}
