package Y;

import androidx.databinding.DataBindingComponent;

/**
 * DataBindingComponent under the short name the bindings use.
 */
public interface b_2 extends DataBindingComponent {
}
