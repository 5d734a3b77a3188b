package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import app.bitmapcache.CacheKey;
import app.grid.SavedSpanState;
import app.material.CheckedSavedState;
import app.state.ParcelableState;

/**
 * Parcelable.Creator of several parcelables, picked by kind: 4 reads the empty ParcelableState
 * (its parent state must be null), 13 a CheckedSavedState, 19 a CacheKey (its key, the extras'
 * count, then key/value string pairs), 20 a SavedSpanState (its span count).
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 4:
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ParcelableState.EMPTY_STATE;
            case 13:
                return new CheckedSavedState(parcel, loader);
            case 19:
                String key = parcel.readString();
                int count = parcel.readInt();
                LinkedHashMap<String, String> extras = new LinkedHashMap<>(count);
                for (int i = 0; i < count; i++) {
                    extras.put(parcel.readString(), parcel.readString());
                }
                return new CacheKey(key, extras);
            default:
                return new SavedSpanState(parcel.readInt());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ParcelableState[size];
            case 13:
                return new CheckedSavedState[size];
            case 19:
                return new CacheKey[size];
            default:
                return new SavedSpanState[size];
        }
    }
}
