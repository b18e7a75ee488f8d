package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * lifecycle-livedata-ktx under its shortened name: {@code i} is liveData(context, block) with the
 * default 5 s timeout; bit 0 of mask means "no context given". {@code h} is viewModelScope.
 */
public final class W_2 {

    private W_2() {
    }

    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static F_2 i(CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new F_2(CoroutineLiveDataKt.liveData(used, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block));
    }
}
