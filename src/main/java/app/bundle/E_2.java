package app.bundle;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * navigation's NavController as the navigation copies read it: {@code a} context, {@code o} the
 * view-model store provider, {@code f} the current destination, {@code g} the graph, {@code h}
 * the host's lifecycle state.
 */
public class E_2 {

    public Context a;
    public Object o;
    public z_2 current;
    public C_2 graph;
    public Lifecycle.State hostState = Lifecycle.State.INITIALIZED;

    public z_2 f() {
        return current;
    }

    public C_2 g() {
        return graph;
    }

    public Lifecycle.State h() {
        return hostState;
    }
}
