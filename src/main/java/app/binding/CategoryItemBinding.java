/*
 * Binds one ResourceItem to a category cell. k stores the item and marks it dirty; b later reads
 * and clears the dirty bits under the lock and either shows the image or falls back to the name
 * text. Bit 0x2 marks the first pass set by the constructor and bit 0x1 a new item, so b updates
 * the views when either is set, and e reports whether such a pass is still pending.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.make.model.ResourceItem;

/**
 * 类目项目绑定
 */
public class CategoryItemBinding extends ItemBindingBase {

    public final RelativeLayout rootLayout;//根布局
    public final TextView nameView;//视图名字
    public final LinearLayoutCompat layoutContent;//内容布局
    public final ImageView imageView;//图片视图
    public long dirtyFlags = -1L;//脏标记

    /**
     * 构造方法
     * @param bindingComponent 绑定组件
     * @param root 视图
     */
    public CategoryItemBinding(d.j.c_2 bindingComponent, View root) {
        // Four view slots are requested: the root layout at index 0, layoutContent at 1, imageView
        // at 2 and nameView at 3, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 4, null));
    }

    private CategoryItemBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        layoutContent = (LinearLayoutCompat) bindings[1];
        layoutContent.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            // Starts with only bit 0x2, so the first pass in b applies the views even before any
            // item is set.
            dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 2 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (2 == variableId) {
            this.resourceItem = (ResourceItem) variable;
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
            // Copying and then clearing under the lock means a k call made during this pass sets
            // fresh bits and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ResourceItem resourceItem = this.resourceItem;
        int layoutContentVisibility = View.GONE;
        int imageRes = 0;
        int nameViewVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            if (resourceItem != null) {
                imageRes = resourceItem.imageRes;
            }
            // 没有图片资源时显示文字，隐藏内容布局
            boolean noImage = imageRes == 0;
            if (noImage) {
                dirtyFlags |= 0x8L | 0x20L;
            } else {
                dirtyFlags |= 0x4L | 0x10L;
            }
            nameViewVisibility = noImage ? View.VISIBLE : View.GONE;
            if (!noImage) {
                layoutContentVisibility = View.VISIBLE;
            }
        } else {
            nameViewVisibility = View.VISIBLE;
            layoutContentVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutContent.setVisibility(layoutContentVisibility);
            this.imageView.setImageResource(imageRes);
            this.nameView.setVisibility(nameViewVisibility);
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
