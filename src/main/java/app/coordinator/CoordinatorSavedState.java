/*
 * Saves the state of each child view, keyed by view id, on top of the superclass state. The parcel
 * holds the super state, then a count, then an id array, then a parcelable array, and the reading
 * constructor consumes them in that same order.
 */
package app.coordinator;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new ParcelableCreator(1);
    public SparseArray childStates;

    /**
     * readIntArray needs an array of the written length, so the count is read first and sizes both
     * arrays.
     */
    public CoordinatorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int childCount = source.readInt();
        int[] childIds = new int[childCount];
        source.readIntArray(childIds);
        Parcelable[] childStates = source.readParcelableArray(loader);
        this.childStates = new SparseArray(childCount);
        for(int i = 0; i < childCount; ++i) {
            this.childStates.append(childIds[i], childStates[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null map is written as count zero with empty arrays, which reads back as an empty
        // SparseArray.
        int childCount = this.childStates != null ? this.childStates.size() : 0;
        dest.writeInt(childCount);
        int[] childIds = new int[childCount];
        Parcelable[] childStates = new Parcelable[childCount];
        for(int i = 0; i < childCount; ++i) {
            childIds[i] = this.childStates.keyAt(i);
            childStates[i] = (Parcelable)this.childStates.valueAt(i);
        }

        dest.writeIntArray(childIds);
        dest.writeParcelableArray(childStates, flags);
    }

    /**
     * childStates stays null until filled; writeToParcel copes with that.
     */
    public CoordinatorSavedState(Parcelable superState) {
        super(superState);
    }
}
