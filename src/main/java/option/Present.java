package option;

import com.google.common.base.Optional;

/** Guava's Optional.of(value). */
public final class Present extends Option {
    public Present(Object value) {
        super(Optional.of(value));
    }
}
