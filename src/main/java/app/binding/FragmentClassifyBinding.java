/*
 * Binds a classify layout whose root is a ScrollView, reusing ActivityRecommendBase for its two
 * lists. Seven view ids map to slots 1 to 7. The constructor casts each slot and hands the views
 * to the base, keeps slot 0 as rootScrollView, stores itself on the root view as a keyed tag,
 * marks itself dirty and calls j(). With no variables, b() only clears the flags and e() reports
 * whether any are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class FragmentClassifyBinding extends ActivityRecommendBase {
    // Views with ids
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView rootScrollView;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.tvHot, 3);
        sViewsWithIds.put(R.id.rv_hot, 4);
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.tvAll, 6);
        sViewsWithIds.put(R.id.rv_all, 7);
    }

    public FragmentClassifyBinding(d.j.c_2 bindingComponent, View root) {
        // 8 slots: seven mapped ids plus slot 0 for the root ScrollView.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 8, sViewsWithIds));
    }

    private FragmentClassifyBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: rvAll comes from slot 7
        // (R.id.rv_all) and rvHot from slot 4 (R.id.rv_hot).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4]
                , (StatusBarView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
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
