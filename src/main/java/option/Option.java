package option;

import com.google.common.base.Function;
import com.google.common.base.Optional;

/** Guava's Optional (whose constructor is package-private) under the tree's name. */
public class Option {
    public final Optional<Object> real;

    Option(Optional<Object> real) {
        this.real = real;
    }

    public Option map(Function function) {
        return new Option(real.transform(function));
    }

    public Option or(Option other) {
        return new Option(real.or(other.real));
    }

    public Object get() {
        return real.get();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && real.equals(((Option) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
