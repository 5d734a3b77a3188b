package w;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Waits for the repeating request to start; completer completes that wait's future. */
public abstract class RepeatingStartWaiter {

    public CallbackToFutureAdapter.Completer completer;
}
