// Stand-in for the data-binding runtime (android.databinding 3.x API), which is not served at a
// version the generated binding classes of this app fit. Written from its callers.
package android.databinding;

/**
 * Supplies binding adapters that are instance methods. This app has none, so the interface has no
 * members and the component passed around is null.
 */
public interface DataBindingComponent {
}
