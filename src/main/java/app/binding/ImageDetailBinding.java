/*
 * Binds the image detail screen's views, with no data variables. The static table assigns each
 * view id a slot, and the constructor casts those slots into the base class's view fields. Bit 1,
 * set in the constructor, marks a single first pass; b only clears it, after which e reports
 * nothing pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ming.li.wallpaper.R;

import stark.common.basic.view.StatusBarView;

public class ImageDetailBinding extends ImageDetailBindingBase {

    public static final SparseIntArray sViewsWithIds;//控件与ID

    static {
        // Slots here run from 1 to 13, and slot 0 is the root layout, which is why 14 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.edit_view, 3);
        sViewsWithIds.put(R.id.ivPreviewBg, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.rvRight, 6);
        sViewsWithIds.put(R.id.rlRight, 7);
        sViewsWithIds.put(R.id.ivNetImage, 8);
        sViewsWithIds.put(R.id.ivPhone, 9);
        sViewsWithIds.put(R.id.ivPreview, 10);
        sViewsWithIds.put(R.id.ivSave, 11);
        sViewsWithIds.put(R.id.ivDownload, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
    }

    public long dirtyFlags = -1L;//脏标记

    /**
     * 构造方法
     * @param bindingComponent 绑定组件
     * @param root 视图
     */
    public ImageDetailBinding(d.j.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 14, sViewsWithIds));
    }

    private ImageDetailBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot registered above: for example, R.id.rv is 5, so
        // bindings[5] is cast to RecyclerView, and R.id.ivBack is 13.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (ImageView) bindings[13],
            (ImageView) bindings[2],
            (ImageView) bindings[12],
            (ImageView) bindings[8],
            (ImageView) bindings[9],
            (ImageView) bindings[10],
            (ImageView) bindings[4],
            (ImageView) bindings[11],
            (RelativeLayout) bindings[0],
            (RelativeLayout) bindings[7],
            (RecyclerView) bindings[5],
            (RecyclerView) bindings[6],
            (StatusBarView) bindings[1]);
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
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
            // No variables exist, so a pass has nothing to apply and only clears the flag, under
            // the same lock that e reads.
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
