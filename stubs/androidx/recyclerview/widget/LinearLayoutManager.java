// Stand-in for androidx's LinearLayoutManager: the orientation (vertical or horizontal) of a RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    /** Cells per row; one for a plain list. */
    public int getSpanCount() {
        return 1;
    }
}
