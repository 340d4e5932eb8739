/*
 * Abstract data-binding base that holds the WideScreenModel.WSData item of one wide-screen card;
 * the subclass reads wsData whenever it refreshes the image.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.home.model.WideScreenModel;

public abstract class WideScreenBindingBase2 extends ViewDataBinding {

    public WideScreenModel.WSData wsData;

    public WideScreenBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
