package app.ui.scan;

import B0.X_2;
import androidx.recyclerview.widget.RecyclerView;
import B0.m0_2;
import B0.s_2;

import B6.B_2;
import B6.Q_2;
import B6.e0_2;
import B6.o_2;
import B6.p0_2;
import B6.y_2;

import G6.v_2;

import Z2.A_2;
import Z2.G0_2;

import a0.m_2;

import adapters.CharacteristicListAdapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.bluetooth.BleManager;
import app.bluetooth.ShowDeleteJob;
import app.gatt.CharacteristicFragment;
import app.gatt.ServiceFragment;
import app.scanner.ScanFragment;
import app.spectrometer.BluetoothConnectCoroutine;
import app.spectrometer.LambdaGattDevice;
import app.spectrometer.LambdaReference;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import launchers.DirectoryLauncher;
import launchers.PermissionLauncher;

import model.GattCharacteristicHolder;

import prefs.AppPreferences;

import app.bundle.C_2;
import app.bundle.E_2;
import app.bundle.G_2;
import app.bundle.H_2;
import app.bundle.S_2;
import app.bundle.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * One function object serves many unrelated callbacks. The kind field picks the branch, and the
 * types of target and owner depend on that branch.
 */
public final class ActionLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * This constructor always uses kind 13. The context becomes owner and the string becomes
     * target, the suffix appended in that branch.
     */
    public ActionLambda(Context context, String str) {
        super(1);
        this.kind = 13;
        this.owner = context;
        this.target = str;
    }

    /**
     * The arguments come in the order target, kind, owner, which differs from the field order.
     * Swapping them breaks the casts in g.
     */
    public ActionLambda(Object target, int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Most branches return unit. Kind 9 returns a back stack entry or null, and kind 13 returns
     * whatever o1.e0_2.j yields. Any kind above 13 falls to the default scan branch.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                TypedArray typedArray = (TypedArray) obj;
                Intrinsics.checkNotNullParameter(typedArray, "it");
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) this.target;
                deviceViewHolder.title.setTextColor(typedArray.getColorStateList(3));
                deviceViewHolder.subtitle.setTextColor(typedArray.getColorStateList(2));
                deviceViewHolder.label.setTextColor(typedArray.getColorStateList(2));
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullExpressionValue(context, "ctx");
                // TypedArray.getColor returns the second argument when attribute 1 is not set in
                // the style. The fallback comes from MaterialColors.getColor with a colour resource
                // as its own default.
                deviceViewHolder.colorBar.setBackgroundColor(typedArray.getColor(1, MaterialColors.getColor(context, 2130968590, H.e_2.c(context, 2131100195))));
                deviceViewHolder.primaryButton.setTextColor(typedArray.getColorStateList(7));
                deviceViewHolder.secondaryButton.setTextColor(typedArray.getColorStateList(7));
                deviceViewHolder.tertiaryButton.setTextColor(typedArray.getColorStateList(7));
                return unit;
            }
            case 1: {
                TypedArray typedArray2 = (TypedArray) obj;
                Intrinsics.checkNotNullParameter(typedArray2, "it");
                CardViewHolder cardViewHolder = (CardViewHolder) this.target;
                MaterialCardView materialCardView = cardViewHolder.cardView;
                Context context2 = (Context) this.owner;
                Intrinsics.checkNotNullExpressionValue(context2, "ctx");
                materialCardView.setCardBackgroundColor(typedArray2.getColor(0, MaterialColors.getColor(context2, 2130968589, H.e_2.c(context2, 2131100193))));
                cardViewHolder.nameText.setTextColor(typedArray2.getColorStateList(6));
                cardViewHolder.addressText.setTextColor(typedArray2.getColorStateList(5));
                // The signal bar and the separator both read attribute 4 with the same fallback,
                // so they always get the same colour.
                cardViewHolder.signalBar.setBackgroundColor(typedArray2.getColor(4, MaterialColors.getColor(context2, 2130968593, H.e_2.c(context2, 2131100195))));
                cardViewHolder.statusText.setTextColor(typedArray2.getColorStateList(5));
                cardViewHolder.separator.setBackgroundColor(typedArray2.getColor(4, MaterialColors.getColor(context2, 2130968593, H.e_2.c(context2, 2131100195))));
                cardViewHolder.rssiText.setTextColor(typedArray2.getColorStateList(5));
                cardViewHolder.detailText.setTextColor(typedArray2.getColorStateList(5));
                return unit;
            }
            // The signal is cancelled before owner is handed to y_2.g.
            case 2:
                ((CancellationSignal) this.target).cancel();
                y_2.g((B_2) this.owner);
                return unit;
            // Removes owner from target.t so the pending callback does not run.
            case 3:
                ((C6.c_2) this.target).t.removeCallbacks((B0.e_2) this.owner);
                return unit;
            case 4: {
                // The cause reaches target first. Then the actor's channel is closed with it, and
                // every queued message is drained.
                Throwable cause = (Throwable) obj;
                ((C7.h_2) this.target).invoke(cause);
                t4.j_2 actor = (t4.j_2) this.owner;
                D6.a_2 channel = (D6.a_2) actor.t;
                channel.getClass();
                // Mark the channel as closed with the given cause
                v_2 openMarker = D6.c_2.r;
                boolean closed;
                // The cause is stored only while the slot still holds the open marker. Only the
                // first closer sees closed as true, and a later close keeps the first cause.
                while (true) {
                    AtomicReferenceFieldUpdater causeUpdater = D6.a_2.j;
                    if (causeUpdater.compareAndSet(channel, openMarker, cause)) {
                        closed = true;
                        break;
                    }
                    if (causeUpdater.get(channel) != openMarker) {
                        closed = false;
                        break;
                    }
                }
                AtomicLongFieldUpdater stateUpdater;
                long state;
                long newState;
                do {
                    stateUpdater = D6.a_2.c;
                    state = stateUpdater.get(channel);
                    // The top 4 bits hold the status and the low 60 bits a counter that is kept as
                    // is. Status 0 becomes 2 and status 1 becomes 3. For example,
                    // 0x0000000000000005 turns into 0x2000000000000005. Other statuses are left
                    // alone.
                    int status = (int) (state >> 60);
                    if (status != 0) {
                        if (status != 1) {
                            break;
                        }
                        newState = ((long) 3 << 60) + (state & 0xfffffffffffffffL);
                    } else {
                        newState = (state & 0xfffffffffffffffL) + ((long) 2 << 60);
                    }
                } while (!stateUpdater.compareAndSet(channel, state, newState));
                channel.h();
                // Only the first closer touches the handler. Swapping it for a marker means an
                // installed handler is called at most once, with the stored cause.
                if (closed) {
                    notifyHandler:
                    while (true) {
                        AtomicReferenceFieldUpdater handlerUpdater = D6.a_2.k;
                        Object handler = handlerUpdater.get(channel);
                        v_2 marker = handler == null ? D6.c_2.p : D6.c_2.q;
                        do {
                            if (handlerUpdater.compareAndSet(channel, handler, marker)) {
                                if (handler == null) {
                                    break notifyHandler;
                                }
                                TypeIntrinsics.beforeCheckcastToFunctionOfArity(handler, 1);
                                ((Function1) handler).invoke((Throwable) D6.a_2.j.get(channel));
                                break notifyHandler;
                            }
                        } while (handlerUpdater.get(channel) == handler);
                    }
                }
                // Fail every message still waiting in the queue
                kotlin.Unit found;
                // Repeats until a receive attempt yields nothing. Each message found is handled
                // before trying again.
                do {
                    D6.a_2 queue = (D6.a_2) actor.t;
                    queue.getClass();
                    AtomicLongFieldUpdater receiveUpdater = D6.a_2.d;
                    long receiveIndex = receiveUpdater.get(queue);
                    long sendState = D6.a_2.c.get(queue);
                    Object result;
                    tryReceive: {
                        if (queue.o(true, sendState)) {
                            Throwable closeCause = (Throwable) D6.a_2.j.get(queue);
                            result = new D6.f_2(closeCause);
                        } else {
                            D6.g_2 failed = D6.h_2.a;
                            // A message can be present only while the receive index is behind the
                            // low 60 bits of the send state. Otherwise the attempt reports failure
                            // and the loop ends.
                            if (receiveIndex < (sendState & 0xfffffffffffffffL)) {
                                v_2 waiter = D6.c_2.k;
                                D6.i segment = (D6.i) D6.a_2.h.get(queue);
                                while (!queue.o(true, D6.a_2.c.get(queue))) {
                                    // Each attempt claims a fresh index. The segment is index /
                                    // segmentSize and the slot is index % segmentSize. With a size
                                    // of 32, index 70 maps to segment 2, slot 6.
                                    long index = receiveUpdater.getAndIncrement(queue);
                                    long segmentSize = D6.c_2.b;
                                    long segmentId = index / segmentSize;
                                    int slot = (int) (index % segmentSize);
                                    D6.i current;
                                    if (segment.t != segmentId) {
                                        current = queue.k(segmentId, segment);
                                        // When no segment is returned for that id, the loop moves
                                        // on and claims the next index.
                                        if (current == null) {
                                            continue;
                                        }
                                    } else {
                                        current = segment;
                                    }
                                    result = queue.x(current, slot, index, waiter);
                                    if (result == D6.c_2.m) {
                                        p0_2 waiterHandle;
                                        if ((Object) waiter instanceof p0_2) {
                                            waiterHandle = (p0_2) (Object) waiter;
                                        } else {
                                            waiterHandle = null;
                                        }
                                        if (waiterHandle != null) {
                                            waiterHandle.a(current, slot);
                                        }
                                        queue.z(index);
                                        current.h();
                                        result = failed;
                                        break tryReceive;
                                    }
                                    // On the o result the cell is skipped and the loop continues
                                    // from this segment. a() runs only when the index is below
                                    // m().
                                    if (result != D6.c_2.o) {
                                        if (result == D6.c_2.n) {
                                            // The n result must never come back from this
                                            // non-suspending receive.
                                            throw new IllegalStateException("unexpected");
                                        }
                                        current.a();
                                        break tryReceive;
                                    }
                                    if (index < queue.m()) {
                                        current.a();
                                    }
                                    segment = current;
                                }
                                Throwable closeCause = (Throwable) D6.a_2.j.get(queue);
                                result = new D6.f_2(closeCause);
                            } else {
                                result = failed;
                            }
                        }
                    }
                    // A D6.g_2 result means nothing was received. It is turned into null, which
                    // ends the drain.
                    if (result instanceof D6.g_2) {
                        result = null;
                    }
                    if (result == null) {
                        found = null;
                    } else {
                        m_2 message = (m_2) result;
                        // Only a0.l_2 updates have their acknowledgement failed. Other messages
                        // are still consumed, and the drain continues past them.
                        if (message instanceof a0.l_2) {
                            a0.l_2 update = (a0.l_2) message;
                            // A null cause is replaced so the waiting caller always receives a
                            // failure.
                            Throwable reason = cause == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : cause;
                            e0_2 ack = update.b;
                            o_2 failure = new o_2(reason, false);
                            Object outcome;
                            // M is retried only while it returns y_2.f.
                            do {
                                outcome = ack.M(ack.y(), failure);
                            } while (outcome != y_2.d && outcome != y_2.e && outcome == y_2.f);
                        }
                        found = unit;
                    }
                } while (found != null);
                return unit;
            }
            case 5: {
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) obj;
                Intrinsics.checkNotNullParameter(bluetoothAdapter, "adapter");
                // From API 31 the BLUETOOTH_ADVERTISE runtime permission is requested before the
                // adapter is passed on. Earlier versions pass it to owner directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    ((PermissionLauncher) this.target).request(new String[]{"android.permission.BLUETOOTH_ADVERTISE"}, new c0.b_2((C7.h_2) this.owner, 1, bluetoothAdapter));
                } else {
                    ((C7.h_2) this.owner).invoke(bluetoothAdapter);
                }
                return unit;
            }
            case 6: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                DirectoryLauncher launcher = (DirectoryLauncher) this.target;
                Context context3 = launcher.fragment.getContext();
                if (context3 != null) {
                    ContentResolver contentResolver = context3.getContentResolver();
                    if (contentResolver != null) {
                        // Flag 3 is read plus write access. The new grant is persisted first, then
                        // every other persisted grant is released so only the chosen tree stays
                        // held.
                        contentResolver.takePersistableUriPermission(uri, 3);
                    }
                    List<UriPermission> granted = null;
                    if (contentResolver != null) {
                        granted = contentResolver.getPersistedUriPermissions();
                    }
                    if (granted != null && !granted.isEmpty() && contentResolver != null) {
                        List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                        if (persistedUriPermissions != null) {
                            for (UriPermission uriPermission : persistedUriPermissions) {
                                if (!Intrinsics.areEqual(uriPermission.getUri(), uri)) {
                                    contentResolver.releasePersistableUriPermission(uriPermission.getUri(), 3);
                                }
                            }
                        }
                    }
                    String uri2 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uri2, "toString()");
                    Function1 callback = (Function1) this.owner;
                    // When the "%3A" check passes, the choice is logged and launcher.folderName is
                    // looked up under it. The callback fires only if that document and its uri
                    // exist. Otherwise nothing is delivered.
                    if (z6.l_2.v(uri2, "%3A")) {
                        Log.d("SecureType/F/DefineDoc", "User chose an invalid directory: " + uri);
                        e0.a_2 document = e0.a_2.e(context3, uri).a(launcher.folderName);
                        if (document != null) {
                            Uri uri3 = document.c;
                            if (uri3 != null) {
                                SharedPreferences.Editor edit = context3.getSharedPreferences(G0_2.b(context3), 0).edit();
                                AppPreferences preferences = new AppPreferences(context3);
                                // The uri is saved under the key from delegated property 0, in the
                                // preference file named by G0_2.b.
                                edit.putString((String) preferences.directoryKey.a(preferences, AppPreferences.delegatedProperties[0]), uri3.toString()).apply();
                                callback.invoke(uri3);
                            }
                        }
                    } else {
                        // Any other tree is itself the directory, saved the same way.
                        AppPreferences preferences = new AppPreferences(context3);
                        context3.getSharedPreferences(G0_2.b(context3), 0).edit().putString((String) preferences.directoryKey.a(preferences, AppPreferences.delegatedProperties[0]), uri2).apply();
                        callback.invoke(uri);
                    }
                }
                return unit;
            }
            case 7: {
                BluetoothGatt bluetoothGatt = (BluetoothGatt) obj;
                // A null gatt does nothing.
                if (bluetoothGatt != null) {
                    BluetoothGattCharacteristic characteristic = ((GattCharacteristicHolder) this.target).characteristic;
                    // Write type 2 is the default write, which expects a response.
                    characteristic.setWriteType(2);
                    characteristic.setValue((byte[]) this.owner);
                    bluetoothGatt.writeCharacteristic(characteristic);
                }
                return unit;
            }
            case 8: {
                H_2 viewState = (H_2) obj;
                Intrinsics.checkNotNullParameter(viewState, "$this$navOptions");
                m0_2 options = viewState.a;
                options.b = 0;
                options.c = 0;
                z_2 destination = (z_2) this.target;
                // Only C_2 destinations are handled. If any element of the r0.c_2.x sequence
                // equals the parent of the controller's current destination, nothing more is set.
                // Otherwise d takes the y of the last element of the controller's r0.c_2.y
                // sequence, and e is set.
                if (destination instanceof C_2) {
                    int destinationConstant = z_2.A;
                    Iterator it = y6.k_2.I(destination, r0.c_2.x).iterator();
                    z_2 parent;
                    z_2 current;
                    do {
                        E_2 controller = (E_2) this.owner;
                        if (!it.hasNext()) {
                            int graphConstant = C_2.E;
                            Iterator it2 = y6.k_2.I(controller.g(), r0.c_2.y).iterator();
                            // An empty sequence from the controller throws.
                            if (!it2.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object last = it2.next();
                            while (it2.hasNext()) {
                                last = it2.next();
                            }
                            viewState.d = ((z_2) last).y;
                            viewState.e = true;
                            return unit;
                        }
                        parent = (z_2) it.next();
                        current = controller.f();
                    } while (!Intrinsics.areEqual(parent, current != null ? current.s : null));
                }
                return unit;
            }
            case 9: {
                // Returns the same entry when the navigator keeps its destination, and a new entry
                // when it maps to another. Returns null when the entry has no z_2 destination or
                // the navigator returns null.
                r0.j_2 backStackEntry = (r0.j_2) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                Object result = null;
                z_2 entryDestination = backStackEntry.s;
                if (!(entryDestination instanceof z_2)) {
                    entryDestination = null;
                }
                if (entryDestination != null) {
                    Bundle bundle = backStackEntry.a();
                    G_2 navOptions = (G_2) this.owner;
                    S_2 navigator = (S_2) this.target;
                    z_2 newDestination = navigator.c(entryDestination, bundle, navOptions);
                    if (newDestination != null) {
                        if (newDestination.equals(entryDestination)) {
                            result = backStackEntry;
                        } else {
                            r0.l_2 state = navigator.b();
                            // The new destination rebuilds the arguments from the entry's bundle
                            // before the entry is created.
                            Bundle newBundle = newDestination.b(backStackEntry.a());
                            E_2 controller = state.h;
                            result = A_2.f(controller.a, newDestination, newBundle, controller.h(), controller.o);
                        }
                    }
                }
                return result;
            }
            case 10: {
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "chars");
                int defaultValue = CharacteristicFragment.DEFAULT_VALUE;
                CharacteristicFragment characteristicFragment = (CharacteristicFragment) this.target;
                BleManager bleManager = (BleManager) characteristicFragment.viewModel.getValue();
                Iterator it3 = list.iterator();
                // One background job is launched per holder. None of them is awaited before the
                // list is shown.
                while (it3.hasNext()) {
                    GattCharacteristicHolder gattCharacteristicHolder = (GattCharacteristicHolder) it3.next();
                    Intrinsics.checkNotNullParameter(gattCharacteristicHolder, "model");
                    y_2.n(ViewModelKt.getViewModelScope(bleManager), bleManager.dispatchers.background, new ShowDeleteJob(bleManager, gattCharacteristicHolder, null), 2);
                }
                Log.d("Gatt", "Loading char ".concat((String) this.owner));
                RecyclerView.Adapter adapter = characteristicFragment.getRecyclerView().getAdapter();
                X_2 listAdapter = adapter instanceof CharacteristicListAdapter ? (CharacteristicListAdapter) adapter : null;
                if (listAdapter != null) {
                    listAdapter.p(f6.j_2.f0(list, new s_2(16)));
                }
                // The adapter is fetched again. Nothing is refreshed when it is not a
                // CharacteristicListAdapter.
                RecyclerView.Adapter adapter2 = characteristicFragment.getRecyclerView().getAdapter();
                CharacteristicListAdapter refreshedAdapter = adapter2 instanceof CharacteristicListAdapter ? (CharacteristicListAdapter) adapter2 : null;
                if (refreshedAdapter != null) {
                    refreshedAdapter.e(0, list.size());
                }
                return unit;
            }
            case 11: {
                BluetoothAdapter bluetoothAdapter2 = (BluetoothAdapter) obj;
                Intrinsics.checkNotNullParameter(bluetoothAdapter2, "adapter");
                int defaultValue = ServiceFragment.DEFAULT_VALUE;
                ServiceFragment serviceFragment = (ServiceFragment) this.target;
                BleManager bleManager2 = (BleManager) serviceFragment.viewModel.getValue();
                Context requireContext = serviceFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The owner string is passed to connect unchanged.
                bleManager2.connect(bluetoothAdapter2, requireContext, (String) this.owner);
                return unit;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                // Every path sets d. The a, b and c fields are cleared only when the future
                // accepts the outcome, so a second completion leaves them as they are.
                w.i completer = (w.i) this.target;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.d = true;
                        w.k_2 future = completer.b;
                        if (future != null && future.s.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        w.k_2 future = completer.b;
                        if (future != null && future.s.k(error)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object jobState = ((B_2) this.owner).y();
                    // A Q_2 state means the job is still running. An o_2 state carries the
                    // failure, which is rethrown unchecked.
                    if (jobState instanceof Q_2) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (jobState instanceof o_2) {
                        throw rethrow(((o_2) jobState).a);
                    }
                    Object value = y_2.s(jobState);
                    completer.d = true;
                    w.k_2 future = completer.b;
                    if (future != null && future.s.j(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return unit;
            }
            case 13: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // The argument comes first, then the target suffix. For example, "a" and "b"
                // produce "ab".
                return o1.e0_2.j((Context) this.owner, str3 + ((String) this.target));
            }
            default: {
                BluetoothAdapter bluetoothAdapter3 = (BluetoothAdapter) obj;
                Intrinsics.checkNotNullParameter(bluetoothAdapter3, "adapter");
                int defaultFlag = ScanFragment.DEFAULT_FLAG;
                LambdaGattDevice gattDevice = ((ScanFragment) this.target).getViewModel();
                // Fresh arrays of 6, 4 and 3 entries replace the old values before the connect
                // coroutine starts; the new connection runs the setup (ViewCreatedJob).
                gattDevice.waveBuffers = new byte[6][];
                gattDevice.references = new LambdaReference[4];
                gattDevice.names = new String[3];
                y_2.n(ViewModelKt.getViewModelScope(gattDevice), gattDevice.dispatchers.background, new BluetoothConnectCoroutine(bluetoothAdapter3, (Context) this.owner, gattDevice, null), 2);
                return unit;
            }
        }
    }

    /**
     * يرمي الاستثناء كما هو دون الحاجة إلى التصريح به
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The Throwable return type lets callers write throw rethrow(...). The method itself never
        // returns normally.
        throw (T) thrown;
    }
}
