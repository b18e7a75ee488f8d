package app.executor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import concurrent.BackgroundExecutor;
import concurrent.BlockingExecutor;
import concurrent.LightweightExecutor;
import concurrent.LiteExecutor;

import dispatch.ExecutorDispatcher;

import java.util.concurrent.Executor;

/**
 * Component factory that builds an ExecutorDispatcher around the Executor qualified by the
 * annotation that kind selects.
 */
public final class ExecutorFactory implements ComponentFactory<Object> {
  public final int kind;

  public ExecutorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object create(ComponentContainer c) {
    // Only 0, 1 and 2 have cases; every other kind, including LITE's 3, falls to the default and
    // gets the LiteExecutor-qualified Executor.
    switch (kind) {
      case 0x0001:
        return new ExecutorDispatcher(c.get(new Qualified<>(BackgroundExecutor.class, Executor.class)));
      case 0x0002:
        return new ExecutorDispatcher(c.get(new Qualified<>(BlockingExecutor.class, Executor.class)));
      default:
        return new ExecutorDispatcher(c.get(new Qualified<>(LiteExecutor.class, Executor.class)));
      case 0:
        return new ExecutorDispatcher(c.get(new Qualified<>(LightweightExecutor.class, Executor.class)));
    }
  }

  public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(0x0000);
  public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0x0001);
  public static final ExecutorFactory BLOCKING = new ExecutorFactory(0x0002);
  public static final ExecutorFactory LITE = new ExecutorFactory(0x0003);
}
