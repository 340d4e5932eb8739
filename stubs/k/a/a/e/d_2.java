// Stand-in for the maker SDK's binding activity: y() is the layout, r the binding, s the context, then x() and w().
package k.a.a.e;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class d_2<B extends ViewDataBinding> extends d.b.k.h_2 {
    public B r;
    public Context s;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s = this;
        r = DataBindingUtil.setContentView(this, y());
        x();
        w();
    }

    public abstract int y();

    public abstract void x();

    public abstract void w();
}
