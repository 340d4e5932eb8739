// Stand-in for RxJava's Consumer as the permission requester hands its answer on.
package f.a.n.d;

public interface b<T> {
    void a(T t) throws Throwable;
}
