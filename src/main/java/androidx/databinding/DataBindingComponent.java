package androidx.databinding;

/**
 * Generated per app by the data-binding build; the app's bindings call no instance adapters, so it is empty.
 */
public interface DataBindingComponent {
}
