// Stand-in for androidx.lifecycle.LifecycleOwner.
package d.n;

public interface k_2 {
    l a();
}
