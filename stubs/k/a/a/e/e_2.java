// Stand-in for the maker SDK's binding fragment: inflates A0() into its binding W, then z0() (views) and x0() (data).
package k.a.a.e;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class e_2<B extends ViewDataBinding> extends Fragment {
    public B W;
    public Context X;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        X = getActivity();
        W = DataBindingUtil.inflate(inflater, A0(), container, false);
        return W.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        z0();
        x0();
    }

    public abstract int A0();

    public abstract void z0();

    public abstract void x0();
}
