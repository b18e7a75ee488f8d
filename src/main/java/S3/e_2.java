package S3;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** firebase-components' ComponentFactory; c builds the component from its container. */
public interface e_2 extends ComponentFactory<Object> {
    Object c(O7.w_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return c(new O7.w_2(container));
    }
}
