package app.attrs;

/**
 * The CoordinatorLayout_Layout styleable (gravity, anchor, anchorGravity, behavior,
 * dodgeInsetEdges, insetEdge, keyline).
 */
public final class CoordinatorLayoutAttrs {

    public static final int[] LAYOUT = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;

    private CoordinatorLayoutAttrs() {
    }
}
