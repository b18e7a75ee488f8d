package F6;

/**
 * AbstractSharedFlowKt.EMPTY_RESUMES: no collector to resume.
 */
public final class c_2 {

    public static final i6.c_2[] a = new i6.c_2[0];

    private c_2() {
    }
}
