/*
 * Identifies a cached bitmap by a string key plus a map of extras, and two keys match only when
 * both parts are equal. The key is written to a Parcel as the key string, then the extras count,
 * then each extras pair.
 */
package app.bitmapcache;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import p7.u_2;

public final class CacheKey implements Parcelable {
    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new ParcelCreator(19);
    public final String key;
    public final Map extras;

    /**
     * Uses u_2.g as the extras map when none is given.
     */
    public CacheKey(String str) {
        this(str, u_2.g);
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (Intrinsics.areEqual(this.key, cacheKey.key) && Intrinsics.areEqual(this.extras, cacheKey.extras)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as 31 * key hash + extras hash, which stays consistent with equals;
        // both fields must be non-null here.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        Map map = this.extras;
        // The count goes first so that a reader knows how many key/value string pairs follow.
        parcel.writeInt(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Extras must map String to String; any other type fails these casts with
            // ClassCastException.
            String entryKey = (String) entry.getKey();
            String entryValue = (String) entry.getValue();
            parcel.writeString(entryKey);
            parcel.writeString(entryValue);
        }
    }

    public CacheKey(String str, Map map) {
        this.key = str;
        this.extras = map;
    }
}
