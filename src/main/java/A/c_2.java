package A;

/**
 * ViewDataBinding.IncludedLayouts under its short name (the real class is visible to bindings
 * only): s, t and u are its layouts, indexes and layoutIds; Y.e_2.E hands them on.
 */
public class c_2 {

    public final String[][] s;
    public final int[][] t;
    public final int[][] u;

    public c_2(int bindingCount) {
        s = new String[bindingCount][];
        t = new int[bindingCount][];
        u = new int[bindingCount][];
    }
}
