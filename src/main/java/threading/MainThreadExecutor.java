/*
 * Pairs a main-thread Handler with a serial executor over a given ExecutorService. post queues
 * commands on the serial wrapper, so they run one at a time in submission order on the service's
 * threads, not on the main thread.
 */
package threading;

import mainthread.MainThreadCallback;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final MainThreadCallback uiCallback = new MainThreadCallback(this);
    public final SerialExecutor executor;

    public MainThreadExecutor(ExecutorService executor) {
        this.executor = new SerialExecutorImpl(executor);
    }

    public final void post(Runnable command) {
        executor.execute(command);
    }
}
