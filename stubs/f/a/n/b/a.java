// Stand-in for RxJava's Disposable as subjects use it: c is dispose.
package f.a.n.b;

public interface a {
    void c();
}
