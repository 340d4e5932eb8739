/*
 * Abstract base for a binding that holds one RecyclerView, rv, which a subclass passes in after
 * resolving it; the rest goes to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBase extends ViewDataBinding {
    public final RecyclerView rv;

    public FragmentListBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
    }
}
