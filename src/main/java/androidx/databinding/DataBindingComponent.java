package androidx.databinding;

/**
 * The binding component type the binding classes take; the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
