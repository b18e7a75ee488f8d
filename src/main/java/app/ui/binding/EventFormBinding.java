/*
 * Binds an event form screen whose header, two action rows and included event list are mapped from
 * an inflated root. The public constructor maps 19 view slots once. The private one casts them
 * into base and local fields, clears their tags, links the include and calls invalidateAll(). No
 * setter here sets any other bit, so a pass is driven by the full-rebind bit 0x100: it hides both
 * action rows, clears their button texts, shows statusLayout and sets the title, then rebinds the
 * include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.garvobex.intercross.R;

import kotlin.jvm.internal.Intrinsics;

public final class EventFormBinding extends ButtonsBindingBase {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending work even before the
     * constructor's invalidateAll() narrows it to 0x100.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final LinearLayout firstActionContainer;
    public final LinearLayout secondActionContainer;

    static {
        // Declares the list_item_events include under slot 1 with its view at index 10, which the
        // private constructor casts to StatusView.
        String[] layouts = {"list_item_events"};
        int[] indexes = {10};
        int[] layoutIds = {R.layout.list_item_events};
        includedLayouts.layouts[1] = layouts;
        includedLayouts.indexes[1] = indexes;
        includedLayouts.layoutIds[1] = layoutIds;
        viewIdToIndex = new SparseIntArray();
        // The form's input ids map to indexes 11 to 18; indexes 0 to 9 appear in neither table.
        viewIdToIndex.put(R.id.event_form_layout, 11);
        viewIdToIndex.put(R.id.event_label, 12);
        viewIdToIndex.put(R.id.event_first_input, 13);
        viewIdToIndex.put(R.id.event_first_edit, 14);
        viewIdToIndex.put(R.id.event_second_input, 15);
        viewIdToIndex.put(R.id.event_second_edit, 16);
        viewIdToIndex.put(R.id.event_third_input, 17);
        viewIdToIndex.put(R.id.event_third_edit, 18);
    }

    public EventFormBinding(View root) {
        this(root, mapBindings(null, root, 19, includedLayouts, viewIdToIndex));
    }

    // The views are mapped once and handed to the base class.
    private EventFormBinding(View root, Object[] data) {
        // Each cast throws ClassCastException if the view at that index has another type, so these
        // indexes must stay in step with the layout and the tables above.
        super(null, root, (ImageView) data[7], (StatusView) data[10], (Button) data[5], (RelativeLayout) data[9],
                (Button) data[8], (ImageView) data[4], (RelativeLayout) data[1]);
        TextInputEditText firstEditText = (TextInputEditText) data[14];
        TextInputLayout firstInputLayout = (TextInputLayout) data[13];
        TextInputEditText secondEditText = (TextInputEditText) data[16];
        TextInputLayout secondInputLayout = (TextInputLayout) data[15];
        LinearLayout formLayout = (LinearLayout) data[11];
        TextView formLabel = (TextView) data[12];
        TextInputEditText thirdEditText = (TextInputEditText) data[18];
        TextInputLayout thirdInputLayout = (TextInputLayout) data[17];
        this.secondActionIcon.setTag(null);
        StatusView included = this.includedEvents;
        if (included != null) {
            setContainedBinding(included);
        }
        this.firstActionButton.setTag(null);
        this.statusLayout.setTag(null);
        this.secondActionButton.setTag(null);
        ((ScrollView) data[0]).setTag(null);
        this.titleText = (TextView) data[2];
        this.titleText.setTag(null);
        this.firstActionContainer = (LinearLayout) data[3];
        this.firstActionContainer.setTag(null);
        this.secondActionContainer = (LinearLayout) data[6];
        this.secondActionContainer.setTag(null);
        this.firstActionIcon.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the include and every final view field are assigned before the first pass
        // is scheduled.
        invalidateAll();
    }

    /**
     * Pending while this binding's own flags are non-zero or the included list still has work;
     * includedEvents must be non-null here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedEvents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The single bit 0x100 lies inside every mask executeBindings() tests. Invalidating the
     * include as well makes the next pass rebind both.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.includedEvents.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change marked during the pass
            // stays pending for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Stays View.GONE unless the 0x150 bits are clear or the 0x140 bits are clear.
        int firstActionVisibility = View.GONE;
        int bothEmpty = 1;
        long secondActionBits = dirty & 0x110L;
        int secondActionVisibility;
        int secondActionEmpty;
        // Whenever the second row is rebound, it is hidden and counted as empty.
        if (secondActionBits != 0L) {
            if (secondActionBits != 0L) {
                dirty |= 0x400L;
            }
            secondActionVisibility = View.GONE;
            secondActionEmpty = 1;
        } else {
            secondActionVisibility = View.VISIBLE;
            secondActionEmpty = 0;
        }
        // With dirty 0x100, titleBits is 0x100, so 0x1000 and 0x10000 are added and
        // firstActionVisibility stays View.GONE because the 0x140 bits are set.
        long titleBits = dirty & 0x150L;
        int firstActionEmpty;
        if (titleBits != 0L) {
            if (titleBits != 0L) {
                dirty |= 0x1000L;
            }
            if ((dirty & 0x140L) != 0L) {
                dirty |= 0x10000L;
            }
            if ((dirty & 0x140L) == 0L) {
                firstActionVisibility = View.VISIBLE;
            }
            firstActionEmpty = 1;
        } else {
            firstActionVisibility = View.VISIBLE;
            firstActionEmpty = 0;
        }
        // 0x1000 is clear only when none of the 0x150 bits were set. bothEmpty then takes
        // secondActionEmpty, and the title is not computed.
        if ((dirty & 0x1000L) != 0L) {
            if ((dirty & 0x110L) != 0L) {
                dirty |= 0x400L;
            }
        } else {
            bothEmpty = secondActionEmpty;
        }
        long titleBitsUpdated = dirty & 0x150L;
        String title;
        // Here titleBitsUpdated equals titleBits, and 0x1000 is always set by this point. So
        // bothEmpty stays 1 and the title is always event_detail_title_empty.
        if (titleBitsUpdated != 0L) {
            if (firstActionEmpty == 0) {
                bothEmpty = 0;
            }
            if (titleBitsUpdated != 0L) {
                dirty |= bothEmpty != 0 ? 16384L : 8192L;
            }
            title = this.titleText.getResources().getString(bothEmpty != 0 ? R.string.event_detail_title_empty : R.string.event_detail_title);
        } else {
            title = null;
        }
        // Bits 0x108 cover the second action icon; the call throws if secondActionIcon is null and
        // sets nothing on the view.
        if ((dirty & 0x108L) != 0L) {
            Intrinsics.checkNotNullParameter(this.secondActionIcon, "view");
        }
        // First row: the button text is cleared to null and the container takes
        // firstActionVisibility, which is View.GONE for dirty 0x100.
        if ((dirty & 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.firstActionButton, null);
            this.firstActionContainer.setVisibility(firstActionVisibility);
        }
        // statusLayout is always made visible here, whereas EventListBinding takes the value from
        // selectedIndex.
        if ((dirty & 0x104L) != 0L) {
            this.statusLayout.setVisibility(View.VISIBLE);
        }
        // Second row: the button text is cleared and the container takes secondActionVisibility,
        // which is View.GONE whenever this block runs.
        if ((0x110L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.secondActionButton, null);
            this.secondActionContainer.setVisibility(secondActionVisibility);
        }
        // This mask is the one that set title above, so title is never null when it is written.
        if ((dirty & 0x150L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Same null check, on bits 0x180, for firstActionIcon.
        if ((dirty & 0x180L) != 0L) {
            Intrinsics.checkNotNullParameter(this.firstActionIcon, "view");
        }
        // The include is rebound after this binding's own views on every pass, whatever the flags
        // were.
        executeBindingsOn(this.includedEvents);
    }
}
