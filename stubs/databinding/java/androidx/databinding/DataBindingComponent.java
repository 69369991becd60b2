// Stands for androidx.databinding.DataBindingComponent (data binding runtime): the callers use it as a type only.
package androidx.databinding;

public interface DataBindingComponent {
}
