/*
 * Multicasts each item to its current observers and ends them all with one completion or error.
 * The observer list in a_3 is an array that is only ever replaced by compare-and-set: i appends, j
 * removes, and b and e swap in the shared terminal array c. Each a_2 is both an observer's handle
 * and its disposed flag.
 */
package f.a.n.g;

import f.a.n.e.g.e_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class a<T> extends b<T> {
    // Marks the subject as terminated.
    public static final a_2[] c = new a_2[0];
    // Initial state: no subscribers.
    public static final a_2[] d = new a_2[0];
    public Throwable b;
    /**
     * c and d are both empty and told apart only by identity, so every state test uses == and
     * never the length.
     */
    public final AtomicReference<a_2<T>[]> a_3 = new AtomicReference<>(a.d);

    @Override
    public void b() {
        Object current = a_3.get();
        a_2[] terminated = c;
        if (current == terminated) {
            return;
        }
        // getAndSet gives the live array to exactly one of racing b or e calls; the other gets the
        // empty c, so no observer is ended twice.
        for (a_2 inner : a_3.getAndSet(terminated)) {
            if (!inner.get()) {
                inner.a.b();
            }
        }
    }

    @Override
    public void e(Throwable error) {
        e_2.c(error, "onError called with a null Throwable.");
        Object current = a_3.get();
        a_2[] terminated = c;
        if (current == terminated) {
            f.a.i.a.a.J(error);
            return;
        }
        // Stored before the swap so that i, finding c, replays this error to a late observer
        // instead of completion.
        b = error;
        for (a_2 inner : a_3.getAndSet(terminated)) {
            if (inner.get()) {
                f.a.i.a.a.J(error);
            } else {
                inner.a.e(error);
            }
        }
    }

    @Override
    public void f(T value) {
        e_2.c(value, "onNext called with a null value.");
        for (a_2 inner : a_3.get()) {
            if (!inner.get()) {
                inner.a.f(value);
            }
        }
    }

    @Override
    public void i(f.a.n.a.e_2<? super T> observer) {
        a_2 inner = new a_2<>(observer, this);
        // observer.d runs before the add, so a dispose made inside it finds nothing to remove in
        // j; the inner.get() check after the loop catches that case.
        observer.d(inner);
        boolean added;
        while (true) {
            a_2<T>[] current = a_3.get();
            a_2[] terminated = c;
            added = false;
            if (current == terminated) {
                break;
            }
            int length = current.length;
            // Copy-on-write append: with two observers, next has length 3 and inner lands at index
            // 2; a failed compare-and-set means the array changed, so the loop rereads and
            // retries.
            a_2[] next = new a_2[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = inner;
            if (a_3.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }
        if (added) {
            // Disposed while being added: take it out again.
            if (inner.get()) {
                j(inner);
            }
        } else {
            Throwable error = b;
            if (error != null) {
                observer.e(error);
            } else {
                observer.b();
            }
        }
    }

    @Override
    public void d(f.a.n.b.a disposable) {
        // An upstream handle arriving after termination is disposed at once; otherwise it is not
        // kept.
        if (a_3.get() == c) {
            disposable.c();
        }
    }

    public void j(a_2<T> inner) {
        a_2[] current;
        a_2[] next;
        do {
            current = a_3.get();
            if (current == c || current == d) {
                return;
            }
            int length = current.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (current[i] == inner) {
                    break;
                }
                i++;
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                next = d;
            } else {
                next = new a_2[length - 1];
                System.arraycopy(current, 0, next, 0, i);
                // Example: length 4 with inner at index 1 copies index 0, then indices 2 and 3
                // into 1 and 2; removing the last observer reuses d instead of a new empty array.
                System.arraycopy(current, i + 1, next, i, length - i - 1);
            }
        } while (!a_3.compareAndSet(current, next));
    }

    public static final class a_2<T> extends AtomicBoolean implements f.a.n.b.a {
        public final f.a.n.a.e_2<? super T> a;
        public final a<T> b;

        public a_2(f.a.n.a.e_2<? super T> observer, a<T> parent) {
            a = observer;
            b = parent;
        }

        @Override
        public void c() {
            // The flag makes only the first c call remove this handle from b.
            if (compareAndSet(false, true)) {
                b.j(this);
            }
        }
    }
}
