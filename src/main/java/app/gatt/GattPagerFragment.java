package app.gatt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import bluetooth.DeviceFragment;
import org.garvobex.intercross.R;

/**
 * The GATT browser: a pager whose pages pick a device, then one of its services, then list that
 * service's characteristics; each page moves the pager on when a row is picked.
 */
public final class GattPagerFragment extends Fragment {

    public GattPagerFragment() {
        super(R.layout.fragment_gatt_pager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 pager = view.findViewById(R.id.gatt_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new DeviceFragment(pager) : position == 1 ? new ServiceFragment(pager) : new CharacteristicFragment(pager);
            }
        });
    }
}
