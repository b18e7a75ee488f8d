/*
 * Carries every wizard choice to the wish-summary destination: both parents' ids and names, the
 * type name and the value range. The argument keys are fixed strings the destination must read by
 * the same names.
 */
package wishnav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.garvobex.intercross.R;

/** Safe Args: from the wish values to the wish summary, with everything chosen. */
public final class ValuesChoiceDirections implements NavDirections {

    /**
     * Filled once in the constructor; getArguments hands out this same Bundle each time, so a
     * change made by one caller shows in later calls.
     */
    private final Bundle arguments = new Bundle();

    public ValuesChoiceDirections(String femaleId, String femaleName, String maleId, String maleName, String typeName,
            int minValue, int maxValue) {
        arguments.putString("femaleId", femaleId);
        arguments.putString("femaleName", femaleName);
        arguments.putString("maleId", maleId);
        arguments.putString("maleName", maleName);
        arguments.putString("typeName", typeName);
        arguments.putInt("minValue", minValue);
        arguments.putInt("maxValue", maxValue);
    }

    @Override
    public int getActionId() {
        return R.id.action_wish_summary;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
