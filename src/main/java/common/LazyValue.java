package common;

/**
 * kotlin's synchronized lazy value under a second name (the same class as e6.i).
 */
public final class LazyValue implements kotlin.Lazy<Object> {

    private final e6.i lazy;

    public LazyValue(kotlin.jvm.functions.Function0<?> initializer) {
        this.lazy = new e6.i(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
