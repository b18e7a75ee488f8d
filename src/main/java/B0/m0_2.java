package B0;

/**
 * navigation's AnimBuilder as the navOptions copy writes it: {@code b} enter, {@code c} exit.
 */
public final class m0_2 {

    public int b = -1;
    public int c = -1;
}
