// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener: told which registered child view of which item was tapped.
package c.a.a.a.a.i;

import android.view.View;

public interface b {
    default void a(c.a.a.a.a.a<?, ?> adapter, View view, int position) {
    }
}
