/*
 * Stores map entries in parallel arrays. hashes holds each key's hash in ascending order, and
 * keyValues holds the key at 2*i and its value at 2*i+1, with the first size slots in use. Lookups
 * binary-search the hash array, then walk the run of equal hashes for the matching key, treating a
 * null key as hash 0. equals, hashCode and toString read the same layout in index order.
 */
package app.collection;

import java.util.Map;

import app.util.Checks;

public final class SimpleArrayMap {
    public int[] hashes;
    public Object[] keyValues;
    public int size;

    /**
     * Returns the entry index, or a negative value whose complement is the insertion point just
     * past the run of entries with the same hash.
     */
    public final int indexOf(int hash, Object key) {
        Checks.checkNotNullParameter(key, "key");
        int size = this.size;
        // -1 equals ~0, the insertion point for an empty map.
        if (size == 0) return -1;
        int idx = ArrayUtils.binarySearch(size, hash, this.hashes);
        if (idx < 0) return idx;
        if (Checks.areEqual(key, this.keyValues[idx << 1])) return idx;

        // search the neighbours that share the same hash
        int end = idx + 1;
        // Colliding hashes sit next to each other, and binary search may land anywhere in that
        // run, so both directions are checked.
        while (end < size && this.hashes[end] == hash) {
            if (Checks.areEqual(key, this.keyValues[end << 1])) {
                return end;
            }
            end++;
        }

        for (int start = idx - 1; start >= 0 && this.hashes[start] == hash; start--) {
            if (Checks.areEqual(key, this.keyValues[start << 1])) {
                return start;
            }
        }
        return ~end;
    }

    /**
     * Same search as indexOf, but for the entry whose key is null, which is kept under hash 0.
     */
    public final int indexOfNull() {
        int size = this.size;
        if (size == 0) return -1;
        int idx = ArrayUtils.binarySearch(size, 0, this.hashes);
        if (idx < 0) return idx;
        if (this.keyValues[idx << 1] == null) return idx;

        int end = idx + 1;
        while (end < size && this.hashes[end] == 0) {
            if (this.keyValues[end << 1] == null) {
                return end;
            }
            end++;
        }

        for (int start = idx - 1; start >= 0 && this.hashes[start] == 0; start--) {
            if (this.keyValues[start << 1] == null) {
                return start;
            }
        }
        return ~end;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        try {
            if (obj instanceof SimpleArrayMap) {
                SimpleArrayMap other = (SimpleArrayMap) obj;
                if (this.size != other.size) return false;

                int count = this.size;
                for (int i = 0; i < count; i++) {
                    Object key = this.keyValues[i << 1];
                    Object value = this.keyValues[(i << 1) + 1];

                    // Looks up through key.hashCode(), so it only matches when the other map
                    // stored each key under that hash.
                    int index = (key == null) ? other.indexOfNull() : other.indexOf(key.hashCode(), key);
                    Object otherValue = index >= 0 ? other.keyValues[(index << 1) + 1] : null;

                    if (value == null) {
                        // A null value matches only when the other map really holds the key, since
                        // a missing key also yields null.
                        if (otherValue != null || ((key == null ? other.indexOfNull() : other.indexOf(key.hashCode(), key)) < 0)) {
                            return false;
                        }
                    } else if (!Checks.areEqual(value, otherValue)) {
                        return false;
                    }
                }
                return true;
            }
            if (obj instanceof Map) {
                if (this.size != ((Map) obj).size()) return false;
                int count = this.size;
                for (int i = 0; i < count; i++) {
                    Object key = this.keyValues[i << 1];
                    Object value = this.keyValues[(i << 1) + 1];
                    Object otherValue = ((Map) obj).get(key);
                    if (value == null) {
                        if (otherValue != null || !((Map) obj).containsKey(key)) return false;
                    } else if (!Checks.areEqual(value, otherValue)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int[] hashes = this.hashes;
        Object[] keyValues = this.keyValues;
        int size = this.size;
        int valueIndex = 1;
        int result = 0;
        for (int index = 0; index < size; index++) {
            Object value = keyValues[valueIndex];
            // Each entry adds its value hash XOR its stored key hash, so the sum does not depend
            // on order. For example, entries (hash 3, value hash 5) and (hash 1, value hash 1)
            // give 6 + 0 = 6.
            result += (value != null ? value.hashCode() : 0) ^ hashes[index];
            valueIndex += 2;
        }
        return result;
    }

    /**
     * Only changes the count of slots in use; the arrays keep their length and contents, so size
     * must not exceed hashes.length.
     */
    public final void setSize(int size) {
        this.size = size;
    }

    @Override // java.lang.Object
    public final String toString() {
        if (this.size <= 0) return "{}";
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (i > 0) sb.append(", ");
            Object key = this.keyValues[i << 1];
            // A map holding itself as a key or value prints "(this Map)" rather than recursing
            // into its own toString.
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object value = this.keyValues[(i << 1) + 1];
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }

        sb.append('}');
        String result = sb.toString();
        Checks.checkNotNullExpressionValue(result, "buffer.toString()");
        return result;
    }
}
