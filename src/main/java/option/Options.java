package option;

import com.google.common.base.Optional;

/** Guava's Optional.absent(). */
public final class Options extends Option {
    public static final Option EMPTY = new Options();

    private Options() {
        super(Optional.absent());
    }
}
