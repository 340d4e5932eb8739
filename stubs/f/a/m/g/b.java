// Stand-in for RxJava's io scheduler.
package f.a.m.g;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class b extends f.a.g_2 {
    public b() {
        super(Schedulers.io());
    }
}
