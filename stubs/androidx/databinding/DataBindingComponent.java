/*
 * Stand-in for the data binding runtime: the interface that the data binding compiler generates
 * for an app's instance binding adapters. This app declares none, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
