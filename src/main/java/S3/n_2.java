package S3;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/** firebase-components' Lazy. */
public class n_2<T> extends Lazy<T> {
    public n_2(Provider<T> provider) {
        super(provider);
    }
}
