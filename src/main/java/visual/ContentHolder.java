package visual;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holder of a composable body, kept in its compiled form (composer, changed flags).
 */
public interface ContentHolder {

    /** The composable body to show. */
    Function2<Composer, Integer, Unit> getContent();
}
