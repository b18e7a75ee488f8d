package components;

import com.google.firebase.components.ComponentContainer;

/** firebase-components' ComponentFactory; create(scope) builds the component. */
public interface ComponentFactory extends com.google.firebase.components.ComponentFactory<Object> {
    Object create(ComponentScope scope);

    @Override
    default Object create(ComponentContainer container) {
        return create(new ComponentScope(container));
    }
}
