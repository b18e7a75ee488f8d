package common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

import ipc2.ResultReceiver;

/**
 * ResultReceiver.CREATOR (a merged creator; the kind is not kept): reads back a receiver whose
 * results go through the binder it was written with.
 */
public final class ResultReceiverCreator implements Parcelable.Creator<ResultReceiver> {

    public ResultReceiverCreator(int kind) {
    }

    @Override
    public ResultReceiver createFromParcel(Parcel source) {
        ResultReceiver receiver = new ResultReceiver();
        receiver.receiver = IResultReceiver.Stub.asInterface(source.readStrongBinder());
        return receiver;
    }

    @Override
    public ResultReceiver[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
