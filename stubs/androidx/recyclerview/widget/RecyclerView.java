// Stand-in for androidx's RecyclerView: lays every item out in a scroll view (rows of cells for a grid), no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private LinearLayoutManager layoutManager;
    private g<?> adapter;
    private final List<n> decorations = new ArrayList<>();
    private final a0 state = new a0();
    private FrameLayout scroller;
    private LinearLayout content;
    private boolean checkFill;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        removeAllViews();
        // The scroll direction is fixed here, when the manager is set; androidx's RecyclerView
        // follows a later setOrientation on its next layout.
        boolean vertical = layoutManager.getOrientation() == VERTICAL;
        content = new LinearLayout(getContext());
        content.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (vertical) {
            scroller = new ScrollView(getContext());
            scroller.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            scroller = new HorizontalScrollView(getContext());
            scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (!canScrollFurther()) {
                reachedEnd(false);
            }
        });
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rebuild();
    }

    public void setAdapter(g<?> adapter) {
        if (this.adapter != null && this.adapter.recyclerView == this) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public void addItemDecoration(n decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /** Creates, binds and places a view for every item of the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        if (content == null) {
            return;
        }
        content.removeAllViews();
        if (adapter == null) {
            return;
        }
        g raw = adapter;
        boolean vertical = layoutManager.getOrientation() == VERTICAL;
        int spans = layoutManager.getSpanCount();
        LinearLayout row = null;
        int used = 0;
        // A view holder is created and bound for every position with no reuse, whereas androidx's
        // RecyclerView creates only enough for the visible items and recycles them.
        for (int position = 0; position < raw.getItemCount(); position++) {
            d0 holder = raw.onCreateViewHolder(content, raw.getItemViewType(position));
            holder.position = position;
            raw.onBindViewHolder(holder, position);
            View item = holder.itemView;
            ViewGroup.LayoutParams own = item.getLayoutParams();
            int width = own != null ? own.width : LayoutParams.MATCH_PARENT;
            int height = own != null ? own.height : LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams params;
            // A horizontal manager lays all items in one line whatever the span count, unlike
            // androidx's GridLayoutManager, which stacks horizontal spans into columns.
            if (spans == 1 || !vertical) {
                params = new LinearLayout.LayoutParams(width, height);
                content.addView(item, params);
            } else {
                int span = raw.isFullRow(position) ? spans : 1;
                if (row == null || used + span > spans) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setWeightSum(spans);
                    content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    used = 0;
                }
                params = new LinearLayout.LayoutParams(0, height, span);
                row.addView(item, params);
                used += span;
            }
            Rect margins = new Rect();
            if (own instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) own;
                margins.set(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            for (n decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, item, this, state);
                margins.left += offsets.left;
                margins.top += offsets.top;
                margins.right += offsets.right;
                margins.bottom += offsets.bottom;
            }
            params.setMargins(margins.left, margins.top, margins.right, margins.bottom);
        }
        checkFill = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (checkFill) {
            checkFill = false;
            // After the items are laid out (and not changed since): a list that does not fill the view has reached its end.
            post(() -> {
                if (!checkFill && !canScrollFurther()) {
                    reachedEnd(true);
                }
            });
        }
    }

    private boolean canScrollFurther() {
        return scroller instanceof ScrollView ? scroller.canScrollVertically(1) : scroller.canScrollHorizontally(1);
    }

    private void reachedEnd(boolean notFull) {
        if (adapter != null && adapter.recyclerView == this) {
            adapter.onReachedEnd(notFull);
        }
    }

    /** The adapter: makes and binds item views; the list rebuilds itself when told the data changed. */
    public abstract static class g<VH extends d0> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                // Rebuilds every item view at once, whereas androidx only marks the data as
                // changed and rebinds on the next layout pass.
                recyclerView.rebuild();
            }
        }

        /** Whether the item takes a whole row of a grid. */
        public boolean isFullRow(int position) {
            // This is not an androidx Adapter method; androidx grids size full-width items through
            // a SpanSizeLookup.
            return false;
        }

        /** Told when the list was scrolled to its end, or (notFull) was laid out without filling its view. */
        public void onReachedEnd(boolean notFull) {
        }
    }

    /** The view holder: one item view and the adapter position it was bound at. */
    public abstract static class d0 {
        public final View itemView;
        int position = -1;

        public d0(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** An item decoration: gives each item's offsets (applied as margins). */
    public abstract static class n {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, a0 state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** The list's state, handed to decorations. */
    public static class a0 {
    }
}
