package random;

/**
 * kotlin.random.Random.Default: draws from the platform's default random.
 */
public final class DefaultRandom extends kotlin.random.Random {

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
