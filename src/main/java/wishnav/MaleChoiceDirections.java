package wishnav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.garvobex.intercross.R;

/** Safe Args: from the male choice to the wish scan of the male, for the female given. */
public final class MaleChoiceDirections implements NavDirections {

    private final String femaleId;

    private final String femaleName;

    public MaleChoiceDirections(String femaleId, String femaleName) {
        this.femaleId = femaleId;
        this.femaleName = femaleName;
    }

    @Override
    public int getActionId() {
        return R.id.action_wish_scan_male;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("femaleId", femaleId);
        arguments.putString("femaleName", femaleName);
        return arguments;
    }
}
