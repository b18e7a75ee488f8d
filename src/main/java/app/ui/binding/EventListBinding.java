/*
 * Binds the event list screen: filter, selectedIndex and firstActionText drive the two action
 * rows, the status visibility and the header title, and the included event list is rebound after
 * them. Each setter stores its value, ORs a bit into dirtyFlags (0x10 for filter, 0x4 for
 * selectedIndex) and requests a rebind. executeBindings() takes and clears the flags and works out
 * whether the filter and the first action text are empty. It then writes only the views whose mask
 * meets the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.garvobex.intercross.R;

public final class EventListBinding extends EventBaseBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1, so everything is pending until the constructor's invalidateAll() narrows it to
     * 0x100.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final LinearLayout firstActionContainer;
    public final LinearLayout secondActionContainer;

    static {
        // The list_item_events include sits under slot 1 with its view at index 8, which the
        // private constructor casts to StatusView as includedEvents.
        String[] layouts = {"list_item_events"};
        int[] indexes = {8};
        int[] layoutIds = {R.layout.list_item_events};
        includedLayouts.layouts[1] = layouts;
        includedLayouts.indexes[1] = indexes;
        includedLayouts.layoutIds[1] = layoutIds;
        viewIdToIndex = new SparseIntArray();
        // Ids map to indexes 9 to 14; indexes 0 to 7 are in neither table, and the constructor
        // casts several of them directly.
        viewIdToIndex.put(R.id.event_form_layout, 9);
        viewIdToIndex.put(R.id.event_second_image, 10);
        viewIdToIndex.put(R.id.event_first_image, 11);
        viewIdToIndex.put(R.id.event_label, 12);
        viewIdToIndex.put(R.id.event_recycler, 13);
        viewIdToIndex.put(R.id.event_image_button, 14);
    }

    public EventListBinding(View root) {
        this(root, mapBindings(null, root, 15, includedLayouts, viewIdToIndex));
    }

    // The views are mapped once and handed to the base class.
    private EventListBinding(View root, Object[] data) {
        // Each cast throws ClassCastException if a slot holds another view type, so these indexes
        // must match the tables above and the layout.
        super(null, root, (StatusView) data[8], (RecyclerView) data[13], (Button) data[4], (RelativeLayout) data[7],
                (Button) data[6], (RelativeLayout) data[1], (ImageButton) data[14]);
        ImageView firstImage = (ImageView) data[11];
        LinearLayout innerLayout = (LinearLayout) data[9];
        TextView label = (TextView) data[12];
        ImageView secondImage = (ImageView) data[10];
        StatusView included = this.includedEvents;
        if (included != null) {
            setContainedBinding(included);
        }
        this.firstActionButton.setTag(null);
        this.statusLayout.setTag(null);
        this.secondActionButton.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        this.titleText = (TextView) data[2];
        this.titleText.setTag(null);
        this.firstActionContainer = (LinearLayout) data[3];
        this.firstActionContainer.setTag(null);
        this.secondActionContainer = (LinearLayout) data[5];
        this.secondActionContainer.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Called last, once every final view field is set, so the first pass can reach every view.
        invalidateAll();
    }

    /**
     * Pending while own flags are non-zero or the include has work; includedEvents must be
     * non-null.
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask tested in executeBindings(), so every view and the include are
            // rebound.
            this.dirtyFlags = 256L;
        }
        this.includedEvents.invalidateAll();
        requestRebind();
    }

    /**
     * The value is stored before the bit is set, so a pass that sees 0x10 reads the new filter.
     * Bits are ORed, so earlier pending changes survive.
     */
    @Override
    public final void setFilter(String filter) {
        this.filter = filter;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x4 reaches only statusLayout, whose visibility is set from this value.
     */
    @Override
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Values are read after the flags are cleared, so a setter racing this pass leaves its
            // bit set for another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int selectedIndex = this.selectedIndex;
        String filter = this.filter;
        String firstActionText = this.firstActionText;
        int firstActionVisibility = View.GONE;
        int filterEmptyAgain = 1;
        int bothEmpty = 0;
        long filterBits = dirty & 0x110L;
        int filterLength;
        int filterEmpty;
        int secondActionVisibility;
        // Null and "" both give length 0 and count as an empty filter.
        if (filterBits != 0L) {
            if (filter != null) {
                filterLength = filter.length();
            } else {
                filterLength = 0;
            }
            if (filterLength == 0) {
                filterEmpty = 1;
            } else {
                filterEmpty = 0;
            }
            if (filterBits != 0L) {
                if (filterEmpty != 0) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
            // An empty filter hides the second row. Any text shows it.
            secondActionVisibility = filterEmpty != 0 ? View.GONE : View.VISIBLE;
        } else {
            secondActionVisibility = View.VISIBLE;
            filterLength = 0;
            filterEmpty = 0;
        }
        long titleBits = dirty & 0x150L;
        int firstActionEmpty;
        // A null first action text counts as empty. 0x1000 marks an empty text, and the block
        // below reads it to settle the title from the filter.
        if (titleBits != 0L) {
            if ((firstActionText != null ? firstActionText.length() : 0) == 0) {
                firstActionEmpty = 1;
            } else {
                firstActionEmpty = 0;
            }
            if (titleBits != 0L) {
                if (firstActionEmpty != 0) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
            if ((dirty & 0x140L) != 0L) {
                dirty |= firstActionEmpty != 0 ? 65536L : 32768L;
            }
            // Visible when the text has content, or when the first row is not being rebound, since
            // the value is then not applied.
            if ((dirty & 0x140L) == 0L || firstActionEmpty == 0) {
                firstActionVisibility = View.VISIBLE;
            }
        } else {
            firstActionVisibility = View.VISIBLE;
            firstActionEmpty = 0;
        }
        // Recomputes filter emptiness, because filterEmpty still holds its default 0 if only bits
        // outside 0x110 were dirty.
        if ((dirty & 0x1000L) != 0L) {
            if ((filter != null ? filter.length() : filterLength) != 0) {
                filterEmptyAgain = 0;
            }
            if ((dirty & 0x110L) != 0L) {
                if (filterEmptyAgain != 0) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
            filterEmpty = filterEmptyAgain;
        }
        // Example: firstActionText null and filter "" give bothEmpty 1 and
        // event_detail_title_empty. Filter "a" gives 0 and event_detail_title.
        long titleBitsUpdated = dirty & 0x150L;
        String title;
        // bothEmpty stays 0 when the first text has content, so any first action text gives
        // event_detail_title whatever the filter is.
        if (titleBitsUpdated != 0L) {
            if (firstActionEmpty != 0) {
                bothEmpty = filterEmpty;
            }
            if (titleBitsUpdated != 0L) {
                dirty |= bothEmpty != 0 ? 16384L : 8192L;
            }
            title = this.titleText.getResources().getString(bothEmpty != 0 ? R.string.event_detail_title_empty : R.string.event_detail_title);
        } else {
            title = null;
        }
        // On 0x140 the first row's button gets firstActionText as it stands, null included.
        if ((dirty & 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.firstActionButton, firstActionText);
            this.firstActionContainer.setVisibility(firstActionVisibility);
        }
        // Runs on bit 0x4 from setSelectedIndex or on a full rebind; selectedIndex goes straight
        // in as the visibility.
        if ((0x104L & dirty) != 0L) {
            this.statusLayout.setVisibility(selectedIndex);
        }
        // Second row: the button shows the filter, and the container hides when the filter is
        // empty, so "" gives View.GONE and "a" gives View.VISIBLE.
        if ((0x110L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.secondActionButton, filter);
            this.secondActionContainer.setVisibility(secondActionVisibility);
        }
        // The title depends on both texts, so it is rewritten for 0x10, 0x40 or 0x100.
        if ((dirty & 0x150L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The include is rebound after this binding's own views on every pass.
        executeBindingsOn(this.includedEvents);
    }
}
