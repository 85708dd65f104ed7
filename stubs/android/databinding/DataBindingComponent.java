/*
 * Stand-in for the data-binding runtime (android.databinding, not served): DataBindingComponent.
 * The app declares no binding adapters that need a component, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
