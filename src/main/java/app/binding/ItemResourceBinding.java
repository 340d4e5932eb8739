/*
 * Binds one resource list item, showing its imageRes in an ImageView. k() takes only variable id
 * 2: it stores the ResourceItem in the base field, sets bit 0x1 and calls a(2) and j(). b() copies
 * and clears the flags under the lock and, when either low bit is set, pushes the resource id to
 * ivImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.make.model.ResourceItem;

public class ItemResourceBinding extends ItemResourceBindingBase {
    // Dirty bits: 0x1 item changed, 0x2 initial full bind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final ImageView ivImage;

    public ItemResourceBinding(d.j.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        // No id table is passed; of the two slots, 0 holds the root and 1 holds the image.
        Object[] bindings = ViewDataBinding.h(bindingComponent, root, 2, null);
        this.ivImage = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivImage.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceItem item = this.item;
        int itemIcon = 0;

        // Mask 0x3 covers both bits, so a new item (0x1), the first bind (0x2) or both (0x3) lead
        // to one update. A null item leaves itemIcon at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.imageRes
                itemIcon = item.imageRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivImage.setImageResource(itemIcon);
        }
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.item = (ResourceItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            a(2);
            super.j();
        } else {
            variableSet = false;
        }
        return variableSet;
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
}
