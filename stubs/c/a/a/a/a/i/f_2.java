// Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener: asked for the next page.
package c.a.a.a.a.i;

public interface f_2 {
    void a();
}
