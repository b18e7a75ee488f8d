package adapters;

import app.gatt.ServiceFragment;
import model.GattServiceHolder;

/**
 * The service page's list: each row shows a service's UUID and how many characteristics it has.
 */
public final class ServiceAdapter extends CharacteristicListAdapter {

    public ServiceAdapter(ServiceFragment fragment) {
        super(fragment);
    }

    @Override
    String detail(Object item) {
        return ((GattServiceHolder) item).service.getCharacteristics().size() + " characteristics";
    }
}
