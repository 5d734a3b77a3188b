package n1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * androidx.concurrent.futures.CallbackToFutureAdapter.Resolver written with a runAsync method:
 * attachCompleter hands on to it (its answer is the future's debug label).
 */
public interface FutureResolver<T> extends CallbackToFutureAdapter.Resolver<T> {

    String runAsync(CallbackToFutureAdapter.Completer<T> completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<T> completer) {
        return runAsync(completer);
    }
}
