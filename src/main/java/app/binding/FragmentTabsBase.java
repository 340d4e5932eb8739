/*
 * Abstract base for a tabbed list binding. A subclass passes in six views, and the constructor
 * forwards the component, root and field count to ViewDataBinding. It then keeps the back button,
 * the rv list and the TabLayout as public final fields, which are the only views callers can reach
 * through this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.StatusBarView;

public abstract class FragmentTabsBase extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rv;
    public final TabLayout tabLayout;

    public FragmentTabsBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , RelativeLayout rl
            , RecyclerView rv
            , StatusBarView statusBar
            , TabLayout tabLayout
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rv = rv;
        this.tabLayout = tabLayout;
    }
}
