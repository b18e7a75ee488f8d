package coroutines;

public final class EmptyContinuation
implements i6.c_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final void e(Object object) {
    }

    @Override
    public final i6.h_2 getContext() {
        return i6.i.r;
    }
}
