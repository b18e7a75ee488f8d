package O7;

/** ViewPager2's page-aware accessibility provider; u is its pager. */
public class o_2 {
    public final Object u;

    public o_2(Object pager) {
        this.u = pager;
    }
}
