package androidx.lifecycle;

/**
 * The LiveData that liveData {} builds, under its shortened name: {@code e} is observe.
 */
public class F_2 extends MediatorLiveData<Object> {

    public F_2(LiveData<?> source) {
        addSource(source, this::setValue);
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
