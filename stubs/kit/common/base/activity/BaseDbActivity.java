// Stand-in for the maker SDK's binding activity under the names mDataBinding, mContext, getLayoutId, initView, initData.
package kit.common.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDbActivity<B extends ViewDataBinding> extends d.b.k.h_2 {
    public B mDataBinding;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
