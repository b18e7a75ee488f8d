package callbacks;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

/** material's ChipGroup.OnCheckedStateChangeListener, the checked ids as an ArrayList. */
public interface CheckedListener extends ChipGroup.OnCheckedStateChangeListener {
    void onCheckedChanged(ChipGroup group, ArrayList<Integer> checkedIds);

    @Override
    default void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        onCheckedChanged(group, new ArrayList<>(checkedIds));
    }
}
