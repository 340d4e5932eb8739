// Stand-in for the maker SDK's data-binding adapter under its unobfuscated name: the same class as k.a.a.d.a.
package kit.common.base.adapter;

import androidx.databinding.ViewDataBinding;

public class BaseDbAdapter<T, B extends ViewDataBinding> extends k.a.a.d.a<T, B> {
    public BaseDbAdapter(int layoutId, int variableId) {
        super(layoutId, variableId);
    }
}
