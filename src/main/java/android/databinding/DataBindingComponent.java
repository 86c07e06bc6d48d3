package android.databinding;

/**
 * The component data binding 1.3.1 hands to each binding. The app's binding adapters are all
 * static, so it needs no getters.
 */
public interface DataBindingComponent {
}
