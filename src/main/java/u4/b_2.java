package u4;

import com.google.firebase.inject.Provider;

/** firebase-components' Provider. */
public interface b_2 extends Provider<Object> {
}
