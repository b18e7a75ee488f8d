/*
 * Routes several framework callback interfaces through one class, choosing behaviour by the
 * integer type given to the constructor. As a component factory, create maps types 2 to 7 to the
 * sessions registrar and 23 to 25 to shared executors. Type 0 builds a user-agent publisher around
 * the lazily created TaggedHolder singleton, and any other type gets the UI executor.
 * notifyListener picks one listener method per type, handle accepts only type 22, and onFailure
 * and onActivityResult ignore the type.
 */
package app.callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.transition.Transition;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

import platforminfo.LibraryUserAgentPublisher;

import registrars.ExecutorsRegistrar;
import registrars.FirebaseSessionsRegistrar;

import java.util.Map;
import java.util.Set;

import org.garvobex.intercross.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import transition.TransitionListener;
import transition.TransitionNotification;

/**
 * Callback and component factory implementations, selected by {@link #type}.
 */
public final class ComponentDispatcher implements ComponentFactory, ActivityResultCallback<Object>, TransitionNotification, DeferredHandler, OnFailureListener {
  /**
   * Fixed at construction; each switching method reads it, so an instance serves only the case its
   * type selects.
   */
  public final int type;

  public ComponentDispatcher(int type) {
    this.type = type;
  }

  private final void handleSettings(final Provider holder) {
  }

  @Override
  public final void notifyListener(final TransitionListener listener, Transition transition, boolean reversed) {
    // Types 10 to 13 call a, e, c and d respectively, passing the transition where the method
    // takes one; any other type calls g. Case 10 follows default and needs no break because it is
    // the last label.
    switch (this.type) {
      case 13: {
        listener.d();
        break;
      }
      case 12: {
        listener.c(transition);
        break;
      }
      case 11: {
        listener.e(transition);
        break;
      }
      default: {
        listener.g();
        break;
      }
      case 10:
        listener.a(transition);
    }

  }

  @Override
  public final void onActivityResult(Object result) {
    Map permissions = (Map)result;
    // Throws when the result is null; the map is not otherwise read.
    Intrinsics.checkNotNullParameter(permissions, "granted");
  }

  @Override
  public final Object create(final ComponentContainer container) {
    switch (this.type) {
      case 0: {
        Set versions = container.setOf(LibraryVersion.class);
        TaggedHolder registrar = TaggedHolder.instance;
        // Double-checked locking: the volatile read skips the lock once the holder exists, and the
        // second read inside the lock stops two threads from each creating one.
        if (registrar == null) {
          synchronized (TaggedHolder.class) {
            registrar = TaggedHolder.instance;
            if (registrar == null) {
              registrar = new TaggedHolder();
              TaggedHolder.instance = registrar;
            }
          }
        }
        return new LibraryUserAgentPublisher(versions, registrar);
      }
      case 7: {
        return FirebaseSessionsRegistrar.sessionGenerator(container);
      }
      case 6: {
        return FirebaseSessionsRegistrar.firebaseSessions(container);
      }
      case 5: {
        return FirebaseSessionsRegistrar.sessionFirelogPublisher(container);
      }
      case 4: {
        return FirebaseSessionsRegistrar.sessionsSettings(container);
      }
      case 3: {
        return FirebaseSessionsRegistrar.sessionDatastore(container);
      }
      case 2: {
        return FirebaseSessionsRegistrar.sessionLifecycleServiceBinder(container);
      }
      case 25: {
        return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
      }
      case 24: {
        return ExecutorsRegistrar.LITE_EXECUTOR.get();
      }
      case 23: {
        return ExecutorsRegistrar.BG_EXECUTOR.get();
      }
      // Type 1 and any other unlisted type reach the UI executor returned below.
      default:
        break;
    }

    return UiExecutor.INSTANCE;
  }

  @Override
  public final void handle(Provider holder) {
    switch (this.type) {
      case 22:
        return;
      default:
        // Every type but 22 resolves the provider, null-checks its value through getClass and then
        // throws ClassCastException.
        holder.get().getClass();
        throw new ClassCastException();
    }
  }

  @Override
  public final void onFailure(final Exception e) {
    // Logged under the Crashlytics tag for every type; the failure is not rethrown.
    Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
  }
}
