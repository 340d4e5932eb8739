/*
 * Binds a card list item to WideScreenModel.WSData, showing the item's read URL in ivImage. k()
 * accepts only variable id 2: it stores the item, sets dirty bit 0x1 and calls a(2) and j(). b()
 * copies and clears the flags under the lock and, when bit 0x1 or 0x2 is set, passes the URL to
 * ImageBindingAdapter.setImageUrl. The constructor seeds bit 0x2, so the first pass runs even
 * before an item is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.download.list.adapter.ImageBindingAdapter;
import flc.ast.home.model.WideScreenModel;

public class ItemWideScreenCardBinding extends ItemWideScreenBase {
    // Dirty bits: 0x1 item changed, 0x2 initial full bind
    public long mDirtyFlags = -1L;
    // views
    public final CardView cardView;
    public final ImageView ivImage;

    public ItemWideScreenCardBinding(d.j.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        Object[] bindings = ViewDataBinding.h(bindingComponent, root, 2, null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.item = (WideScreenModel.WSData) variable;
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
    public void b() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a k() call made during binding leave its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WideScreenModel.WSData item = this.item;
        String itemRead_url = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the URL stays null, and null is still passed on.
            if (item != null) {
                // read item.read_url
                itemRead_url = item.getRead_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUrl(this.ivImage, itemRead_url);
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
}
