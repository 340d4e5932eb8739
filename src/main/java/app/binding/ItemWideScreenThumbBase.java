/*
 * Abstract base that holds the WideScreenModel.WSData bound to a list item;
 * ItemWideScreenReadBinding sets it in k() and reads it in b().
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.home.model.WideScreenModel;

public abstract class ItemWideScreenThumbBase extends ViewDataBinding {
    public WideScreenModel.WSData item;

    public ItemWideScreenThumbBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
