/*
 * Runs blocks away from the caller's stack in four ways: launched on the shared scope, posted to
 * the main looper now or after a delay, or dispatched to the IO pool. Each Handler-based method
 * builds a new Handler on the main looper, so these may be called from any thread.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.A0_2;

import app.common.lazy.AppUtils;

import app.common.tracking.DispatchRunnable;

import checks.RuntimeSupport;

import coroutines.DispatcherHolder;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MainThreadLauncher {
    public static final MainThreadLauncher instance = new MainThreadLauncher();
    public static final CoroutineScope scope = AppUtils.createScopeWithJob(com.bumptech.glide.c_2.X(A0_2.c(), DispatcherHolder.main));

    public static void launchInScope(Function0 function0) {
        RuntimeSupport.launch(scope, null, 0, new BlockInvokeContinuation(function0, null), 3);
    }

    public static void post(Function0 function0) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(function0, 4));
    }

    /** Runs block on the main thread on a later main-loop pass (post for Kotlin function values). */
    public static void postToMain(kotlin.jvm.functions.Function0<?> block) {
        new Handler(Looper.getMainLooper()).post(block::invoke);
    }

    /** Runs task on a background thread of the IO dispatcher; returns at once. */
    public static void submit(Runnable task) {
        // The task goes straight to the IO dispatcher with an empty context, so it belongs to no
        // scope and no Job can cancel it.
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
    }

    public final void postDelayed2(long j, Function0 function0) {
        RuntimeSupport.checkNotNullParameter(function0, "block");
        // j is the delay in milliseconds before the block runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(function0, 3), j);
    }
}
