/*
 * Binds a tabbed layout with a RelativeLayout root through FragmentTabsBase. Six view ids map to
 * slots 1 to 6. The constructor casts each slot to its view type, passes the views to the base,
 * keeps slot 0 as rootLayout, stores itself on the root view as a keyed tag, marks itself dirty
 * and calls j(). With no variables, b() only clears the flags, e() reports whether any are set,
 * and k() returns true for any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class FragmentTabsBinding extends FragmentTabsBase {
    // Views with ids
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public FragmentTabsBinding(d.j.c_2 bindingComponent, View root) {
        // 7 slots: six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 7, sViewsWithIds));
    }

    private FragmentTabsBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[6]
                , (StatusBarView) bindings[1]
                , (TabLayout) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public void b() {
        // There is nothing to push to the views, so binding only consumes the pending flags.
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
