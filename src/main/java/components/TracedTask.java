package components;

/** firebase-components' Component: factory builds it. */
public final class TracedTask {
    public final ComponentFactory factory;

    public TracedTask(ComponentFactory factory) {
        this.factory = factory;
    }
}
