package Z0;

import android.graphics.drawable.Drawable;

/**
 * A menu entry: {@code b} title, {@code e} icon, {@code i} the action run when it is chosen, and
 * its flags.
 */
public final class b_2 {

    public String b;
    public int c;
    public Object d;
    public Drawable e;
    public int f;
    public boolean g;
    public int h;
    public Q7.a_2 i;
}
