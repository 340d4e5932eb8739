// Stand-in for RxJava's Observable as the API returns it: wraps an RxJava 3 Observable.
package f.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class d_2<T> {
    public final Observable<T> source;

    public d_2(Observable<T> source) {
        this.source = source;
    }

    // subscribeOn
    public d_2<T> e(g_2 scheduler) {
        return new d_2<>(source.subscribeOn(scheduler.scheduler));
    }

    // observeOn
    public d_2<T> a(g_2 scheduler) {
        return new d_2<>(source.observeOn(scheduler.scheduler));
    }

    // subscribe(onNext, onError)
    public f.a.j.b b(f.a.l.b<? super T> onNext, f.a.l.b<? super Throwable> onError) {
        Disposable disposable = source.subscribe(onNext::a, onError::a);
        return disposable::dispose;
    }
}
