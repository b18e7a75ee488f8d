package N0;

import androidx.transition.Transition;

/** androidx.transition's Transition. */
public abstract class v_2 extends Transition {
}
