/*
 * Three independent tests cover a random source picked by API level with a per-thread fallback, a
 * binder stub that checks interface tokens, and a result receiver that travels through a parcel.
 * Each test builds its own objects, and AtomicReference holders carry values out of threads and
 * callbacks so assertions can read them afterwards.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.random.ThreadLocalRandomProvider;

import ipc.RemoteInterfaceStub;
import ipc2.ResultReceiver;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import random.PerThreadRandom;
import random.RandomSources;

@RunWith(RobolectricTestRunner.class)
public class RandomAndIpcTest {

    @Test
    public void randomIsChosenByApiLevelAndDraws() throws Exception {
        // sdk 35: at or above 34 the platform's per-thread random is used
        assertTrue(RandomSources.provider instanceof ThreadLocalRandomProvider);
        // The bound is exclusive, so a valid draw is one of 0 through 9.
        int drawn = RandomSources.provider.nextInt(10);
        assertTrue(drawn >= 0 && drawn < 10);

        PerThreadRandom fallback = new PerThreadRandom();
        Random mine = fallback.getRandom();
        // Repeated calls on one thread must hand back the identical Random instance, not a new
        // one.
        assertSame(mine, fallback.getRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        // A second thread asks the same object for its Random; join before reading makes the
        // thread's write visible, and a different instance shows that each thread gets its own.
        Thread thread = new Thread(() -> other.set(fallback.getRandom()));
        thread.start();
        thread.join();
        assertNotSame(mine, other.get());
        // nextDouble draws from the calling thread's Random and must fall in [0, 1).
        double value = fallback.nextDouble();
        assertTrue(value >= 0 && value < 1);
    }

    @Test
    public void binderStubEnforcesTokenAndPassesSystemCodesToBinder() throws Exception {
        AtomicReference<Integer> handled = new AtomicReference<>();
        // The handler records the first int after the token and returns true to report the call as
        // handled.
        RemoteInterfaceStub stub = new RemoteInterfaceStub("test.IService") {
            @Override
            public boolean handleTransaction(int code, Parcel data, Parcel reply) {
                handled.set(data.readInt());
                return true;
            }
        };
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("test.IService");
        data.writeInt(42);
        // The token and payload were written from position 0, so the parcel is rewound before
        // transact reads it.
        data.setDataPosition(0);
        assertTrue(stub.transact(IBinder.FIRST_CALL_TRANSACTION, data, Parcel.obtain(), 0));
        assertEquals(Integer.valueOf(42), handled.get());

        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("other.IService");
        wrong.setDataPosition(0);
        // Cleared so that a still-null value afterwards proves the handler never ran for the
        // mismatched token.
        handled.set(null);
        try {
            stub.transact(IBinder.FIRST_CALL_TRANSACTION, wrong, Parcel.obtain(), 0);
        } catch (SecurityException refused) {
            // the platform may report the refusal this way or answer the call as failed
        }
        assertEquals(null, handled.get());
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION is a system code that Binder answers itself by writing the
        // descriptor into the reply, which is rewound before reading.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals("test.IService", reply.readString());
        assertSame(stub, stub.asBinder());
        assertTrue(stub instanceof Binder);
    }

    @Test
    public void resultReceiverTravelsInAParcelAndDeliversTheResult() throws Exception {
        AtomicReference<String> got = new AtomicReference<>();
        ResultReceiver receiver = new ResultReceiver() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                got.set(resultCode + ":" + resultData.getString("k"));
            }
        };
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        // Writing the receiver twice lets the test read two copies back and compare the binders
        // they wrap.
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver back = ResultReceiver.CREATOR.createFromParcel(parcel);
        ResultReceiver again = ResultReceiver.CREATOR.createFromParcel(parcel);
        assertSame(back.receiver.asBinder(), again.receiver.asBinder());
        // Parceling alone must not deliver any result.
        assertFalse(got.get() != null);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Sending through the unparceled copy reaches the original callback, which joins code 7
        // and the "k" value into "7:v".
        back.receiver.send(7, bundle);
        assertEquals("7:v", got.get());
    }
}
