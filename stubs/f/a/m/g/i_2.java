// Stand-in for RxJava's single scheduler.
package f.a.m.g;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class i_2 extends f.a.g_2 {
    public i_2() {
        super(Schedulers.single());
    }
}
