package component;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

/** transport-runtime's ExecutionModule_ExecutorFactory.InstanceHolder: the executor's factory. */
public final class ModuleHolder {
    public static final ExecutionModule_ExecutorFactory INSTANCE = ExecutionModule_ExecutorFactory.create();
}
