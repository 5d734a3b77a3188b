package c0;

/** Holds one entry; cleared (set to null) when its owner is disposed. */
public final class ContactRepository {

    public Object entry;
}
