/*
 * Feeds a RecyclerView of GATT rows through ListAdapter, which diffs each submitted list against
 * the one before. A row is inflated from gatt_row, bound with the item's text and the string from
 * detail, and tagged with the item. A click hands that tag to the listener. Subclasses change only
 * detail.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;

import listeners.DeviceSelectionListener;
import model.GattCharacteristicHolder;
import org.garvobex.intercross.R;

/**
 * The characteristic page's list: each row shows a characteristic's UUID and its value as last
 * read (hexadecimal); a tap tells the listener.
 */
public class CharacteristicListAdapter extends ListAdapter<Object, CharacteristicListAdapter.Row> {

    final DeviceSelectionListener listener;

    public CharacteristicListAdapter(DeviceSelectionListener listener) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Two items count as the same row when their toString text matches, even if they
                // are different objects.
                return oldItem.toString().equals(newItem.toString());
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Contents match only for the very same instance, so a new holder with the same
                // text is still rebound and shows its current value.
                return oldItem == newItem;
            }
        });
        this.listener = listener;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.gatt_row, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Object item = getItem(position);
        // The tag carries the item to the click listener set up in Row, so a recycled row reports
        // the item it shows now, not the one it was created for.
        row.itemView.setTag(item);
        row.title.setText(item.toString());
        row.detail.setText(detail(item));
    }

    String detail(Object item) {
        byte[] value = ((GattCharacteristicHolder) item).characteristic.getValue();
        // BigInteger with signum 1 reads the bytes as unsigned, and a width of two digits per byte
        // keeps leading zeros. Example: bytes 0x0A 0xFF give the format "%04X" for 2815, which
        // prints "0AFF". A null or empty value gives an empty string.
        return value == null || value.length == 0 ? "" : String.format("%0" + 2 * value.length + "X", new BigInteger(1, value));
    }

    /** A row of a GATT list: a title, a detail line; a tap tells the listener of the row's item. */
    public static final class Row extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView detail;

        Row(View view, DeviceSelectionListener listener) {
            super(view);
            title = view.findViewById(R.id.gatt_row_title);
            detail = view.findViewById(R.id.gatt_row_detail);
            // The tag is read at click time, so it is whatever onBindViewHolder last stored.
            view.setOnClickListener(clicked -> listener.onDeviceSelected(clicked.getTag()));
        }
    }
}
