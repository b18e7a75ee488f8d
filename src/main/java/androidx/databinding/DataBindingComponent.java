package androidx.databinding;

/**
 * The binding component, written by hand in the form data binding generates it (the runtime names
 * it but does not ship it). The app's layouts use no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
