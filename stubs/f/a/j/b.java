// Stand-in for RxJava's Disposable: c is dispose.
package f.a.j;

public interface b {
    void c();
}
