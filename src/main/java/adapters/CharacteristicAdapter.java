package adapters;

import app.gatt.CharacteristicFragment;

/**
 * CharacteristicListAdapter as the characteristic page installs it.
 */
public final class CharacteristicAdapter extends CharacteristicListAdapter {

    public CharacteristicAdapter(CharacteristicFragment fragment) {
        super(fragment);
    }
}
