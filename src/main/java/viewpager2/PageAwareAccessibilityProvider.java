package viewpager2;

/** ViewPager2's page-aware accessibility provider (package-private there); viewPager is its pager. */
public class PageAwareAccessibilityProvider {
    public final Object viewPager;

    public PageAwareAccessibilityProvider(Object viewPager) {
        this.viewPager = viewPager;
    }
}
