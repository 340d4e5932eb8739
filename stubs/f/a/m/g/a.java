// Stand-in for RxJava's computation scheduler.
package f.a.m.g;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class a extends f.a.g_2 {
    public a() {
        super(Schedulers.computation());
    }
}
