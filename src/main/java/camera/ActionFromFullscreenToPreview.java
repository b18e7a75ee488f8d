/*
 * Navigation action to the preview destination whose argument bundle always holds fromFull = true.
 * Instances carry no fields, so any two are equal and all share hash code 1. This keeps equals and
 * hashCode consistent.
 */
package camera;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionFromFullscreenToPreview implements NavDirections {

    @Override
    public int getActionId() {
        return org.garvobex.intercross.R.id.action_fromFullscreenToPreview;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller changing the result does not affect
        // later calls.
        Bundle result = new Bundle();
        result.putBoolean("fromFull", true);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionFromFullscreenToPreview)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("ActionFromFullscreenToPreview(fromFull=");
        return append.append(true).append(')').toString();
    }
}
