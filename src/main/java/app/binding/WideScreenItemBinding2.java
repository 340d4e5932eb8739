/*
 * Binds one WSData item to a card's image through HotAdapter.setImageUrl. k with variable id 2
 * stores the item and sets dirty bit 1, and the constructor sets bit 2. b clears the flags under
 * the lock and loads the item's read url when either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import flc.ast.home.adapter.HotAdapter;

import flc.ast.home.model.WideScreenModel;

public class WideScreenItemBinding2 extends WideScreenBindingBase2 {

    public final CardView cardView;

    public final ImageView imageView;

    /**
     * Bit 1 marks a newly set wsData and bit 2 the initial bind; it is guarded by this object's
     * lock.
     */
    public long dirtyFlags;

    public WideScreenItemBinding2(d.j.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, null));
    }

    private WideScreenItemBinding2(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public boolean k(int variableId, Object value) {
        boolean handled;
        // Any id other than 2 returns false and leaves wsData untouched.
        if (2 != variableId) {
            handled = false;
        } else {
            this.wsData = (WideScreenModel.WSData) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            a(2);
            super.j();
            handled = true;
        }
        return handled;
    }

    @Override
    public void b() {
        long dirty;
        String url;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WideScreenModel.WSData data = this.wsData;
        // A missing item still reaches setImageUrl, with a null url, whenever a bit is set.
        if ((dirty & 3) != 0 && data != null) {
            url = data.getRead_url();
        } else {
            url = null;
        }
        if ((dirty & 3) != 0) {
            HotAdapter.setImageUrl(this.imageView, url);
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
