/*
 * Wraps a map of request metadata and bases equality, hashing and toString entirely on that map.
 */
package image.request;

import java.util.Map;

/**
 * A collection of metadata associated with a request.
 */
public final class Tags {

    public static final Tags EMPTY = new Tags(p7.u_2.g);

    public final Map tags;

    public Tags(final Map tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Tags that)) return false;
        return u2.b_2.a(tags, that.tags);
    }

    @Override
    public int hashCode() {
        // tags must be non-null, since hashCode is called on it directly.
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "Tags(tags=" + tags + ")";
    }
}
