package O7;

import com.google.firebase.components.ComponentContainer;

import java.util.Set;

/** firebase-components' ComponentContainer; x(type) is setOf(type). */
public final class w_2 {
    public final ComponentContainer container;

    public w_2(ComponentContainer container) {
        this.container = container;
    }

    public Set x(Class type) {
        return container.setOf(type);
    }
}
