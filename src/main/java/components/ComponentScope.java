package components;

import com.google.firebase.components.ComponentContainer;

/** firebase-components' ComponentContainer; get(type) gives the component of that type. */
public final class ComponentScope {
    public final ComponentContainer container;

    public ComponentScope(ComponentContainer container) {
        this.container = container;
    }

    public <T> T get(Class<T> type) {
        return container.get(type);
    }
}
