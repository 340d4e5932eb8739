/*
 * Abstract data-binding base that holds the ClassifyModel item of one classify row; the subclass
 * reads classifyModel whenever it refreshes its views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.classify.model.ClassifyModel;

public abstract class ClassifyBindingBase2 extends ViewDataBinding {

    public ClassifyModel classifyModel;

    public ClassifyBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
