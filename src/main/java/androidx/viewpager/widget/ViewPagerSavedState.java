/*
 * Carries a ViewPager's saved position and adapter state through a Parcel. writeToParcel writes
 * the base state, then the position int, then the adapter's Parcelable. The Parcel constructor
 * reads them back in that same order and keeps the loader it used, for restoring the adapter state
 * later.
 */
package androidx.viewpager.widget;

import creators.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewPagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ViewPagerSavedState> CREATOR = new ParcelableCreator(7);
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public ViewPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader, so adapterState is never read with
        // a null loader.
        classLoader = classLoader == null ? ViewPagerSavedState.class.getClassLoader() : classLoader;
        // The read order must mirror writeToParcel; reading the Parcelable first would misalign
        // every field after the base state.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return sb.append(this.position).append("}").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    /**
     * Used when saving: position stays 0, and adapterState and loader stay null until the caller
     * assigns them.
     */
    public ViewPagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
