/*
 * Groups many unrelated one-argument callbacks into one function object: invoke switches on kind
 * and casts target, owner and the call argument to whatever that branch needs. The branches colour
 * view holders from a TypedArray, cancel work, close an actor's message channel and fail its
 * pending updates, request Bluetooth permission, persist a chosen document tree, write or read
 * GATT characteristics, shape navigation options and back stack entries, complete a future from a
 * job, build a datastore file, and start a device connection. A kind paired with the wrong objects
 * fails with ClassCastException at that branch's first cast.
 */
package app.ui.scan;

import adapters.ByTextComparator;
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
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.AnimBuilder;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.BleManager;
import app.bluetooth.ReadCharacteristicJob;
import app.gatt.CharacteristicFragment;
import app.gatt.ServiceFragment;
import app.scanner.ScanFragment;
import app.spectrometer.BluetoothConnectCoroutine;
import app.spectrometer.LambdaGattDevice;
import app.spectrometer.LambdaReference;

import channels.BufferedChannel;
import channels.BufferedChannelSymbols;
import channels.ChannelSegment;
import channels.Waiter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

import datastore.DataStoreFile;
import datastore.Message;
import datastore.SimpleActor;
import datastore.UpdateMessage;

import dispatchers.HandlerContext;

import futures.Completer;
import futures.SafeFuture;

import jobs.JobSymbols;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.internal.Symbol;

import launchers.DirectoryLauncher;
import launchers.GrantedAdapterCallback;
import launchers.PermissionLauncher;

import model.GattCharacteristicHolder;

import navigation.BackStackEntry;
import navigation.NavigationSteps;
import navigation.NavigatorState;

import org.garvobex.intercross.R;

import prefs.AppPreferences;

import app.bundle.Destination;
import app.bundle.DestinationGraph;
import app.bundle.DestinationNavigator;
import app.bundle.NavigationController;
import app.bundle.NavigationOptions;
import app.bundle.NavigationOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The super(1) call in both constructors declares arity 1, matching Function1, so Kotlin callers
 * treat an instance as a one-parameter function.
 */
