// Stand-in for RxJava's Consumer: a is accept.
package f.a.l;

public interface b<T> {
    void a(T t) throws Throwable;
}
