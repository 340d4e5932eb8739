// Stand-in for androidx.lifecycle.LifecycleRegistry: keeps its observers and starts the runnable ones.
package d.n;

import java.util.ArrayList;

public class l {
    public final Observers a_3 = new Observers();
    public boolean started;

    public void a(Object observer) {
        a_3.add(observer);
        // Observers that are Runnable are simply run, whereas the real registry sends lifecycle
        // events to its observers.
        if (started && observer instanceof Runnable) {
            ((Runnable) observer).run();
        }
    }

    public void start() {
        started = true;
        for (Object observer : new ArrayList<>(a_3)) {
            if (observer instanceof Runnable) {
                ((Runnable) observer).run();
            }
        }
    }

    public static class Observers extends ArrayList<Object> {
        public boolean e(Object observer) {
            return remove(observer);
        }
    }
}
