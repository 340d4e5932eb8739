// Stand-in for Glide's Executors: b is the direct executor, which runs each task on the calling thread.
package c.c.a.s;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor b = Runnable::run;

    private e_2() {
    }
}
