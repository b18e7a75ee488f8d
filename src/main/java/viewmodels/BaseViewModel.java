package viewmodels;

import androidx.lifecycle.ViewModel;

/** A view model that stores rows of type T. */
public abstract class BaseViewModel<T> extends ViewModel {

    @SuppressWarnings("unchecked")
    public abstract void insert(T... items);
}
