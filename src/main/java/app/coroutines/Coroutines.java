package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * CoroutineScope.launch with default arguments, handed on to kotlinx.coroutines.
 */
public final class Coroutines {

    private Coroutines() {
    }

    /** CoroutineScope.launch; see {@link u2.b_2#y}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return u2.b_2.y(scope, context, start, block, mask);
    }
}
