/*
 * Abstract base that holds the WideScreenModel.WSData bound to a hot list item;
 * ItemWideScreenHotBinding sets it in k() and reads it in b().
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.home.model.WideScreenModel;

public abstract class ItemWideScreenHotBase extends ViewDataBinding {
    public WideScreenModel.WSData item;

    public ItemWideScreenHotBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
