package iteration;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** An Iterable seen as a lazy kotlin Sequence (Iterable.asSequence()). */
public final class IterableSequence<T> implements Sequence<T> {
    private final Iterable<? extends T> source;

    public IterableSequence(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) source.iterator();
    }
}
