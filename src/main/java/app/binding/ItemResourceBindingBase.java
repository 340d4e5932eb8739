/*
 * Abstract base that holds the ResourceItem bound to a list item; the subclass k() sets it and its
 * b() reads it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.make.model.ResourceItem;

public abstract class ItemResourceBindingBase extends ViewDataBinding {
    public ResourceItem item;

    public ItemResourceBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
