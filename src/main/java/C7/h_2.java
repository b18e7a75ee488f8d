package C7;

/**
 * A one-argument callback under its shortened name ({@code g} is invoke).
 */
public interface h_2 extends r6.l_2 {
}
