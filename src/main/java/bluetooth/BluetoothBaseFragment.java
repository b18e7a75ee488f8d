/*
 * Abstract fragment base that gives subclasses a default SharedPreferences and a SecureStore, both
 * created lazily, plus a SecureBluetoothImpl advisor obtained through a property delegate. The
 * constructor resolves the advisor and calls init on the object that the advisor's own delegate
 * returns, so this runs when the fragment is created, before it is attached. onAttach hands the
 * advisor a context-bound block. onViewCreated registers a receiver for ACTION_FOUND broadcasts
 * whose callback ends in onReceiveSignal, and onDestroyView unregisters it, so the receiver
 * follows the view lifecycle rather than the fragment's.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import actions.AdapterBlock;

import app.cross.query.CodePatternDaoHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import security.FieldDelegate;
import security.SecureBluetoothImpl;
import security.SecureBluetoothInit;

import store.SecureStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import receivers.BroadcastReceiverAdapter;

public abstract class BluetoothBaseFragment extends androidx.fragment.app.Fragment {
    /**
     * Holds the single KProperty for the advisor; getAdvisor passes element 0 to the delegate, so
     * the index must stay in step with that call.
     */
    public static final KProperty[] $$delegatedProperties;
    public final FieldDelegate advisor$delegate;
    public final Lazy preferencesLazy;
    public final Lazy secureStoreLazy;
    /** The discovery receiver of the current view, unregistered when the view is destroyed. */
    public BroadcastReceiverAdapter signalReceiver;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl prop = new PropertyReference1Impl(BluetoothBaseFragment.class, "advisor", "getAdvisor()Lorg/garvobex/security/SecureBluetoothImpl;", 0);
        properties[0] = prop;
        $$delegatedProperties = properties;
    }

    public BluetoothBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        CodePatternDaoHolder holder = new CodePatternDaoHolder();
        this.advisor$delegate = new FieldDelegate(holder, 3);
        // Mode 1 of ServiceProviderLambda builds the default SharedPreferences and mode 0 builds a
        // SecureStore; wrapping both in Lazy defers them to first use, which is needed because the
        // fragment has no context during construction.
        ServiceProviderLambda preferencesProvider = new ServiceProviderLambda(this, 1);
        this.preferencesLazy = LazyKt.lazy(preferencesProvider);
        ServiceProviderLambda secureStoreProvider = new ServiceProviderLambda(this, 0);
        this.secureStoreLazy = LazyKt.lazy(secureStoreProvider);
        SecureBluetoothImpl advisor = getAdvisor();
        ((SecureBluetoothInit) advisor.delegate.getValue(advisor, SecureBluetoothImpl.properties[0])).init();
    }

    /**
     * Empty hook that subclasses override to react to found-device broadcasts, each delivering an
     * RSSI value and a device address.
     */
    public void onReceiveSignal(int rssi, String address) {
    }

    public final SharedPreferences getPrefs() {
        Object value = this.preferencesLazy.getValue();
        // Throws NullPointerException if the preferences provider produced null, so callers always
        // receive a non-null instance.
        Intrinsics.checkNotNullExpressionValue(value, "<get-mPrefs>(...)");
        return (SharedPreferences) value;
    }

    public final SecureBluetoothImpl getAdvisor() {
        KProperty property = $$delegatedProperties[0];
        return (SecureBluetoothImpl) advisor$delegate.getValue(this, property);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Runs on every attach, so a fragment that is detached and reattached gives the advisor
        // another AdapterBlock.
        getAdvisor().register(new AdapterBlock(8, context));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // Without a context no receiver is created and signalReceiver stays null, which
        // onDestroyView checks before unregistering.
        if (context != null) {
            // Listens for classic discovery found broadcasts and forwards each one to
            // onReceiveSignal, from view creation until the view is destroyed.
            this.signalReceiver = new BroadcastReceiverAdapter(3,
                new ReceiverCallback(2, this, BluetoothBaseFragment.class, "onReceiveSignal", "onReceiveSignal(Ljava/lang/String;I)V", 0),
                false);
            context.registerReceiver(this.signalReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.signalReceiver != null) {
            // Clearing the field afterwards stops a later onDestroyView from unregistering the
            // same receiver again, which Context.unregisterReceiver rejects with
            // IllegalArgumentException.
            requireContext().unregisterReceiver(this.signalReceiver);
            this.signalReceiver = null;
        }
    }

    public final SecureStore getSecureStore() {
        // Unlike getPrefs, the result is not null-checked before the cast.
        return (SecureStore) secureStoreLazy.getValue();
    }
}
