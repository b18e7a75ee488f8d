package app.executor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/**
 * Component factory that builds a coroutine dispatcher around the Executor qualified by the
 * annotation that kind selects.
 */
public final class ExecutorFactory implements ComponentFactory<Object> {
  public final int kind;

  public ExecutorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object create(ComponentContainer container) {
    // Only 0, 1 and 2 have cases; every other kind, including UI_THREAD's 3, falls to the default
    // and gets the UiThread-qualified Executor.
    switch (kind) {
      case 0x0001:
        return ExecutorsKt.from(container.get(new Qualified<>(Background.class, Executor.class)));
      case 0x0002:
        return ExecutorsKt.from(container.get(new Qualified<>(Blocking.class, Executor.class)));
      default:
        return ExecutorsKt.from(container.get(new Qualified<>(UiThread.class, Executor.class)));
      case 0:
        return ExecutorsKt.from(container.get(new Qualified<>(Lightweight.class, Executor.class)));
    }
  }

  public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(0x0000);
  public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0x0001);
  public static final ExecutorFactory BLOCKING = new ExecutorFactory(0x0002);
  public static final ExecutorFactory UI_THREAD = new ExecutorFactory(0x0003);
}
