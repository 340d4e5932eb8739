/*
 * Binds the home fragment layout, whose root is a ScrollView, through FragmentHomeBase. Seven view
 * ids map to slots 1 to 7. The constructor casts each slot to its view type, passes the views to
 * the base in its parameter order, keeps slot 0 as rootScrollView, stores itself on the root view
 * as a keyed tag, marks itself dirty and calls j(). It binds no variables: b() only clears the
 * flags, e() reports whether any remain, and k() returns true for any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import ming.li.wallpaper.R;

public class FragmentHomeBinding extends FragmentHomeBase {
    // Views with ids
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView rootScrollView;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.tvSelected, 3);
        sViewsWithIds.put(R.id.tvMainScreen, 4);
        sViewsWithIds.put(R.id.tvLock, 5);
        sViewsWithIds.put(R.id.tvClassify, 6);
        sViewsWithIds.put(R.id.rv1, 7);
    }

    public FragmentHomeBinding(d.j.c_2 bindingComponent, View root) {
        // 8 slots: seven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 8, sViewsWithIds));
    }

    private FragmentHomeBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        // The four text views go to the base in reverse slot order, from tvClassify in slot 6 down
        // to tvSelected in slot 3, to match the base parameters.
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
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
