package camera;

import android.graphics.drawable.Drawable;

import flow.SourceFlow;

/**
 * A menu entry: its title, icon and the action run when it is chosen, and its flags.
 */
public final class MenuEntry {

    public String title;
    public int titleRes;
    public Object subtitle;
    public Drawable icon;
    public int iconRes;
    public boolean showIcon;
    public int iconGravity;
    public SourceFlow action;
}
