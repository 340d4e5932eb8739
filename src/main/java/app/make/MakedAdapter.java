/*
 * For each row, the adapter first hands itself to the row's data binding, then lets the base class
 * bind the MakedItem.
 */
package app.make;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.CheckableItemBindingBase;

import ming.li.wallpaper.R;

/**
 * Binds MakedItem rows. The public editMode flag lives on the adapter, so it is shared by every
 * row.
 */
public class MakedAdapter extends k.a.a.d.a<MakedItem, CheckableItemBindingBase> {
    public boolean editMode;
    public MakedAdapter() {
        super(R.layout.item_maked, 2);
    }

    @Override
    public void convert(BaseDataBindingHolder baseviewholder, Object o) {
        MakedItem item = (MakedItem) o;
        CheckableItemBindingBase binding = (CheckableItemBindingBase) baseviewholder.getDataBinding();
        // The null check skips this step for a holder whose binding is absent.
        if (binding != null) {
            binding.k(1, this);
        }
        super.convert(baseviewholder, item);
    }

    @Override
    public void convert(BaseViewHolder baseviewholder, Object o) {
        // Forwards the plain holder to the binding overload. A holder that is not a
        // BaseDataBindingHolder, or an item that is not a MakedItem, throws ClassCastException
        // here.
        convert((BaseDataBindingHolder) baseviewholder,  (MakedItem) o);
    }
}
