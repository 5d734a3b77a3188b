package J7;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences helpers under short names.
 */
public final class l_2 {

    private l_2() {
    }

    /** Iterator.asSequence(): a sequence that can be iterated only once. */
    public static <T> Sequence<T> I0(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
