// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener: told the adapter position of a tapped item.
package c.a.a.a.a.i;

import android.view.View;

public interface d_2 {
    void a(c.a.a.a.a.a<?, ?> adapter, View view, int position);
}
