package androidx.databinding;

/**
 * The component interface that data binding's compiler generates; this app's layouts bind no
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
