package viewgroup;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Iterates the direct children of a ViewGroup in order (the ViewGroup.children iterator of
 * androidx.core); remove() takes the last returned child out of the group.
 */
public final class ChildViewIterator implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public ChildViewIterator(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        if (index == 0) {
            throw new IllegalStateException();
        }
        group.removeViewAt(--index);
    }
}
