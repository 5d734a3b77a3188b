package c0;

import java.util.ArrayList;

/** A last-in first-out stack; items.count() is its size. */
public final class CardActionType {

    /** The stack's entries, oldest first. */
    public static final class Items {
        final ArrayList<Object> list = new ArrayList<>();

        public int count() {
            return list.size();
        }
    }

    public final Items items = new Items();

    /** Removes and returns the newest entry. */
    public Object pop() {
        return items.list.remove(items.list.size() - 1);
    }
}
