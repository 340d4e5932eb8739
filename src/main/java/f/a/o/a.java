/*
 * Builds the shared f.a.g_2 instances when the class loads: each of four Callables is null-checked
 * with f.a.m.b.b.a and passed to f.a.i.a.a.l, and only the result for c_2 is kept in a_3. Each
 * Callable returns the field of a small holder class, so that holder's f.a.g_2 is created only
 * when its call() first runs.
 */
package f.a.o;

import f.a.m.g.i_2;
import f.a.m.g.j_2;

import java.util.concurrent.Callable;

public final class a {
    /**
     * Set once in the static block from f.a.i.a.a.l applied to c_2.
     */
    public static final f.a.g_2 a_3;

    static {
        h_2 firstCallable = new h_2();
        f.a.m.b.b.a(firstCallable, "Scheduler Callable can't be null");
        f.a.i.a.a.l(firstCallable);
        b secondCallable = new b();
        f.a.m.b.b.a(secondCallable, "Scheduler Callable can't be null");
        f.a.i.a.a.l(secondCallable);
        c_2 mainCallable = new c_2();
        f.a.m.b.b.a(mainCallable, "Scheduler Callable can't be null");
        a_3 = f.a.i.a.a.l(mainCallable);
        // Reading the field forces its class to initialize.
        j_2 instance = j_2.a_3;
        f_2 lastCallable = new f_2();
        f.a.m.b.b.a(lastCallable, "Scheduler Callable can't be null");
        f.a.i.a.a.l(lastCallable);
    }

    public static final class b implements Callable {
        @Override
        public Object call() {
            return a_2.a;
        }
    }

    public static final class h_2 implements Callable {
        @Override
        public Object call() {
            return g_2.a;
        }
    }

    public static final class f_2 implements Callable {
        @Override
        public Object call() {
            return e_2.a;
        }
    }

    public static final class c_2 implements Callable {
        @Override
        public Object call() {
            return d_2.a;
        }
    }

    /**
     * Holder classes: the JVM initializes each one, and so creates its instance, on the first read
     * of a, and only once.
     */
    public static final class e_2 {
        public static final f.a.g_2 a = new f.a.m.g.c_2();
    }

    public static final class d_2 {
        public static final f.a.g_2 a = new f.a.m.g.b();
    }

    public static final class a_2 {
        public static final f.a.g_2 a = new f.a.m.g.a();
    }

    public static final class g_2 {
        public static final f.a.g_2 a = new i_2();
    }
}
