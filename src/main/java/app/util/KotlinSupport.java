package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Kotlin coroutine helpers under the name some app code imports; the same as
 * {@link support.KotlinSupport}.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    /** CoroutineScope.launch with Kotlin's default-argument mask; see {@link support.KotlinSupport#launch}. */
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return support.KotlinSupport.launch(scope, context, start, block, mask);
    }
}
