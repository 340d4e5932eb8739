/*
 * Binds a search layout with a RelativeLayout root through FragmentSearchBase. Four view ids map
 * to slots 1 to 4. The constructor casts each slot and passes the views to the base, keeps slot 0
 * as rootLayout, stores itself on the root view as a keyed tag, marks itself dirty and calls j().
 * b() clears the flags, e() reports whether any remain, and k() returns true for any id without
 * storing anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class FragmentSearchBinding extends FragmentSearchBase {
    // Views with ids
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.tvLovers, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public FragmentSearchBinding(d.j.c_2 bindingComponent, View root) {
        // 5 slots: four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentSearchBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (StatusBarView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so e() returns true until b() runs.
            mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int variableId, Object variable) {
        return true;
    }
}
