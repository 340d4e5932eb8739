/*
 * Abstract base that holds the WideScreenModel.WSData bound to a card item;
 * ItemWideScreenCardBinding sets and reads it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.home.model.WideScreenModel;

public abstract class ItemWideScreenBase extends ViewDataBinding {
    public WideScreenModel.WSData item;

    public ItemWideScreenBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
