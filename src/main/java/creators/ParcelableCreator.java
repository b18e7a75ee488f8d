/*
 * Recreates ViewPager saved state from a parcel and makes arrays of it; the kind tag is stored,
 * but creation reads only the parcel and the loader.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPagerSavedState;

/**
 * A merged Parcelable.ClassLoaderCreator; kind 7 makes ViewPager's saved state.
 */
@SuppressWarnings("unchecked")
public final class ParcelableCreator<T> implements Parcelable.ClassLoaderCreator<T> {

    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return (T) new ViewPagerSavedState(source, loader);
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Without a loader, the call goes through the two-argument form with a null loader.
        return createFromParcel(source, null);
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) new ViewPagerSavedState[size];
    }
}
