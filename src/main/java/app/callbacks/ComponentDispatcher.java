package app.callbacks;

import B4.c_2;

import H3.C_2;

import N0.t_2;
import N0.u_2;
import N0.v_2;

import O7.w_2;

import S3.n_2;

import T3.k_2;

import android.util.Log;

import registrars.ExecutorsRegistrar;
import registrars.FirebaseSessionsRegistrar;

import java.util.Map;
import java.util.Set;

import org.garvobex.intercross.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback and component factory implementations, selected by {@link #type}.
 */
public final class ComponentDispatcher implements S3.e_2, C_2, e.b_2, u_2, u4.a_2, c3.d_2 {
  /**
   * Picks which branch every interface method runs, so one instance serves one role only.
   */
  public final int type;

  public ComponentDispatcher(int type) {
    this.type = type;
  }

  private final void handleSettings(final u4.b_2 holder) {
  }

  @Override
  public final void a(final t_2 callback, v_2 draw, boolean reversed) {
    // Types 10 to 13 pick a specific callback; any other type calls g().
    switch (this.type) {
      case 13: {
        callback.d();
        break;
      }
      case 12: {
        callback.c(draw);
        break;
      }
      case 11: {
        callback.e(draw);
        break;
      }
      default: {
        callback.g();
        break;
      }
      case 10:
        callback.a(draw);
    }

  }

  @Override
  public final void b(Object result) {
    Map permissions = (Map)result;
    int code = MainActivity.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(permissions, "granted");
  }

  @Override
  public final Object c(final w_2 container) {
    switch (this.type) {
      case 0: {
        Set versions = container.x(LibraryVersion.class);
        // Double-checked lazy init of the shared holder: the second read inside the lock stops two
        // threads each creating one, and the volatile field lets other threads see it fully built.
        TaggedHolder registrar = TaggedHolder.instance;
        if (registrar == null) {
          synchronized (TaggedHolder.class) {
            registrar = TaggedHolder.instance;
            if (registrar == null) {
              registrar = new TaggedHolder();
              TaggedHolder.instance = registrar;
            }
          }
        }
        // Wraps every registered LibraryVersion together with the shared holder.
        return new c_2(versions, registrar);
      }
      case 7: {
        return FirebaseSessionsRegistrar.b(container);
      }
      case 6: {
        return FirebaseSessionsRegistrar.a(container);
      }
      case 5: {
        return FirebaseSessionsRegistrar.c(container);
      }
      case 4: {
        return FirebaseSessionsRegistrar.d(container);
      }
      case 3: {
        return FirebaseSessionsRegistrar.e(container);
      }
      case 2: {
        return FirebaseSessionsRegistrar.f(container);
      }
      case 25: {
        return ExecutorsRegistrar.b.get();
      }
      case 24: {
        return ExecutorsRegistrar.c.get();
      }
      case 23: {
        return ExecutorsRegistrar.a.get();
      }
      default:
        break;
    }

    // Types with no case above all get the same INSTANCE.
    n_2 executors = ExecutorsRegistrar.a;
    return k_2.INSTANCE;
  }

  @Override
  public final void h(u4.b_2 holder) {
    // Only type 22 accepts the holder; any other type fetches its value and then always throws
    // ClassCastException.
    switch (this.type) {
      case 22:
        return;
      default:
        holder.get().getClass();
        throw new ClassCastException();
    }
  }

  @Override
  public final void j(final Exception e) {
    // Logs every settings fetch failure the same way, whatever the type.
    Log.e("FirebaseCrashlytics", "Error fetching settings.", (Throwable)e);
  }
}
