package listeners;

import com.google.firebase.inject.Provider;

/** firebase-components' Provider. */
public interface ResultHolder extends Provider<Object> {
}
