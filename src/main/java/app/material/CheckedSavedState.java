/*
 * Saved view state that adds one boolean, checked, on top of the superclass state and stores it in
 * a Parcel as the int 1 or 0.
 */
package app.material;

import app.state.ParcelableState;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class CheckedSavedState extends ParcelableState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ParcelCreator(13);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        // Read after the superclass state, in the same order writeToParcel writes it; any int
        // other than 1 reads as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Wraps the given superstate; checked stays at its default of false until the caller sets it.
     */
    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
