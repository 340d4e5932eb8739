// Stand-in for RxJava's Observer: d onSubscribe, f onNext, e onError, b onComplete.
package f.a.n.a;

public interface e_2<T> {
    void d(f.a.n.b.a disposable);

    void f(T value);

    void e(Throwable error);

    void b();
}
