package app.metadata;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.garvobex.intercross.R;

/** Safe Args: from the metadata list to the metadata entry form for the property {@code name}. */
public final class MetadataEntryDirections implements NavDirections {

    private final String name;

    public MetadataEntryDirections(String name) {
        this.name = name;
    }

    @Override
    public int getActionId() {
        return R.id.action_metadata_entry;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("name", name);
        return arguments;
    }
}
