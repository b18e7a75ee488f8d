package app.insets;

/**
 * A data class for storing view paddings.
 */
public final class InsetPadding
{
    /**
     * Base paddings, kept apart from the view's current padding so that inset handling always adds
     * to the same starting values.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
}
