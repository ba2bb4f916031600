// A small stand-in for the androidx data binding runtime (not served by the registry), written from
// this app's calls.
package androidx.databinding;

/**
 * The component handed to bindings for instance binding adapters. This app has none, so it is
 * only passed along (and is null).
 */
public interface DataBindingComponent {
}
