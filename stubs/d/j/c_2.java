// Stand-in for androidx.databinding.DataBindingComponent: the bindings are handed one, none is needed here.
package d.j;

public interface c_2 {
}
