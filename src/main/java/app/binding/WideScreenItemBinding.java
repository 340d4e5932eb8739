/*
 * Binds one WideScreenModel.WSData to a wide-screen image cell. k stores the data and sets bit
 * 0x1; b reads and clears the dirty bits under the lock and hands the item's read URL for
 * imageView to WideScreenAdapter.setImageUrl. The constructor's bit 0x2 makes the first pass run
 * even when no data is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.home.adapter.WideScreenAdapter;

import flc.ast.home.model.WideScreenModel;

public class WideScreenItemBinding extends WideScreenBindingBase {

    public final RelativeLayout rootLayout;//根布局
    public final ImageView imageView;//图片视图
    public long dirtyFlags = -1L;//脏标记

    /**
     * 构造方法
     * @param bindingComponent 绑定组件
     * @param root 视图
     */
    public WideScreenItemBinding(d.j.c_2 bindingComponent, View root) {
        // Two slots: the root layout at 0 and imageView at 1.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, null));
    }

    private WideScreenItemBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 2 is accepted; other ids return false without marking anything dirty.
        if (2 == variableId) {
            this.wsData = (WideScreenModel.WSData) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            a(2);
            super.j();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 执行绑定
     */
    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WideScreenModel.WSData wsData = this.wsData;
        String url = null;

        // Mask 0x3 covers the first pass and data changes. With no data yet, the URL stays null,
        // and null is what setImageUrl receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (wsData != null) {
                url = wsData.getRead_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            WideScreenAdapter.setImageUrl(this.imageView, url);
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
