package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence whose items are the source items passed through transform (Sequence.map). kind is
 * the caller's id for the mapping and does not change the result.
 */
public final class MappingSequence<T, R> implements Sequence<R> {
    private final Sequence<T> source;
    private final Function1<? super T, ? extends R> transform;
    public final int kind;

    public MappingSequence(Sequence<T> source, Function1<? super T, ? extends R> transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<R> iterator() {
        return (Iterator<R>) SequencesKt.map(source, transform).iterator();
    }
}
