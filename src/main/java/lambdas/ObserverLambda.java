package lambdas;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands each value to a function (observers.FunctionObserver under a second name).
 */
public final class ObserverLambda implements Observer<Object> {

    private final Function1 function;

    public ObserverLambda(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
