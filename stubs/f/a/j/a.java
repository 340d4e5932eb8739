// Stand-in for RxJava's CompositeDisposable: b_3 is the disposed flag, d adds, c disposes all.
package f.a.j;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class a implements b {
    public boolean b_3;
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Adds disposable to the container; once disposed, the container disposes it at once.
    public boolean d(b disposable) {
        return disposables.add(Disposable.fromRunnable(disposable::c));
    }

    @Override
    public void c() {
        b_3 = true;
        disposables.dispose();
    }
}
