// Stand-in for RxJava's Observable base as subjects extend it: i is subscribeActual.
package f.a.n.a;

public abstract class b<T> {
    public abstract void i(e_2<? super T> observer);
}
