/*
 * Data binding for a layout whose root RelativeLayout holds a RecyclerView. It has no bound
 * variables, so b only clears the dirty flag and k accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ming.li.wallpaper.R;

public class RecyclerBinding extends RecyclerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the view with id rv and slot 0 the root, which is what
        // the constructor's two casts rely on.
        sViewsWithIds.put(R.id.rv, 1);
    }

    public RecyclerBinding(d.j.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, sViewsWithIds));
    }

    private RecyclerBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }

    @Override
    public void b() {
        // Nothing to push to views; clearing the flag makes e report no pending work.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean k(int variableId, Object value) {
        return true;
    }

}
