// Stand-in for RxJava's trampoline scheduler: a_3 is its one instance.
package f.a.m.g;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class j_2 extends f.a.g_2 {
    public static final j_2 a_3 = new j_2();

    public j_2() {
        super(Schedulers.trampoline());
    }
}
