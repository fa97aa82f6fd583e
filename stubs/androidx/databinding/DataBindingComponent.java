// Stand-in for the data binding runtime (not served here): the type of the bindings' component argument.
package androidx.databinding;

public interface DataBindingComponent {
}
