// Stand-in for RxJava's Scheduler: holds the RxJava 3 scheduler it stands for.
package f.a;

import io.reactivex.rxjava3.core.Scheduler;

public class g_2 {
    public final Scheduler scheduler;

    public g_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
