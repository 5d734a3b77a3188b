/*
 * Parcelable holder for one span count, written to a parcel as a single int.
 */
package app.grid;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class SavedSpanState implements Parcelable {
    /**
     * Built by ParcelCreator with argument 20; its read side has to consume exactly the one int
     * written below.
     */
    public static final Parcelable.Creator<SavedSpanState> CREATOR = new ParcelCreator(20);
    public final int spanCount;

    public SavedSpanState(int spanCount) {
        this.spanCount = spanCount;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        u2.b_2.j(parcel, "dest");
        parcel.writeInt(this.spanCount);
    }
}
