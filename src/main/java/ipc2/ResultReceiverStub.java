package ipc2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.os.IResultReceiver;

import ipc.RemoteInterfaceStub;

/**
 * androidx.core ResultReceiver's receiving stub: a result sent through the binder (call 1: code
 * and optional Bundle) is handed to the receiver's onReceiveResult.
 */
public final class ResultReceiverStub extends RemoteInterfaceStub implements IResultReceiver {

    public final ResultReceiver owner;

    public ResultReceiverStub(ResultReceiver owner) {
        super(DESCRIPTOR);
        this.owner = owner;
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        owner.onReceiveResult(resultCode, resultData);
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        int resultCode = data.readInt();
        send(resultCode, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
