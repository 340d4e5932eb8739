// Stand-in for androidx.lifecycle.Observer.
package d.n;

public interface q<T> {
    void a(T value);
}
