package a4;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/** Crashlytics' breadcrumb handler; a is the core that logs it. */
public final class o_2 implements BreadcrumbHandler {
    public final q_2 a;

    public o_2(q_2 core) {
        this.a = core;
    }

    @Override
    public void handleBreadcrumb(String breadcrumb) {
        a.o.a.a(new p_2(a, System.currentTimeMillis() - a.d, breadcrumb, 0));
    }
}
