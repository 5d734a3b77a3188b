package app.callback2;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;

import T0.ReleaseHook;

import android.util.Log;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import c0.CardActionType;
import c0.ContactRepository;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Collection;
import java.util.LinkedHashMap;

import androidx.compose.runtime.Composition;
import n0.DisposeAction;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import o7.o_2;

import app.customization.CacheHolder;
import app.customization.ThemeThumbnails;

/**
 * Clean-up action; {@code kind} selects what is released for {@code target}.
 */
public final class ActionRunner
        implements DisposeAction {

    public final int kind;

    public final Object target;


    public ActionRunner(final int kind_, final Object target_) {

        kind = kind_;
        target = target_;

    }

    /**
     * Each kind releases one resource type, and target must match the cast in that branch.
     */
    @Override
    public final void run() {
        switch (kind) {
            default:

                final MutableState viewBinding;
                viewBinding = (MutableState) target;
                final Object viewCompositionStrategy;
                viewCompositionStrategy = ThemeThumbnails.thumbnailCacheLocal;

                final ComposeView composeView2;
                // Any existing composition is disposed before the field is cleared and layout
                // requested. The binding is cleared even when no view is held.
                composeView2 = (ComposeView) viewBinding.getValue();
                if (composeView2 != null) {
                    // Disposes the view's composition (if any), clears it and requests layout.
                    composeView2.disposeComposition();
                }

                viewBinding.setValue(null);

                break;
            case 9:
                ((CacheHolder) target).thumbnailCache.evictAll();

                break;
            case 8:
                // Only the listener stored under this key is removed.
                ((FragmentManager) target).clearFragmentResultListener("workbench_dock_result");

                break;
            case 7:
                ((ReleaseHook) target).onRelease.invoke();
                break;
            case 6:
                // A SubcomposeLayout leaves composition: every subcomposition of its layout node
                // state is disposed, its child nodes are removed and the slot bookkeeping is
                // cleared (LayoutNodeSubcompositionsState.onRelease does exactly this).
                final LayoutNodeSubcompositionsState slots;
                slots = subcompositionsState((SubcomposeLayoutState) ((State) target).getValue());
                if (slots != null) {
                    slots.onRelease();
                }

                break;
            case 5:
                ((Composition) target).dispose();
                break;
            case 4:
                ((androidx.compose.runtime.snapshots.ObserverHandle) target).dispose();

                break;
            case 3:
                final CardActionType stack;
                stack = (CardActionType) target;

                final int count;
                // The size is read once, so exactly the entries present at start are popped, even
                // if pop changes count.
                count = stack.items.count();
                for (int i = 0; i < count; i++) {
                    stack.pop();
                }

                break;
            case 2:
                ((ContactRepository) target).entry = null;
                break;
            case 1:
                ((androidx.activity.OnBackPressedCallback) target).remove();
                break;
            case 0:
                final ActivityResultLauncher launcher;
                launcher = ((LauncherHolder) target).launcher;

                // Like LauncherHolder.launch, this throws when no launcher was ever set, instead
                // of silently skipping unregister.
                kotlin.Unit done = null;
                if (launcher != null) {
                    launcher.unregister();
                    done = o_2.a;
                }

                if (done == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }

                break;
        }
    }

    /**
     * The layout node state of a SubcomposeLayoutState (its private _state field; Compose has no
     * public getter for it), or null when the state was never attached to a layout.
     */
    private static LayoutNodeSubcompositionsState subcompositionsState(SubcomposeLayoutState layoutState) {
        try {
            java.lang.reflect.Field field = SubcomposeLayoutState.class.getDeclaredField("_state");
            field.setAccessible(true);
            return (LayoutNodeSubcompositionsState) field.get(layoutState);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SubcomposeLayoutState._state", e);
        }
    }
}
