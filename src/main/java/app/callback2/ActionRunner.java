package app.callback2;

import Q0.CardAction;
import Q0.ProfileSpacer;
import Q0.SubcomposeSlots;

import T0.ReleaseHook;
import T0.ViewComposition;

import android.util.Log;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import c0.CardActionType;
import c0.ContactRepository;

import d.ActivityLauncher;

import java.util.Collection;
import java.util.LinkedHashMap;

import n0.ComposeHandle;
import n0.DisposeAction;
import n0.ProvidedLocal;
import n0.ResultSink;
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

                final ResultSink viewBinding;
                viewBinding = (ResultSink) target;
                final ProvidedLocal viewCompositionStrategy;
                viewCompositionStrategy = ThemeThumbnails.thumbnailCacheLocal;

                final ComposeView composeView2;
                // Any existing composition is disposed before the field is cleared and layout
                // requested. The binding is cleared even when no view is held.
                composeView2 = (ComposeView) viewBinding.getValue();
                if (composeView2 != null) {
                    final ViewComposition previousComposition;
                    previousComposition = composeView2.x;

                    if (previousComposition != null) {
                        previousComposition.dispose();
                    }

                    composeView2.x = null;
                    composeView2.requestLayout();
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
                final SubcomposeSlots slots;
                slots = ((ProfileSpacer) ((State) target).getValue()).getSlots();

                final androidx.compose.ui.node.a_2 root;
                root = slots.root;
                // Z stays true across every disposal and the K() call, and is reset before the
                // slot bookkeeping is cleared and validated.
                root.Z = true;

                final LinkedHashMap states;
                states = slots.states;
                for (CardAction action : (Collection<CardAction>) states.values()) {
                    final ComposeHandle composition = action.composition;
                    if (composition != null) {
                        composition.dispose();
                    }
                }
                root.K();
                root.Z = false;

                states.clear();
                slots.slotNodes.clear();
                slots.reusableCount = 0;
                slots.precomposedCount = 0;
                slots.precomposed.clear();
                slots.validate();

                break;
            case 5:
                ((ComposeHandle) target).dispose();
                break;
            case 4:
                ((v0.ObserverRegistration) (v0.ObserverHandle) target).dispose();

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
                ((RemovableCallback) target).remove();
                break;
            case 0:
                final ActivityLauncher launcher;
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
}
