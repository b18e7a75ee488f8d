package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import model.DeviceWrapper;

/**
 * Compares device rows: the same row for the same address, the same content for the same signal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    public ItemDiffCallback(int kind) {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((DeviceWrapper) oldItem).rssi, ((DeviceWrapper) newItem).rssi);
    }
}
