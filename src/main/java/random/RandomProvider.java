/*
 * Forwards every draw to the java.util.Random that subclasses give, so both APIs share one
 * sequence.
 */
package random;

/**
 * kotlin.random.AbstractPlatformRandom: a kotlin Random drawing from the java.util.Random that
 * getRandom gives.
 */
public abstract class RandomProvider extends kotlin.random.Random {

    public abstract java.util.Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one 32-bit draw, so a bitCount of 8 gives a value from 0
        // to 255.
        return kotlin.random.RandomKt.takeUpperBits(getRandom().nextInt(), bitCount);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }
}
