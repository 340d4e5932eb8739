// Stand-in for the maker SDK's data-binding list adapter: binds each item as one variable of its item layout's binding.
package k.a.a.d;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * The holders are a.Holder, a subclass of BaseDataBindingHolder, and convert is declared with the raw
 * holder and Object: so a subclass (MakedAdapter) can override convert(BaseDataBindingHolder, Object)
 * and call super.convert with a raw holder whatever its type arguments.
 */
public class a<T, B extends ViewDataBinding> extends c.a.a.a.a.a<T, a.Holder<B>> {
    private final int variableId;

    public a(int layoutId, int variableId) {
        super(layoutId);
        this.variableId = variableId;
    }

    @Override
    protected Holder<B> createHolder(View view, int layoutId) {
        return new Holder<>(view, layoutId);
    }

    @Override
    protected void convert(Holder<B> holder, T item) {
        convert((BaseDataBindingHolder<?>) holder, (Object) item);
    }

    /** Sets the item as the binding's variable and runs the bindings. */
    @SuppressWarnings("rawtypes")
    protected void convert(BaseDataBindingHolder holder, Object item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.k(variableId, item);
            binding.executePendingBindings();
        }
    }

    public static class Holder<B extends ViewDataBinding> extends BaseDataBindingHolder<B> {
        public Holder(View view, int layoutId) {
            super(view, layoutId);
        }
    }
}
