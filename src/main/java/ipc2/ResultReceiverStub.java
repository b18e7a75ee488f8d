package ipc2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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

    /** The receiver behind a binder: the local stub itself, or a proxy that sends through it. */
    public static IResultReceiver asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IResultReceiver) {
            return (IResultReceiver) local;
        }
        return new IResultReceiver() {
            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    data.writeInt(resultData != null ? 1 : 0);
                    if (resultData != null) {
                        resultData.writeToParcel(data, 0);
                    }
                    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
