/*
 * Base fragment that inflates a layout holding a RecyclerView and fills it with a DeviceAdapter,
 * which reports clicks back through DeviceSelectionListener. On every resume it calls
 * observeDevices to start receiving devices; the default version hands the advisor an
 * AdvisorCallback, and DeviceFragment overrides it. A selection writes the chosen device's address
 * into the default preferences under the SecureStore key, then moves an optional ViewPager2 one
 * page forward.
 */
package bluetooth;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import actions.AdapterBlock;

import app.devices.DeviceAdapter;

import listeners.DeviceSelectionListener;

import model.DeviceWrapper;

import org.garvobex.intercross.R;

import security.AdvisorCallback;
import security.SecureBluetoothImpl;

import kotlin.jvm.internal.Intrinsics;

public class DeviceListBaseFragment extends BluetoothBaseFragment implements DeviceSelectionListener {
    /**
     * Optional host pager; null when the fragment is built without one.
     */
    public final ViewPager2 pager;
    /**
     * Assigned in onViewCreated; read it through getRecyclerView, which throws until then.
     */
    public RecyclerView recyclerView;

    public DeviceListBaseFragment() {
        this(null);
    }

    public DeviceListBaseFragment(ViewPager2 pager) {
        // The layout must contain the frag_rv view.
        super(R.layout.fragment_locale);
        this.pager = pager;
    }

    public ViewPager2 getPager() {
        return this.pager;
    }

    /**
     * Final so subclasses cannot skip the RecyclerView setup; the parent's receiver registration
     * runs first.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View rv = view.findViewById(R.id.frag_rv);
        Intrinsics.checkNotNullExpressionValue(rv, "view.findViewById(R.id.frag_rv)");
        this.recyclerView = (RecyclerView) rv;
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        setupAdapter();
    }

    /**
     * Overridable to install a different adapter; it runs after the layout manager is set, and the
     * default adapter receives this fragment as its selection listener.
     */
    public void setupAdapter() {
        RecyclerView recycler = getRecyclerView();
        DeviceAdapter adapter = new DeviceAdapter(this);
        recycler.setAdapter(adapter);
    }

    public void observeDevices() {
        SecureBluetoothImpl advisor = getAdvisor();
        AdapterBlock callback = new AdapterBlock(9, this);
        // Each call hands the advisor a new callback, and onResume calls this every time the
        // fragment resumes.
        advisor.register(new AdvisorCallback(advisor, callback, 0));
    }

    @Override
    public void onDeviceSelected(Object item) {
        // Items other than DeviceWrapper are ignored, so nothing is saved and the pager does not
        // move.
        if (!(item instanceof DeviceWrapper)) {
            return;
        }
        // apply writes asynchronously; the key comes from SecureStore, so anything reading the
        // saved address must use the same key.
        getPrefs().edit().putString(getSecureStore().getKey(), ((DeviceWrapper) item).device.getAddress()).apply();
        ViewPager2 pager = getPager();
        if (pager != null) {
            int currentIndex = pager.getCurrentItem();
            int itemCount = 0;
            RecyclerView.Adapter adapter = pager.getAdapter();
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            }
            if (currentIndex < itemCount - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onViewCreated in the lifecycle, so the RecyclerView is already
        // assigned when results arrive.
        observeDevices();
    }

    /**
     * Overrides the parent hook with an empty body, so discovery broadcasts are dropped unless a
     * subclass overrides it again.
     */
    @Override
    public void onReceiveSignal(int rssi, String address) {
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        // throwUninitializedPropertyAccessException always throws; the following throw null is
        // never reached and only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
        throw null;
    }
}
