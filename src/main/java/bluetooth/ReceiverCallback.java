/*
 * Two-argument function reference that forwards an (address String, rssi Number) pair to
 * onReceiveSignal on the BluetoothBaseFragment it is bound to, swapping the order to match that
 * method's parameters.
 */
package bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverCallback extends FunctionReferenceImpl implements Function2 {

    public ReceiverCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String address = (String) arg1;
        int rssi = ((Number) arg2).intValue();
        ((BluetoothBaseFragment) this.receiver).onReceiveSignal(rssi, address);
        return Unit.INSTANCE;
    }
}
