package ipc2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * androidx.core's android.support.v4.os.IResultReceiver: the binder interface a result is sent
 * through.
 */
public interface IResultReceiver extends IInterface {

    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    void send(int resultCode, Bundle resultData) throws RemoteException;
}
