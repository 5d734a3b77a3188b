/*
 * Parcelable base that carries a parent's saved state in mSuperState, with EMPTY_STATE standing
 * for no parent state. The direct constructor stores null in place of EMPTY_STATE. The parcel
 * constructor turns a null read back into EMPTY_STATE, and writeToParcel writes the field.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public abstract class ParcelableState implements Parcelable {

    public static final EmptyState EMPTY_STATE;

    static {
        EmptyState emptyState = new EmptyState();
        EMPTY_STATE = emptyState;
    }
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(4);
    public final Parcelable mSuperState;

    /**
     * A null parent state is rejected; a caller with no parent state passes EMPTY_STATE.
     */
    public ParcelableState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        Parcelable instance = superState;
        Object object = EMPTY_STATE;
        if (instance == object) {
            instance = null;
        }
        this.mSuperState = instance;
    }
    public ParcelableState() {
        this.mSuperState = null;
    }
    public ParcelableState(Parcel source, ClassLoader loader) {
        super();
        Parcelable superState = source.readParcelable(loader);
        if (superState == null) {
            superState = EMPTY_STATE;
        }
        this.mSuperState = superState;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    /**
     * The parcel constructor reads this value first, so any subclass data must be written after it
     * for the two to line up.
     */
    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeParcelable(this.mSuperState, flags);
    }
}
