package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates for each app. No binding
 * adapter in the app takes an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
