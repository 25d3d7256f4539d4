package androidx.databinding;

/**
 * The binding component type that the data-binding compiler generates for every app; this app has
 * no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
