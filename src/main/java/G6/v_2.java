package G6;

/**
 * kotlinx.coroutines.internal.Symbol: a named marker compared by reference; the int is the merge
 * discriminator of the shrunk class and is not kept.
 */
public final class v_2 {

    public final kotlinx.coroutines.internal.Symbol symbol;

    public v_2(String name, int kind) {
        this.symbol = new kotlinx.coroutines.internal.Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
