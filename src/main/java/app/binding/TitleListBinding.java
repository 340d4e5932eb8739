/*
 * Binds a titled list screen with no data variables. The static table gives five views slots 1 to
 * 5, the root layout takes slot 0, and the constructor hands the title bar views to
 * ClassifyBindingBase, which keeps only ivBack, recyclerView and tvTitle. b just clears the flag
 * that e reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class TitleListBinding extends ClassifyBindingBase {

    public static final SparseIntArray sViewsWithIds;//列表与id

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public final RelativeLayout rootLayout;//根布局
    public long dirtyFlags = -1L;//脏标记

    /**
     * 构造方法
     * @param bindingComponent 绑定组件
     * @param root 视图
     */
    public TitleListBinding(d.j.c_2 bindingComponent, View root) {
        // Six slots: the five from sViewsWithIds plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 6, sViewsWithIds));
    }

    private TitleListBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: for example, R.id.tvTitle is 4, so bindings[4] becomes the
        // TextView.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (RelativeLayout) bindings[2],
            (RecyclerView) bindings[5],
            (StatusBarView) bindings[1],
            (TextView) bindings[4]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the single first pass until b clears it.
            dirtyFlags = 1L;
        }
        j();
    }

    @Override
    public boolean k(int variableId, Object variable) {
        return true;
    }

    /**
     * 执行绑定
     */
    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
