/*
 * Holds one ordered item tied to a card: the cardId, a path, an optional playTime and a sort
 * position, with an id that may be null. Every field is mutable through setters, and no setter
 * checks for null. Equality and hashing both use all five fields, and a null id, path or playTime
 * counts as 0 in the hash.
 */
package app.profile.model;

import app.callback.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class QuaveVia {
    public Long id;
    public long cardId;
    public String path;
    public Long playTime;
    public int sort;

    /**
     * Stores the values as given; path, playTime and id may each be null.
     */
    public QuaveVia(Long id, long cardId, String path, Long playTime, int sort) {
        this.id = id;
        this.cardId = cardId;
        this.path = path;
        this.playTime = playTime;
        this.sort = sort;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setPlayTime(Long playTime) {
        this.playTime = playTime;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaveVia)) {
            return false;
        }
        QuaveVia quaveVia = (QuaveVia) obj;
        if (!Intrinsics.areEqual(this.id, quaveVia.id)) {
            return false;
        }
        if (this.cardId != quaveVia.cardId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, quaveVia.path)) {
            return false;
        }
        // playTime is compared before sort, so sort decides the result only once id, cardId, path
        // and playTime all match.
        if (Intrinsics.areEqual(this.playTime, quaveVia.playTime)) {
            return this.sort == quaveVia.sort;
        }
        return false;
    }

    @Override
    public final String toString() {
        Long id = this.id;
        long cardId = this.cardId;
        String path = this.path;
        Long playTime = this.playTime;
        int sort = this.sort;
        return "QuaveVia(id=" + id + ", cardId=" + cardId + ", path=" + path + ", playTime=" + playTime + ", sort=" + sort + ")";
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        int hashWithLong = DebugLog.hashWithLong(this.cardId, (id == null ? 0 : id.hashCode()) * 31, 31);
        String path = this.path;
        int pathHash = (hashWithLong + (path == null ? 0 : path.hashCode())) * 31;
        Long playTime = this.playTime;
        return Integer.hashCode(this.sort) + ((pathHash + (playTime != null ? playTime.hashCode() : 0)) * 31);
    }
}
