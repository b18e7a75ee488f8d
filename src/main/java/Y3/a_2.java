package Y3;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

/** Crashlytics' BreadcrumbSource; b registers the handler. */
public interface a_2 extends BreadcrumbSource {
    void b(a4.o_2 handler);

    @Override
    default void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        b((a4.o_2) handler);
    }
}
