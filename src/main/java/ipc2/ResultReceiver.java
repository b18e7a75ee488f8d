/*
 * A Parcelable result receiver that, when written to a Parcel, sends a binder standing in for
 * itself; onReceiveResult is a hook that does nothing here.
 */
package ipc2;

import common.ResultReceiverCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

/**
 * 结果接收器
 */
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ResultReceiverCreator(10);
    /**
     * 接收器对象
     */
    public IResultReceiver receiver;

    /**
     * Does nothing by default; any behaviour comes from subclasses that override it.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The stub is created lazily under the object's lock, so concurrent writes share one stub
        // and every parcel carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
