// Stand-in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder: a holder that carries the binding of its item view.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B dataBinding;

    public BaseDataBindingHolder(View view, int layoutId) {
        super(view);
        dataBinding = DataBindingUtil.bind(view, layoutId);
    }

    public B getDataBinding() {
        return dataBinding;
    }
}