public final class ActionLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Chooses the switch branch in invoke; values 0 to 13 have their own case, and every other
     * value, negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Second captured value; its type depends on kind, for example a Context in branches 0, 1 and
     * the default, a callback in branch 5, or a SimpleActor in branch 4.
     */
    public final Object owner;
    /**
     * First captured value, usually the object the branch acts on, such as a view holder,
     * fragment, launcher or Completer.
     */
    public final Object target;

    /**
     * Fixes kind to 13, so invoke builds a datastore file in this context whose name is the call
     * argument followed by str.
     */
    public ActionLambda(Context context, String str) {
        super(1);
        this.kind = 13;
        this.owner = context;
        this.target = str;
    }

    /**
     * Parameters come in the order target, kind, owner, unlike the field order; swapping target
     * and owner makes the branch's casts fail.
     */
    public ActionLambda(Object target, int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Most branches return unit. Kind 9 returns a back stack entry or null, and kind 13 returns
     * whatever DataStoreFile.dataStoreFile yields. Any kind above 13 falls to the default scan branch.
     */
    @Override
    public final Object invoke(Object argument) {
        // Shared return value for every branch except 9 and 13.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Colours a header holder from styled attributes: indices 3, 2 and 7 give colour
                // state lists, with subtitle and label sharing 2 and all three buttons sharing 7.
                // The array is not recycled here, so whoever obtained it must do that after the
                // call.
                TypedArray typedArray = (TypedArray) argument;
                Intrinsics.checkNotNullParameter(typedArray, "it");
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) this.target;
                headerViewHolder.title.setTextColor(typedArray.getColorStateList(3));
                headerViewHolder.subtitle.setTextColor(typedArray.getColorStateList(2));
                headerViewHolder.label.setTextColor(typedArray.getColorStateList(2));
                // The owner Context is needed only for the fallback colour of the colour bar.
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullExpressionValue(context, "ctx");
                // TypedArray.getColor returns the second argument when attribute 1 is not set in
                // the style. The fallback comes from MaterialColors.getColor with a colour resource
                // as its own default.
                headerViewHolder.colorBar.setBackgroundColor(typedArray.getColor(1, MaterialColors.getColor(context, 2130968590, ContextCompat.getColor(context, R.color.about_divider))));
                headerViewHolder.primaryButton.setTextColor(typedArray.getColorStateList(7));
                headerViewHolder.secondaryButton.setTextColor(typedArray.getColorStateList(7));
                headerViewHolder.tertiaryButton.setTextColor(typedArray.getColorStateList(7));
                return unit;
            }
            case 1: {
                // Same approach for a card: attribute 0 sets the card background with a themed
                // fallback, 6 colours the name, and 5 colours creator, description, version and
                // license text alike.
                TypedArray typedArray = (TypedArray) argument;
                Intrinsics.checkNotNullParameter(typedArray, "it");
                CardViewHolder cardViewHolder = (CardViewHolder) this.target;
                MaterialCardView materialCardView = cardViewHolder.cardView;
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullExpressionValue(context, "ctx");
                materialCardView.setCardBackgroundColor(typedArray.getColor(0, MaterialColors.getColor(context, 2130968589, ContextCompat.getColor(context, R.color.about_card_background))));
                cardViewHolder.nameText.setTextColor(typedArray.getColorStateList(6));
                cardViewHolder.creatorText.setTextColor(typedArray.getColorStateList(5));
                // The description divider and the bottom divider both read attribute 4 with the same fallback,
                // so they always get the same colour.
                cardViewHolder.descriptionDivider.setBackgroundColor(typedArray.getColor(4, MaterialColors.getColor(context, 2130968593, ContextCompat.getColor(context, R.color.about_divider))));
                cardViewHolder.descriptionText.setTextColor(typedArray.getColorStateList(5));
                cardViewHolder.bottomDivider.setBackgroundColor(typedArray.getColor(4, MaterialColors.getColor(context, 2130968593, ContextCompat.getColor(context, R.color.about_divider))));
                cardViewHolder.versionText.setTextColor(typedArray.getColorStateList(5));
                cardViewHolder.licenseText.setTextColor(typedArray.getColorStateList(5));
                return unit;
            }
            // The signal is cancelled before the owner job is cancelled.
            case 2:
                ((CancellationSignal) this.target).cancel();
                ((Job) this.owner).cancel(null);
                return unit;
            // Removes owner from the target's handler so the pending callback does not run.
            case 3:
                ((HandlerContext) this.target).handler.removeCallbacks((Runnable) this.owner);
                return unit;
            case 4: {
                // The argument is the close cause and may be null. The target callback runs first,
                // before the channel is touched, so it runs while the actor's queue is still open.
                Throwable cause = (Throwable) argument;
                ((Function1) this.target).invoke(cause);
                SimpleActor actor = (SimpleActor) this.owner;
                // The actor's messageQueue must be a BufferedChannel; both the close and the drain
                // below read its atomic fields directly.
                BufferedChannel channel = (BufferedChannel) actor.messageQueue;
                channel.getClass();
                // Mark the channel as closed with the given cause
                Symbol openMarker = BufferedChannelSymbols.NO_CLOSE_CAUSE;
                // Stores the close cause only if the open marker is still there. closed is true
                // just for the call that stored the cause; when another call got there first it is
                // false, and the close handler below is left to that call. The loop repeats only
                // when compareAndSet failed yet the marker is still in place.
                boolean closed;
                while (true) {
                    AtomicReferenceFieldUpdater causeUpdater = BufferedChannel.CLOSE_CAUSE;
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
                // The top 4 bits of this 64-bit word hold a status and the low 60 bits (mask
                // 0xfffffffffffffff) the sender counter. Status 0 becomes 2 and status 1 becomes
                // 3, keeping the counter; any other status is left alone. Example: state 5, status
                // 0 with counter 5, becomes (2 << 60) + 5. compareAndSet retries if a sender
                // changed the word meanwhile.
                do {
                    stateUpdater = BufferedChannel.SENDERS_AND_CLOSE_STATUS;
                    state = stateUpdater.get(channel);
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
                // Runs after the status bits change, so it acts on a channel already marked
                // closed.
                channel.completeCloseOrCancel();
                // Only the call that stored the cause notifies. The handler slot is swapped for
                // CLOSE_HANDLER_CLOSED when empty or CLOSE_HANDLER_INVOKED when set, so a handler
                // runs at most once and receives the stored cause. If the slot changes between
                // read and swap, the outer loop reads it again.
                if (closed) {
                    notifyHandler:
                    while (true) {
                        AtomicReferenceFieldUpdater handlerUpdater = BufferedChannel.CLOSE_HANDLER;
                        Object handler = handlerUpdater.get(channel);
                        Symbol marker = handler == null ? BufferedChannelSymbols.CLOSE_HANDLER_CLOSED : BufferedChannelSymbols.CLOSE_HANDLER_INVOKED;
                        do {
                            if (handlerUpdater.compareAndSet(channel, handler, marker)) {
                                if (handler == null) {
                                    break notifyHandler;
                                }
                                TypeIntrinsics.beforeCheckcastToFunctionOfArity(handler, 1);
                                ((Function1) handler).invoke((Throwable) BufferedChannel.CLOSE_CAUSE.get(channel));
                                break notifyHandler;
                            }
                        } while (handlerUpdater.get(channel) == handler);
                    }
                }
                // Fail every message still waiting in the queue
                kotlin.Unit found;
                // Each pass makes one non-suspending receive attempt; the loop keeps going while a
                // message came back and stops at the first empty or failed attempt.
                do {
                    BufferedChannel queue = (BufferedChannel) actor.messageQueue;
                    queue.getClass();
                    AtomicLongFieldUpdater receiveUpdater = BufferedChannel.RECEIVERS;
                    // Snapshot of both counters: when the receive index has reached the sender
                    // count, no cell holds a message and the attempt fails without claiming a
                    // cell.
                    long receiveIndex = receiveUpdater.get(queue);
                    long sendState = BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(queue);
                    Object result;
                    tryReceive: {
                        if (queue.isClosed(true, sendState)) {
                            Throwable closeCause = (Throwable) BufferedChannel.CLOSE_CAUSE.get(queue);
                            result = new ChannelResult.Closed(closeCause);
                        } else {
                            ChannelResult.Failed failed = BufferedChannelSymbols.FAILED_RESULT;
                            if (receiveIndex < (sendState & 0xfffffffffffffffL)) {
                                Symbol waiter = BufferedChannelSymbols.INTERRUPTED_RCV;
                                ChannelSegment segment = (ChannelSegment) BufferedChannel.RECEIVE_SEGMENT.get(queue);
                                while (!queue.isClosed(true, BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(queue))) {
                                    // Claims the next cell index, then splits it into segment id
                                    // and slot: with segment size S, index 2S + 6 lands in segment
                                    // 2, slot 6. A missing segment makes the loop claim the
                                    // following index.
                                    long index = receiveUpdater.getAndIncrement(queue);
                                    long segmentSize = BufferedChannelKt.SEGMENT_SIZE;
                                    long segmentId = index / segmentSize;
                                    int slot = (int) (index % segmentSize);
                                    ChannelSegment current;
                                    if (segment.id != segmentId) {
                                        current = queue.findSegmentReceive(segmentId, segment);
                                        if (current == null) {
                                            continue;
                                        }
                                    } else {
                                        current = segment;
                                    }
                                    // Passes INTERRUPTED_RCV as the waiter; the SUSPEND branch
                                    // below turns that outcome into a failed attempt instead of
                                    // waiting.
                                    result = queue.updateCellReceive(current, slot, index, waiter);
                                    if (result == BufferedChannelSymbols.SUSPEND) {
                                        Waiter waiterHandle;
                                        if ((Object) waiter instanceof Waiter) {
                                            waiterHandle = (Waiter) (Object) waiter;
                                        } else {
                                            waiterHandle = null;
                                        }
                                        if (waiterHandle != null) {
                                            waiterHandle.invokeOnCancellation(current, slot);
                                        }
                                        // Before giving up on the cell, waits for buffer expansion
                                        // at this index to finish and marks the slot cleaned, then
                                        // reports a failure, which ends the drain.
                                        queue.waitExpandBufferCompletion(index);
                                        current.onSlotCleaned();
                                        result = failed;
                                        break tryReceive;
                                    }
                                    // On the FAILED result the cell is skipped and the loop
                                    // continues from this segment. cleanPrev() runs only when the
                                    // index is below the buffer end.
                                    if (result != BufferedChannelSymbols.FAILED) {
                                        if (result == BufferedChannelSymbols.SUSPEND_NO_WAITER) {
                                            // The SUSPEND_NO_WAITER result must never come back from this
                                            // non-suspending receive.
                                            throw new IllegalStateException("unexpected");
                                        }
                                        current.cleanPrev();
                                        break tryReceive;
                                    }
                                    if (index < queue.getBufferEndCounter()) {
                                        current.cleanPrev();
                                    }
                                    // Keeps the located segment so the next index in it needs no
                                    // findSegmentReceive call.
                                    segment = current;
                                }
                                // Reached only when the channel is closed for receiving during the
                                // scan.
                                Throwable closeCause = (Throwable) BufferedChannel.CLOSE_CAUSE.get(queue);
                                result = new ChannelResult.Closed(closeCause);
                            } else {
                                result = failed;
                            }
                        }
                    }
                    // A failed result means nothing was received. It is turned into null, which
                    // ends the drain.
                    if (result instanceof ChannelResult.Failed) {
                        result = null;
                    }
                    if (result == null) {
                        found = null;
                    } else {
                        Message message = (Message) result;
                        // Only update messages have their acknowledgement failed. Other messages
                        // are still consumed, and the drain continues past them.
                        if (message instanceof UpdateMessage) {
                            UpdateMessage update = (UpdateMessage) message;
                            // Update waiters fail with the close cause itself, or with a fixed
                            // CancellationException when the actor was closed without one.
                            Throwable reason = cause == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : cause;
                            JobSupport ack = update.ack;
                            CompletedExceptionally failure = new CompletedExceptionally(reason, false);
                            Object outcome;
                            // Retried only while it returns COMPLETING_RETRY.
                            do {
                                // makeCompleting tries to move the ack job to a failed state
                                // carrying the reason.
                                outcome = ack.makeCompleting$kotlinx_coroutines_core(failure);
                            } while (outcome != JobSymbols.COMPLETING_ALREADY && outcome != JobSupportKt.COMPLETING_WAITING_CHILDREN && outcome == JobSymbols.COMPLETING_RETRY);
                        }
                        // Any message, update or not, counts as found, so the drain tries again.
                        found = unit;
                    }
                } while (found != null);
                return unit;
            }
            case 5: {
                // On Android 12 (Build.VERSION_CODES.S) and later BLUETOOTH_ADVERTISE is a runtime
                // permission, so the owner callback is wrapped with the adapter in
                // GrantedAdapterCallback and passed through the permission launcher; on older
                // versions the callback runs straight away.
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) argument;
                Intrinsics.checkNotNullParameter(bluetoothAdapter, "adapter");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ((PermissionLauncher) this.target).request(new String[]{"android.permission.BLUETOOTH_ADVERTISE"}, new GrantedAdapterCallback((Function1) this.owner, 1, bluetoothAdapter));
                } else {
                    ((Function1) this.owner).invoke(bluetoothAdapter);
                }
                return unit;
            }
            case 6: {
                // Handles a picked document tree uri. When the launcher's fragment has no context,
                // nothing is saved and the callback never runs.
                Uri uri = (Uri) argument;
                Intrinsics.checkNotNullParameter(uri, "uri");
                DirectoryLauncher launcher = (DirectoryLauncher) this.target;
                Context context = launcher.fragment.getContext();
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        // Flag 3 is read (1) plus write (2), so the grant is kept across restarts
                        // with both access modes; the same flags are used when releasing other
                        // grants below.
                        contentResolver.takePersistableUriPermission(uri, 3);
                    }
                    List<UriPermission> granted = null;
                    if (contentResolver != null) {
                        granted = contentResolver.getPersistedUriPermissions();
                    }
                    // Every other persisted grant is released, leaving only this uri's grant in
                    // the list.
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
                    String uriText = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriText, "toString()");
                    Function1 callback = (Function1) this.owner;
                    // A uri whose text ends in an encoded colon (%3A) is not stored as it is: a
                    // subdirectory named by the launcher's folderName is created under it, and
                    // that subdirectory's uri is saved and passed on. If creation gives null,
                    // nothing is saved and the callback does not run.
                    if (StringsKt.endsWith(uriText, "%3A", false)) {
                        Log.d("SecureType/F/DefineDoc", "User chose an invalid directory: " + uri);
                        androidx.documentfile.provider.DocumentFile document = storage.DocumentTrees.fromTreeUri(context, uri).createDirectory(launcher.folderName);
                        if (document != null) {
                            Uri documentUri = document.getUri();
                            if (documentUri != null) {
                                // Writes to the default shared preference file, the same one
                                // PreferenceManager.getDefaultSharedPreferences reads; apply()
                                // saves asynchronously.
                                SharedPreferences.Editor edit = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).edit();
                                AppPreferences preferences = new AppPreferences(context);
                                // The uri is saved under the key from delegated property 0, in the
                                // default preference file.
                                edit.putString((String) preferences.directoryKey.getValue(preferences, AppPreferences.delegatedProperties[0]), documentUri.toString()).apply();
                                callback.invoke(documentUri);
                            }
                        }
                    } else {
                        // Any other tree is itself the directory, saved the same way.
                        AppPreferences preferences = new AppPreferences(context);
                        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).edit().putString((String) preferences.directoryKey.getValue(preferences, AppPreferences.delegatedProperties[0]), uriText).apply();
                        callback.invoke(uri);
                    }
                }
                return unit;
            }
            case 7: {
                // A null gatt skips the write; otherwise the holder's characteristic gets the
                // owner byte array as its value before writeCharacteristic is called.
                BluetoothGatt bluetoothGatt = (BluetoothGatt) argument;
                if (bluetoothGatt != null) {
                    BluetoothGattCharacteristic characteristic = ((GattCharacteristicHolder) this.target).characteristic;
                    // The default write expects a response.
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    characteristic.setValue((byte[]) this.owner);
                    bluetoothGatt.writeCharacteristic(characteristic);
                }
                return unit;
            }
            case 8: {
                // Enter and exit are set to 0 on every call, whatever the destination type.
                NavigationOptionsBuilder viewState = (NavigationOptionsBuilder) argument;
                Intrinsics.checkNotNullParameter(viewState, "$this$navOptions");
                AnimBuilder options = viewState.anim;
                options.setEnter(0);
                options.setExit(0);
                Destination destination = (Destination) this.target;
                // Only DestinationGraph destinations are handled. If any element of the parent
                // sequence equals the parent of the controller's current destination, nothing more
                // is set. Otherwise popUpToId takes the id of the last element of the controller's
                // start sequence, and restoreState is set.
                if (destination instanceof DestinationGraph) {
                    Iterator it = SequencesKt.generateSequence(destination, NavigationSteps.parent).iterator();
                    Destination parent;
                    Destination current;
                    do {
                        NavigationController controller = (NavigationController) this.owner;
                        if (!it.hasNext()) {
                            // generateSequence yields nothing only when getGraph() returns null,
                            // the one way to reach the NoSuchElementException; otherwise the chain
                            // follows startDestination links and the last element is the innermost
                            // start destination.
                            Iterator startChain = SequencesKt.generateSequence(controller.getGraph(), NavigationSteps.startDestination).iterator();
                            if (!startChain.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object last = startChain.next();
                            while (startChain.hasNext()) {
                                last = startChain.next();
                            }
                            viewState.popUpToId = ((Destination) last).id;
                            viewState.restoreState = true;
                            return unit;
                        }
                        parent = (Destination) it.next();
                        // The current destination is read on each step and may be null, in which
                        // case the parent is compared with null.
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(parent, current != null ? current.parent : null));
                }
                return unit;
            }
            case 9: {
                // Returns the same entry when the navigator keeps its destination, and a new entry
                // when it maps to another. Returns null when the entry has no Destination or
                // the navigator returns null.
                BackStackEntry backStackEntry = (BackStackEntry) argument;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                Object result = null;
                Destination entryDestination = backStackEntry.destination;
                // The instanceof test also turns a null destination into a null result.
                if (!(entryDestination instanceof Destination)) {
                    entryDestination = null;
                }
                if (entryDestination != null) {
                    Bundle bundle = backStackEntry.getArguments();
                    NavigationOptions navOptions = (NavigationOptions) this.owner;
                    DestinationNavigator navigator = (DestinationNavigator) this.target;
                    // The navigator decides the actual destination; when it returns null, this
                    // branch returns null.
                    Destination newDestination = navigator.navigate(entryDestination, bundle, navOptions);
                    if (newDestination != null) {
                        if (newDestination.equals(entryDestination)) {
                            result = backStackEntry;
                        } else {
                            NavigatorState state = navigator.getState();
                            // addInDefaultArgs merges the new destination's default arguments into
                            // the entry's arguments for the new entry.
                            Bundle newBundle = newDestination.addInDefaultArgs(backStackEntry.getArguments());
                            NavigationController controller = state.controller;
                            // The new entry takes its context, lifecycle state and view model
                            // store provider from the navigator state's controller.
                            result = BackStackEntry.create(controller.context, newDestination, newBundle, controller.getHostLifecycleState(), controller.viewModelStoreProvider);
                        }
                    }
                }
                return result;
            }
            case 10: {
                // Starts one ReadCharacteristicJob per holder on the view model's background
                // dispatcher; the jobs are launched, not awaited, so the list is shown before
                // their reads finish.
                List list = (List) argument;
                Intrinsics.checkNotNullExpressionValue(list, "chars");
                CharacteristicFragment characteristicFragment = (CharacteristicFragment) this.target;
                BleManager bleManager = (BleManager) characteristicFragment.viewModel.getValue();
                Iterator holders = list.iterator();
                while (holders.hasNext()) {
                    GattCharacteristicHolder gattCharacteristicHolder = (GattCharacteristicHolder) holders.next();
                    Intrinsics.checkNotNullParameter(gattCharacteristicHolder, "model");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(bleManager), bleManager.dispatchers.background, CoroutineStart.DEFAULT, new ReadCharacteristicJob(bleManager, gattCharacteristicHolder, null));
                }
                // Owner is a String used here only in the log message.
                Log.d("Gatt", "Loading char ".concat((String) this.owner));
                RecyclerView.Adapter adapter = characteristicFragment.getRecyclerView().getAdapter();
                ListAdapter listAdapter = adapter instanceof CharacteristicListAdapter ? (CharacteristicListAdapter) adapter : null;
                if (listAdapter != null) {
                    // sortedWith returns a new sorted list, so the caller's list keeps its order;
                    // the argument 16 goes to ByTextComparator unchanged.
                    listAdapter.submitList(CollectionsKt.sortedWith(list, new ByTextComparator(16)));
                }
                RecyclerView.Adapter currentAdapter = characteristicFragment.getRecyclerView().getAdapter();
                CharacteristicListAdapter refreshedAdapter = currentAdapter instanceof CharacteristicListAdapter ? (CharacteristicListAdapter) currentAdapter : null;
                if (refreshedAdapter != null) {
                    // Rebinds every row from 0 to the list size, also when submitList finds no
                    // differences.
                    refreshedAdapter.notifyItemRangeChanged(0, list.size());
                }
                return unit;
            }
            case 11: {
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) argument;
                Intrinsics.checkNotNullParameter(bluetoothAdapter, "adapter");
                // requireContext() throws IllegalStateException if the fragment is not attached;
                // owner is passed to connect as its String argument.
                ServiceFragment serviceFragment = (ServiceFragment) this.target;
                BleManager bleManager = (BleManager) serviceFragment.viewModel.getValue();
                Context context = serviceFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                bleManager.connect(bluetoothAdapter, context, (String) this.owner);
                return unit;
            }
            case 12: {
                Throwable error = (Throwable) argument;
                // Every path sets attemptedSetting. The tag, future and cancellationFuture are cleared only when the future
                // accepts the outcome, so a second completion leaves them as they are.
                Completer completer = (Completer) this.target;
                // A non-null error fails the future: CancellationException cancels it with
                // interruption allowed, and any other error is set as its exception.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.attemptedSetting = true;
                        SafeFuture future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.attemptedSetting = true;
                        SafeFuture future = completer.future;
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    // With no error, the owner job must already be finished; its state is read
                    // directly.
                    Object jobState = ((JobSupport) this.owner).getState$kotlinx_coroutines_core();
                    // An Incomplete state means the job is still running. A CompletedExceptionally state carries the
                    // failure, which is rethrown unchecked.
                    if (jobState instanceof Incomplete) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (jobState instanceof CompletedExceptionally) {
                        // rethrow throws the cause itself, so the outer throw statement never
                        // runs; it only makes the branch end in a throw.
                        throw rethrow(((CompletedExceptionally) jobState).cause);
                    }
                    // unboxState unwraps the stored state into the plain value handed to the
                    // future.
                    Object value = JobSupportKt.unboxState(jobState);
                    completer.attemptedSetting = true;
                    SafeFuture future = completer.future;
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return unit;
            }
            case 13: {
                // Appends target to the argument: an argument "settings" with target "_v2" names
                // the file "settings_v2". The file is returned instead of unit.
                String prefix = (String) argument;
                Intrinsics.checkNotNullParameter(prefix, "it");
                return DataStoreFile.dataStoreFile((Context) this.owner, prefix + ((String) this.target));
            }
            default: {
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) argument;
                Intrinsics.checkNotNullParameter(bluetoothAdapter, "adapter");
                LambdaGattDevice gattDevice = ((ScanFragment) this.target).getViewModel();
                // Fresh arrays of 6, 4 and 3 entries replace the old values before the connect
                // coroutine startChain; the new connection runs the setup (ViewCreatedJob).
                gattDevice.waveBuffers = new byte[6][];
                gattDevice.references = new LambdaReference[4];
                gattDevice.names = new String[3];
                // Launched in the view model scope on its background dispatcher, so the connect
                // work stops when that scope is cancelled and does not run on the caller's thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gattDevice), gattDevice.dispatchers.background, CoroutineStart.DEFAULT, new BluetoothConnectCoroutine(bluetoothAdapter, (Context) this.owner, gattDevice, null));
                return unit;
            }
        }
    }

    /**
     * يرمي الاستثناء كما هو دون الحاجة إلى التصريح به
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
        // without a throws clause at the caller; the RuntimeException return type lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}
