// Stand-in for the maker SDK's binding activity under the names dataBinding, context, getLayoutId, initView, initData.
package framework.core.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding> extends d.b.k.h_2 {
    public B dataBinding;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
