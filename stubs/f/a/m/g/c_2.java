// Stand-in for RxJava's new-thread scheduler.
package f.a.m.g;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class c_2 extends f.a.g_2 {
    public c_2() {
        super(Schedulers.newThread());
    }
}
