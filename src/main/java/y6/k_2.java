package y6;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences.SequencesKt: {@code I} is generateSequence(seed, next).
 */
public final class k_2 {

    private k_2() {
    }

    public static Sequence I(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
