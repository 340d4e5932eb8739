/*
 * Abstract base for a search binding that takes four views from a subclass, forwards the
 * component, root and field count to ViewDataBinding, and keeps only the rv list as a public
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StatusBarView;

public abstract class FragmentSearchBase extends ViewDataBinding {
    public final RecyclerView rv;
    public FragmentSearchBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rl
            , RecyclerView rv
            , StatusBarView statusBar
            , TextView tvLovers
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
    }
}
