package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that checks the interface token and hands user transactions to
 * {@link #handleTransaction(int, Parcel, Parcel)}.
 */
public abstract class RemoteInterfaceStub extends Binder implements IInterface {

    /**
     * Set only to 1 in the constructor, so onTransact always takes the first branch.
     */
    public final int transactionMode;


    public RemoteInterfaceStub(String descriptor) {
        super();
        transactionMode = 1;
        // Registers this object for the descriptor so that in-process lookups return it directly.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (transactionMode) {
            case 1:
                /* calls above the user range go to the base Binder first */
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    // When the base Binder handles the call, it ends here. Otherwise it still goes
                    // to handleTransaction.
                    boolean trusted = super.onTransact(code, data, reply, flags);
                    if (trusted)
                        return true;
                }/* user calls must carry this interface's token */
                else {
                    // Throws SecurityException when the parcel's token differs from this
                    // descriptor.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Returning false marks the code as unhandled. Subclasses override this to serve calls.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
