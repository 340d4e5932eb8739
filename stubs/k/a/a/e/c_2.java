// Stand-in for the maker SDK's binding fragment with a view model Z, made from the first type argument.
package k.a.a.e;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;

public abstract class c_2<VM extends k.a.a.h.a, B extends ViewDataBinding> extends e_2<B> {
    public VM Z;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Z = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
