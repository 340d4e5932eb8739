// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule: asks its listener for the next page when the list reaches its end.
package c.a.a.a.a.k;

import c.a.a.a.a.i.f_2;

public class b {
    /** Whether to load more when the list does not fill its view. */
    public boolean g_3 = true;
    private final c.a.a.a.a.a<?, ?> adapter;
    private f_2 listener;
    private boolean enabled;
    private boolean loading;
    private boolean ended;

    public b(c.a.a.a.a.a<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** Sets the listener and enables loading. */
    public void j(f_2 listener) {
        this.listener = listener;
        enabled = true;
        loading = false;
        ended = false;
    }

    /** Enables or disables loading. */
    public void i(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            ended = false;
        }
    }

    /** A page arrived: ready to load again. */
    public void f() {
        loading = false;
    }

    /** There are no more pages. */
    public void g() {
        loading = false;
        ended = true;
    }

    /** Called by the list when it reached its end (notFull: without filling its view). */
    public void reachedEnd(boolean notFull) {
        if (listener == null || !enabled || loading || ended || (notFull && !g_3) || adapter.getData().isEmpty()) {
            return;
        }
        loading = true;
        listener.a();
    }
}
